// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) LocalModelInfo: what
// a cached algorithm model file is, read from its file name ("<name>_v<version>...").
package com.ss.android.ugc.effectmanager.model;

import java.io.File;

public class LocalModelInfo {
    public final String name;
    public final String version;
    public final String filePath;

    public LocalModelInfo(String name, String version, String filePath) {
        this.name = name;
        this.version = version;
        this.filePath = filePath;
    }

    public static LocalModelInfo fromFile(String filePath) {
        String fileName = new File(filePath).getName();
        String name = fileName;
        String version = "";
        int index = fileName.indexOf("_v");
        if (index > 0) {
            name = fileName.substring(0, index);
            version = fileName.substring(index + 2);
            int end = version.indexOf('_');
            if (end >= 0) {
                version = version.substring(0, end);
            }
        }
        return new LocalModelInfo(name, version, filePath);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getFilePath() {
        return filePath;
    }
}
