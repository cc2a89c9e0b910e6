// Stand-in for the security SDK's ISdk (com.ss.sys.ces, not served by any registry): receives the
// region, the session and the device / install ids the SDK works with.
package com.ss.sys.ces.out;

public interface ISdk {
    void SetRegionType(int regionType);

    void setSession(String session);

    void setParams(String deviceId, String installId);
}
