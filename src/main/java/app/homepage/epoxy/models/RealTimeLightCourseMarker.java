/*
 * Empty interface with no members; TabHomeRealTimeLightCourseModel implements it as a type tag.
 */
package app.homepage.epoxy.models;

public interface RealTimeLightCourseMarker {
}
