// Stand-in for the upload SDK's (com.ss.ttuploader) TTVideoInfo: what the uploader reports about
// the file being uploaded (the id the server gave it, and the progress in percent).
package com.ss.ttuploader;

public class TTVideoInfo {
    public String mVideoId;
    public String mCoverUri;
    public float mProgress;
}
