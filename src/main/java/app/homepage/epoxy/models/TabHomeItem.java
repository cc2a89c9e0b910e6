/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.homepage.epoxy.models;

public interface TabHomeItem {
}
