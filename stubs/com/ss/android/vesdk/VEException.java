// Stand-in for the recording SDK's (com.ss.android.vesdk) VEException: an error code with a message.
package com.ss.android.vesdk;

public class VEException extends RuntimeException {
    public final int retCd;

    public VEException(int retCd, String msg) {
        super(msg);
        this.retCd = retCd;
    }

    public int getRetCd() {
        return retCd;
    }
}
