/*
 * Declares no methods; TabHomeLightCourseModel implements it as a type tag.
 */
package app.homepage.epoxy.models;

public interface LightCourseTabItem {
}
