// Stand-in for the recording engine's recorder parameters: the work folder and the preview
// surface a recorder is created with.
package com.media.video.bridge.config;

public class RecorderParams {
    public String workDir;

    public RecorderParams(String workDir) {
        this.workDir = workDir;
    }

    public String getWorkDir() {
        return workDir;
    }
}
