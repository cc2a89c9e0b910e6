/*
 * Model that can serialize itself into a JSONObject on demand.
 */
package app.auth.request.model;

import org.json.JSONObject;

public interface JsonModel extends Model {
    JSONObject toJson();
}
