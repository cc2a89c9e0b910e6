package app.share.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.autodispose.ExAppContext;

/**
 * QQ and QQ zone sharing through the system share intent, handed to the QQ (or QQ zone) app: a
 * link as text, or an image file.
 */
public class ShareIntentLauncher {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QZONE_PACKAGE = "com.qzone";

    public static boolean isQQInstalled() {
        return isInstalled(QQ_PACKAGE);
    }

    public static void shareToQQ(Activity activity, String url, String title, String image, String desc) {
        shareText(activity, QQ_PACKAGE, url, title, desc);
    }

    public static void shareToQZone(Activity activity, String url, String title, String image, String desc) {
        shareText(activity, isInstalled(QZONE_PACKAGE) ? QZONE_PACKAGE : QQ_PACKAGE, url, title, desc);
    }

    public static void shareImageToQQ(Activity activity, String filePath) {
        shareImage(activity, QQ_PACKAGE, filePath);
    }

    public static void shareImageToQZone(Activity activity, String filePath) {
        shareImage(activity, isInstalled(QZONE_PACKAGE) ? QZONE_PACKAGE : QQ_PACKAGE, filePath);
    }

    private static boolean isInstalled(String packageName) {
        try {
            ExAppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void shareText(Activity activity, String packageName, String url, String title, String desc) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(desc)) {
            text.append(desc).append('\n');
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }

    private static void shareImage(Activity activity, String packageName, String filePath) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
