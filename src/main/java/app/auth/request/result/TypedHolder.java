/*
 * Generic interface bound to a Model type that declares no methods.
 */
package app.auth.request.result;

import app.auth.request.model.Model;

public interface TypedHolder<T extends Model> {
}
