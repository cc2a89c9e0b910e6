// Stand-in for the video engine SDK's (com.ss.ttvideoengine) Error: a playback error code and text.
package com.ss.ttvideoengine.utils;

public class Error {
    public final int code;
    public final String description;

    public Error(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", description='" + description + "'}";
    }
}
