/*
 * Sends share requests to WeChat or QQ. Targets come from platformTargets by string key, and
 * findPlatformKey maps a target back to its key. shareWithCallback resolves the key and calls
 * shareToPlatform, which checks that the app is installed, then dispatches. A big-image-only QQ
 * share passes through the storage permission check and shareImageFile; a WeChat share with an
 * image URL finishes asynchronously in ShareImageTarget. When dispatch returns normally, a share
 * event is reported to ClickEventReporter.
 */
package app.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.analytics.ClickEventReporter;
import app.share.api.ShareApi;
import app.share.api.ShareIntentLauncher;
import app.share.storage.StoragePaths;
import app.util.BlurUtils;
import app.util.PermissionDialogHelper;
import app.util.ToastUtils;
import app.image.ManagerFactory;

import com.ss.android.ex.apputil.ExAppUtil;
import com.ss.android.ex.share.R;
import com.ss.android.ex.share.base.OpShareTarget;
import com.ss.android.ex.share.model.ShareInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ShareHelper {
    /**
     * The keys are the strings expected in ShareInfo.platform. findPlatformKey scans this map in
     * reverse, so a target missing from it maps to "".
     */
    public static Map<String, OpShareTarget> platformTargets = new HashMap<>();
    static {
        platformTargets.put("weixin", OpShareTarget.WeChatFriends);
        platformTargets.put("weixin_moments", OpShareTarget.WeChatFriendClub);
        platformTargets.put("qq", OpShareTarget.QQ);
        platformTargets.put("qzone", OpShareTarget.QQZone);
    }

    public static boolean isWeChatInstalled(Context context) {
        return ShareApi.getInstance(context)
                .isWXAppInstalled();
    }

    public static String toPlatformKey(OpShareTarget shareTarget) {
        return findPlatformKey(shareTarget);
    }

    /**
     * From API 23 the storage permission must be granted at runtime. When it is missing, the share
     * resumes in PermissionGrantCallback.onAllGranted once the user allows it; on older versions
     * it proceeds immediately.
     */
    public static void shareWithPermission(Activity activity, ShareInfo shareInfo, OpShareTarget shareTarget) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                shareImageFile(activity, shareInfo, shareTarget);
            } else {
                PermissionDialogHelper.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, R.string.request_permission_descript_external_storage, new PermissionGrantCallback(activity, shareInfo, shareTarget));
            }
            return;
        }
        shareImageFile(activity, shareInfo, shareTarget);
    }

    /**
     * Uses one fixed file name, so each share overwrites the previous temporary image. If bigImage
     * decodes to null, nothing is launched and no callback fires. Any target other than QQ goes to
     * the QZone launcher; shareToPlatform only reaches this method for QQ targets.
     */
    public static void shareImageFile(Activity activity, ShareInfo shareInfo, OpShareTarget shareTarget) {
        String filePath = StoragePaths.getStoragePath(activity, true) + "/share_temp_file.jpg";
        Bitmap bitmap = BlurUtils.decodeBitmap(shareInfo.bigImage);
        if (bitmap != null) {
            BlurUtils.saveBitmap(bitmap, filePath);
            if (shareTarget == OpShareTarget.QQ) {
                ShareIntentLauncher.shareImageToQQ(activity, filePath);
            } else {
                ShareIntentLauncher.shareImageToQZone(activity, filePath);
            }
        }
    }

    public static OpShareTarget getTargetByKey(String key) {
        return platformTargets.get(key);
    }

    public static void shareDirectly(Activity activity, ShareInfo shareInfo, OpShareTarget shareTarget) {
        shareImageFile(activity, shareInfo, shareTarget);
    }

    /**
     * An unknown or null platform key finds no target and reports failure with an empty platform.
     */
    public static boolean shareWithCallback(Activity activity, ShareInfo shareInfo, ShareCallback callback) {
        OpShareTarget target = getTargetByKey(shareInfo.platform);
        if (target == null) {
            if (callback != null) {
                callback.onShareResult(false, "");
            }
            return false;
        }
        return shareToPlatform(activity, shareInfo, target, callback);
    }

    /**
     * Checks run in this order: a WeChat target needs WeChat installed; otherwise only QQ targets
     * continue and need QQ installed; then shareInfo must be non-null. shareTarget itself must be
     * non-null. Example: QZone with QQ absent shows a toast, calls back (false, "qzone") and
     * returns false.
     */
    public static boolean shareToPlatform(Activity activity, ShareInfo shareInfo, OpShareTarget shareTarget, ShareCallback callback) {
        String platformKey = "";
        if (shareTarget.isWeChat()) {
            if (!isWeChatInstalled(activity)) {
                ToastUtils.showToastResourceGlobal(R.string.wechat_not_install_tip);
                if (callback != null) {
                    callback.onShareResult(false, ShareHelper.findPlatformKey(shareTarget));
                }
                return false;
            }
        } else if (!shareTarget.isQQ()) {
            if (callback != null) {
                callback.onShareResult(false, "");
            }
            return false;
        } else if (!ShareIntentLauncher.isQQInstalled()) {
            ToastUtils.showToastResourceGlobal(R.string.qq_not_install_tip);
            if (callback != null) {
                callback.onShareResult(false, ShareHelper.findPlatformKey(shareTarget));
            }
            return false;
        }
        if (shareInfo == null) {
            if (callback != null) {
                callback.onShareResult(false, ShareHelper.findPlatformKey(shareTarget));
            }
            return false;
        }
        String title = shareInfo.title;
        String desc = shareInfo.desc;
        String url = shareInfo.url;
        String image = shareInfo.image;
        // whether a failure is still reported when an exception escapes
        boolean failOnError = true;
        // Cleared on paths whose outcome is reported elsewhere (ShareImageTarget) or not at all
        // (the QQ permission path), so the final callback is skipped for them.
        boolean needCallback = true;
        boolean result = true;
        // A throwable is reported as a failure and rethrown. Paths that hand off the callback
        // clear failOnError first, so they report nothing here.
        try {
            if (shareTarget.isQQ()) {
                if (shareInfo.isBigImageOnly()) {
                    failOnError = false;
                    shareWithPermission(activity, shareInfo, shareTarget);
                    needCallback = false;
                } else if (shareTarget == OpShareTarget.QQ) {
                    ShareIntentLauncher.shareToQQ(activity, url, title, image, desc);
                } else {
                    ShareIntentLauncher.shareToQZone(activity, url, title, image, desc);
                }
            } else if (shareTarget.isWeChat()) {
                // 0 selects the friends chat and 1 the moments feed; the value is passed to
                // ShareApi as the scene.
                int wechatType = shareTarget == OpShareTarget.WeChatFriends ? 0 : 1;
                if (shareInfo.isBigImageOnly()) {
                    Bitmap bigBitmap = BlurUtils.decodeBitmap(shareInfo.bigImage);
                    // Stays false when the big image cannot be decoded.
                    result = false;
                    if (bigBitmap != null) {
                        result = ShareApi.getInstance(activity)
                                .shareImage(bigBitmap, wechatType);
                    }
                } else if (!TextUtils.isEmpty(image)) {
                    // The dialog stays up while the image loads; ShareImageTarget dismisses it.
                    // Because it is cancelable, a user cancel also changes how a load failure is
                    // handled there.
                    final ProgressDialog pd = new ProgressDialog(activity);
                    pd.setMessage(activity.getString(R.string.tip_prepare_image_for_share));
                    pd.setCancelable(true);
                    pd.show();
                    failOnError = false;
                    // Checked after show(): if the activity is already finishing, the dialog is
                    // closed again and failure is reported before any load starts.
                    if (ExAppUtil.isActivityFinished(activity)) {
                        pd.dismiss();
                        if (callback != null) {
                            callback.onShareResult(false, ShareHelper.findPlatformKey(shareTarget));
                        }
                        return false;
                    }
                    // The loaded bitmap becomes the web-page thumbnail in ShareImageTarget, which
                    // also makes the callback; result and needCallback are therefore cleared here.
                    ManagerFactory.getActivityManager(activity)
                            .asBitmap()
                            .load(image)
                            .into(new ShareImageTarget(
                                    pd,
                                    activity,
                                    url,
                                    title,
                                    desc,
                                    wechatType,
                                    callback,
                                    shareTarget));
                    result = false;
                    needCallback = false;
                } else {
                    result = ShareApi.getInstance(activity)
                            .shareWebPage(url, title, null, desc, wechatType);
                }
            } else {
                result = false;
            }
        } catch (Throwable th) {
            if (failOnError && callback != null) {
                callback.onShareResult(false, ShareHelper.findPlatformKey(shareTarget));
            }
            throw th;
        }
        // true is returned from here regardless of result; callers learn the real outcome only
        // through the callback.
        if (needCallback && callback != null) {
            callback.onShareResult(result, ShareHelper.findPlatformKey(shareTarget));
        }
        // This label differs from the map key and is what the share event records; a target not
        // listed here records an empty label.
        if (shareTarget == OpShareTarget.QQ) {
            platformKey = "qq";
        } else if (shareTarget == OpShareTarget.QQZone) {
            platformKey = "qq\u7a7a\u95f4";
        } else if (shareTarget == OpShareTarget.WeChatFriends) {
            platformKey = "\u5fae\u4fe1";
        } else if (shareTarget == OpShareTarget.WeChatFriendClub) {
            platformKey = "\u670b\u53cb\u5708";
        }
        ClickEventReporter.INSTANCE.reportShareResult(shareInfo.position, platformKey, shareInfo.content, shareInfo.resourceId);
        return true;
    }



    /**
     * Linear search over the HashMap keys. Each target appears once in the map, so at most one key
     * matches, and an unmatched target yields "".
     */
    public static String findPlatformKey(OpShareTarget shareTarget) {
        for (String key : platformTargets.keySet()) {
            if (Objects.equals(platformTargets.get(key), shareTarget)) {
                return key;
            }
        }
        return "";
    }
}
