// Stand-in for the security check (captcha) SDK's listener (com.ss.sys.ck, not served by any
// registry): told the result of a check dialog, that it is ready, closed or failed.
package com.ss.sys.ck;

public abstract class SCCheckListener {
    public void dialogOnResult(boolean success, String jsonString) {
    }

    public void dialogOnReady() {
    }

    public void dialogOnClose(int reason) {
    }

    public void dialogOnError(String error) {
    }
}
