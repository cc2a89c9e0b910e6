/*
 * ResultCallback that can also hand over its result as a raw JSONObject.
 */
package app.auth.request.result;

import org.json.JSONObject;

/**
 * 直接返回json结果定制
 */
public interface JsonResultCallback extends ResultCallback {
    JSONObject getJson();
}
