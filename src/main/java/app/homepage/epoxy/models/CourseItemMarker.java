/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.homepage.epoxy.models;

public interface CourseItemMarker {
}
