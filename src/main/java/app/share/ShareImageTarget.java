/*
 * Finishes a WeChat web-page share after the thumbnail image loads. On success it closes the
 * progress dialog and shares with the bitmap as the thumbnail. On failure it shares without a
 * thumbnail. Either way, the result and the platform key are passed to the callback.
 */
package app.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.api.ShareApi;
import app.util.BlurUtils;

import com.ss.android.ex.share.base.OpShareTarget;

public final class ShareImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final Activity activity;
    public final ProgressDialog dialog;
    public final String shareDesc;
    public final ShareCallback shareListener;
    public final OpShareTarget shareTarget;
    public final String shareTitle;
    public final String shareUrl;
    public final int wxScene;

    public ShareImageTarget(ProgressDialog progressDialog, Activity activity, String url, String title, String desc, int scene, ShareCallback shareListener, OpShareTarget shareTarget) {
        this.dialog = progressDialog;
        this.activity = activity;
        this.shareUrl = url;
        this.shareTitle = title;
        this.shareDesc = desc;
        this.wxScene = scene;
        this.shareListener = shareListener;
        this.shareTarget = shareTarget;
    }

    /**
     * Nothing keeps the bitmap after use, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        boolean shared;
        this.dialog.dismiss();
        // 3*10240 is 30720 bytes. For example, a 100x100 ARGB_8888 bitmap is 40000 bytes, so it is
        // compressed before sharing; smaller ones are sent as loaded.
        if (bitmap.getByteCount() > 3*10240) {//30*1024
            bitmap = BlurUtils.compressBitmap(bitmap, 85.0f);
        }
        shared = ShareApi.getInstance(this.activity).shareWebPage(this.shareUrl, this.shareTitle, bitmap, this.shareDesc, this.wxScene);
        if (this.shareListener != null) {
            this.shareListener.onShareResult(shared, ShareHelper.toPlatformKey(this.shareTarget));
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // If the dialog is no longer showing, for example because the user cancelled it, a failed
        // load shares nothing and makes no callback.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
            boolean shared = ShareApi.getInstance(this.activity).shareWebPage(this.shareUrl, this.shareTitle, null, this.shareDesc, this.wxScene);
            if (this.shareListener != null) {
                this.shareListener.onShareResult(shared, ShareHelper.toPlatformKey(this.shareTarget));
            }
        }
    }
}
