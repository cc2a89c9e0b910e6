// Stand-in for the upload SDK's (com.ss.ttuploader) TTVideoUploaderListener. onNotify types: 0 done,
// 1 progress, 2 failed.
package com.ss.ttuploader;

public interface TTVideoUploaderListener {
    void onNotify(int type, long retryCount, TTVideoInfo info);

    void onLog(int type, int code, String message);
}
