/*
 * Holds an activity, share info and target while the storage permission request started by
 * ShareHelper.shareWithPermission is pending. When permission is granted, it runs the image share
 * directly. Denial and never-ask-again only return true, so in those cases nothing is shared and
 * no share callback is made.
 */
package app.share;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.util.PermissionDialogHelper;

import com.ss.android.ex.share.base.OpShareTarget;
import com.ss.android.ex.share.model.ShareInfo;

import java.util.List;

public final class PermissionGrantCallback implements PermissionDialogHelper.PermissionCallbacks {
    public final Activity activity;
    public final ShareInfo shareInfo;
    public final OpShareTarget shareTarget;

    public PermissionGrantCallback(Activity activity, ShareInfo shareInfo, OpShareTarget shareTarget) {
        this.activity = activity;
        this.shareInfo = shareInfo;
        this.shareTarget = shareTarget;
    }

    @Override
    public boolean onAllGranted(@NonNull List<String> list, boolean isAllGranted) {
        ShareHelper.shareDirectly(this.activity, this.shareInfo, this.shareTarget);
        return true;
    }

    @Override
    public boolean onDenied(@NonNull List<String> list) {
        return true;
    }

    @Override
    public boolean onNeverAskAgain(@NonNull List<String> list) {
        return true;
    }

}
