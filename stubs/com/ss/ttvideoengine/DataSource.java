// Stand-in for the video engine SDK's (com.ss.ttvideoengine) DataSource: gives the URL of the API
// that answers a video id with its play URLs.
package com.ss.ttvideoengine;

import java.util.Map;

public interface DataSource {
    String apiForFetcher(Map<String, String> params, int apiVersion);
}
