// Stand-in for the upload SDK's (com.ss.ttuploader) UploadEventManager: the events of past uploads,
// kept until read.
package com.ss.ttuploader;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadEventManager {
    public static final UploadEventManager instance = new UploadEventManager();

    private JSONArray events = new JSONArray();

    public synchronized void addEvent(JSONObject event) {
        events.put(event);
    }

    /** Every event so far; the list is empty afterwards. */
    public synchronized JSONArray popAllEvents() {
        JSONArray all = events;
        events = new JSONArray();
        return all;
    }
}
