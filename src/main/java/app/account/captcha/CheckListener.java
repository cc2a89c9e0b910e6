/*
 * Adapts the security SDK's popup events to SecCheckManager.CheckCallback. Each hook first calls
 * the SDK base class. Only result and close reach the caller; ready and error events are not
 * forwarded.
 */
package app.account.captcha;

import com.ss.sys.ck.SCCheckListener;

public class CheckListener extends SCCheckListener {

    private final SecCheckManager manager;
    private final SecCheckManager.CheckCallback callback;

    public CheckListener(SecCheckManager manager, SecCheckManager.CheckCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void dialogOnResult(boolean success, String jsonString) {
        super.dialogOnResult(success, jsonString);
        // The success flag and the SDK's JSON string are passed through unparsed.
        if (callback != null) {
            callback.onResult(success, jsonString);
        }
    }

    @Override
    public void dialogOnReady() {
        super.dialogOnReady();
    }

    @Override
    public void dialogOnClose(int reason) {
        // Any close reason maps to the same onDismiss. The reason code is dropped.
        super.dialogOnClose(reason);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void dialogOnError(String s) {
        super.dialogOnError(s);
    }
}
