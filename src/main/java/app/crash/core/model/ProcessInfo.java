package app.crash.core.model;

import java.util.List;

/**
 * The crash data kept for one process, with the app id and device id it is reported under.
 */
public class ProcessInfo {

    private final String mAid;
    private final String mDid;
    private final String mProcessName;
    private final List<String> mCrashData;

    public ProcessInfo(String aid, String did, String processName, List<String> crashData) {
        mAid = aid;
        mDid = did;
        mProcessName = processName;
        mCrashData = crashData;
    }

    public String getAid() {
        return mAid;
    }

    public String getDid() {
        return mDid;
    }

    public String getProcessName() {
        return mProcessName;
    }

    public List<String> getCrashData() {
        return mCrashData;
    }
}
