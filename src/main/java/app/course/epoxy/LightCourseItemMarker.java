/*
 * Empty interface with no members; LightCourseItemModel in this package implements it.
 */
package app.course.epoxy;

public interface LightCourseItemMarker {
}
