/*
 * Empty interface in this package, declaring no methods, fields or constants.
 */
package app.course.epoxy;

public interface LightCourseMarker {
}
