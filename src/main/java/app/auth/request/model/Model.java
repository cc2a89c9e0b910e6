/*
 * Marker interface with no methods, used to type models and Registry entries.
 */
package app.auth.request.model;

public interface Model {
    //标记类
}
