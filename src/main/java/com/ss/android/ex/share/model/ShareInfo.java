/*
 * A serializable bundle of share fields filled from a JSON object by extract. Each key present in
 * the object overwrites its field, and absent keys keep their prior value, so repeated calls merge
 * rather than reset.
 */
package com.ss.android.ex.share.model;

import app.sdk.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInfo implements Serializable {

    public String platform = "";

    public String title = "";

    public String desc = "";

    public String url = "";

    /**
     * Unlike the other fields, image starts as null, not empty.
     */
    public String image;

    public String bigImage = "";

    public String position = "";

    public String content = "";

    public String resourceId = "";

    public void extract(JSONObject jsonObject) throws JSONException {
        // A null object leaves every field unchanged.
        if (jsonObject == null) {
            return;
        }
        if (jsonObject.has("platform")) {
            // platform is read with getString, which can throw JSONException; the other keys use
            // optString.
            platform = jsonObject.getString("platform");
        }
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }
        if (jsonObject.has("desc")) {
            desc = jsonObject.optString("desc");
        }

        if (jsonObject.has("image")) {
            image = jsonObject.optString("image");
        }

        if (jsonObject.has("url")) {
            url = jsonObject.optString("url");
        }

        if (jsonObject.has("big_image")) {
            bigImage = jsonObject.optString("big_image");
        }

        if (jsonObject.has("position")) {
            position = jsonObject.optString("position");
        }

        if (jsonObject.has("content")) {
            content = jsonObject.optString("content");
        }
        if (jsonObject.has("resource_id")) {
            resourceId = jsonObject.optString("resource_id");
        }
    }

    public boolean isBigImageOnly() {
        // Example: bigImage "a.png" with url "" gives true; any non-empty url gives false.
        return !StringUtils.isEmpty(bigImage) && StringUtils.isEmpty(url);
    }
}
