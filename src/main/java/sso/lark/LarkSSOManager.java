/*
 * Lazily created singleton, through the holder class, that decides whether to send the user to
 * LarkSSOActivity. tryValidate requires setDepend first. It returns early when the user is already
 * validated or no validation is wanted; otherwise it posts a ValidateRunnable 500 ms later. That
 * runnable uses isExpired and then checkValidationFile to make the final choice.
 */
package sso.lark;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class LarkSSOManager {

    public LarkSSODepend depend;

    public static LarkSSOManager getInstance() {
        return InstanceHolder.instance;
    }

    public LarkSSOManager() {
    }

    public void tryValidate(Activity activity) {
        // Without a depend, every check below would dereference null, so the call is rejected up
        // front.
        if (depend == null) {
            throw new IllegalStateException("You must set a "
                + "ILarkSSODepend before invoke this method");
        }
        if (depend.isValidated(activity)) {
            return;
        }
        if (!depend.shouldValidate(activity)) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this needs a thread that has one,
        // such as the main thread.
        new Handler().postDelayed(new ValidateRunnable(this, activity), 500);
    }

    public final boolean checkValidationFile(Activity activity) {
        try {
            String validationPath = depend.getValidationPath();
            // An empty configured path falls back to validation.prop in the external cache
            // directory; a null directory throws, which is caught and yields false.
            if (TextUtils.isEmpty(validationPath)) {
                File externalFilesDir = activity.getExternalCacheDir();
                validationPath =
                        externalFilesDir.getAbsolutePath() + File.separator + "validation.prop";
            }
            File validateFile = new File(validationPath);
            if (validateFile.exists() && validateFile.canRead()) {
                if (validateFile.isFile()) {
                    Properties properties = new Properties();
                    try (FileInputStream input = new FileInputStream(validateFile)) {
                        properties.load(input);
                    }
                    // Passes only when the message property equals the expected marker value; a
                    // missing property or any other value gives false.
                    if (TextUtils.equals(properties.getProperty("message"), "Achilles")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final boolean isExpired() {
        long validationTime = depend.getValidationTime();
        // Example: 0 (never validated) is expired; 31 days ago exceeds the 30-day window, while 29
        // days ago does not.
        return validationTime == 0
            || System.currentTimeMillis() - validationTime > TimeUnit.DAYS.toMillis(30);
    }

    public void setDepend(@NonNull LarkSSODepend depend) {
        this.depend = depend;
    }

    @NonNull public LarkSSODepend getDepend() {
        return depend;
    }

    private static class InstanceHolder {
        public static final LarkSSOManager instance = new LarkSSOManager();
    }
}
