// Stand-in for China Telecom's one-key login SDK request timeouts (cn.com.chinatelecom.account.api,
// not served by any registry).
package cn.com.chinatelecom.account.api;

public class CtSetting {
    private final int mConnTimeout;
    private final int mReadTimeout;
    private final int mTotalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        mConnTimeout = connTimeout;
        mReadTimeout = readTimeout;
        mTotalTimeout = totalTimeout;
    }

    public int getConnTimeout() {
        return mConnTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public int getTotalTimeout() {
        return mTotalTimeout;
    }
}
