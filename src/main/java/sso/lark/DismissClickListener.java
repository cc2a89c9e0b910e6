/*
 * Dialog button handler whose only action is to dismiss the dialog that was clicked.
 */
package sso.lark;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final SsoInfoClickListener listener;

    public DismissClickListener( SsoInfoClickListener listener) {
        this.listener = listener;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
