/*
 * Reports a result with its error code and message, plus extra data.
 */
package account.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(boolean success, int errCode, String errMsg);

    void onExtra(Bundle extra);
}
