/*
 * Forwards each dialog click unchanged to the wrapped listener and ignores the click when that
 * listener is null; PermissionDialogHelper.showDialog wraps its negative-button listener in it.
 */
package app.util;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener delegate;

    public CancelClickListener(DialogInterface.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (delegate != null) {
            delegate.onClick(dialog, which);
        }
    }
}
