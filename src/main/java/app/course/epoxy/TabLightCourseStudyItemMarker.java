/*
 * Empty interface with no members; TabLightCourseStudyItemModel in this package implements it.
 */
package app.course.epoxy;

public interface TabLightCourseStudyItemMarker {
}
