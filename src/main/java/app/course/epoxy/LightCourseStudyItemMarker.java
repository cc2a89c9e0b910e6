/*
 * Empty interface with no members; LightCourseStudyItemModel in this package implements it.
 */
package app.course.epoxy;

public interface LightCourseStudyItemMarker {
}
