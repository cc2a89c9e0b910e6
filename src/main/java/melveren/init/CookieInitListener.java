/*
 * Implements CookieCallback.Listener and only stores a Context, adding no overrides of its own.
 */
package melveren.init;

import android.content.Context;

import net.ixredor.cookie.CookieCallback;

public final class CookieInitListener implements CookieCallback.Listener {

    public final Context context;

    public CookieInitListener(Context context) {
        this.context = context;
    }

}
