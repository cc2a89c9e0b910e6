/*
 * A progress dialog that skips showing when its activity is finishing and keeps show and dismiss
 * failures from reaching callers unless Logger.debug() is true. The listener setters only pass
 * through to the parent.
 */
package app.ui.sheet;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.Nullable;

import com.bytedance.common.utility.Logger;

public class SafeProgressDialog extends ProgressDialog {

    public Activity mContext;

    public SafeProgressDialog(Activity context) {
        super(context);
        mContext = context;
    }

    /**
     * A null activity counts as valid, so show goes ahead.
     */
    public boolean isContextValid() {
        return mContext == null || !mContext.isFinishing();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {
            // When Logger.debug() is true the failure is handed to Logger.throwException;
            // otherwise it is dropped.
            if (Logger.debug()) {
                Logger.throwException(e);
            }
        }
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void setOnKeyListener(@Nullable OnKeyListener onKeyListener) {
        super.setOnKeyListener(onKeyListener);
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    @Override
    public void show() {
        if (!isContextValid()) return;

        try {
            super.show();
        } catch (Throwable e) {
            if (Logger.debug()) {
                // Rethrowing a Throwable compiles without a throws clause because the try body can
                // only throw unchecked exceptions.
                throw e;
            }
        }
    }


}
