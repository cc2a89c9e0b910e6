/*
 * Empty interface with no members; TabHomeLightCourseVerticalModel implements it as a type tag.
 */
package app.homepage.epoxy.models;

public interface LightCourseVerticalMarker {
}
