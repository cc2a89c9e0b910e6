// Stand-in for the crash SDK's CrashType (com.bytedance.crash, not served by any registry): the
// kinds of crash report the app names, each with the name used in report file names.
package com.bytedance.crash;

public enum CrashType {
    NATIVE("native"),
    ANR("anr");

    private final String mName;

    CrashType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
