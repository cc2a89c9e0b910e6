/*
 * Shows short custom-layout toasts with an optional icon. Every show method ends in
 * showToastWithIcon. The resource variants first resolve the string from the given context, and
 * the Global variants take their context from ExAppContext.getContext(). showToastWithIcon returns
 * quietly on a null context or empty text. Otherwise it inflates toast_simple, shows or hides the
 * icon, breaks the text into rows of at most 8 characters and shows the toast.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.autodispose.ExAppContext;

import com.ss.android.ex.ui.R;

import java.util.HashMap;

/**
 * @apiNote 简版 Toast 样式
 */
public class ToastUtils {

    public static void showToast(Context context, String content) {
        showToastWithIcon(context, content, 0, 0, Gravity.CENTER);
    }

    public static void showToastSafely(Context context, String content) {
        if (context == null) return;
        showToast(context, content);
    }

    /**
     * @param context  App Context
     * @param resId    资源id
     * @param iconId   图标id
     * @param duration 显示时间
     * @param gravity  Gravity
     */
    public static void showToastResourceWithIcon(Context context, int resId, int iconId,
            long duration, int gravity) {
        // context.getString runs before any null check, so this method needs a non-null context.
        String content = context.getString(resId);
        showToastWithIcon(context, content, iconId, duration, gravity);
    }

    public static void showToastResource(Context context, int resId) {
        String content = context.getString(resId);
        showToastWithIcon(context, content, 0, 0, Gravity.CENTER);
    }

    public static void showToastResourceIfAttached(Context context, int resId) {
        if (context == null) return;
        showToastResource(context, resId);
    }

    /**
     * 使用全局 Context 显示 Toast
     *
     * @param content 内容
     */
    public static void showToastGlobal(String content) {
        showToast(ExAppContext.getContext(), content);
    }

    /**
     * 使用全局 Context 显示 Toast
     *
     * @param resId 内容
     */
    public static void showToastResourceGlobal(@StringRes int resId) {
        showToastResource(ExAppContext.getContext(), resId);
    }

    public static final HashMap<String,Long> lastShownTimes = new HashMap<>();

    /**
     * @param context  App Context
     * @param content  显示内容
     * @param iconId   显示图标
     * @param duration 显示时长
     * @param gravity  Gravity
     */
    public static void showToastWithIcon(Context context, String content, int iconId, long duration,
            int gravity) {

        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }

        // The toast is built on the application context, while the layout is inflated from the
        // given context.
        final Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(gravity, 0, 0);

        // A duration of 0 selects the standard short duration; any other value is taken as
        // milliseconds after which a ToastCanceler cancels the toast.
        if (duration == 0) {
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            // new Handler() binds to the calling thread's Looper, so a non-zero duration must be
            // requested from a thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new ToastCanceler(toast), duration);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.toast_simple, null);
        TextView toastTextView = (TextView) view.findViewById(R.id.text);
        ImageView iconImageView = (ImageView) view.findViewById(R.id.icon);

        // The text set here is replaced below by the wrapped version.
        if (!TextUtils.isEmpty(content) && toastTextView != null) {
            toastTextView.setText(content);
        } else if (toastTextView != null) {
            toastTextView.setVisibility(View.GONE);
        }

        // Only a positive iconId shows the icon; the 0 passed by the plain variants hides it.
        if (iconId > 0 && iconImageView != null) {
            iconImageView.setImageResource(iconId);
            iconImageView.setVisibility(View.VISIBLE);
        } else if (iconImageView != null) {
            iconImageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            // 换行处理,超大字转行
            StringBuilder truncated = new StringBuilder();
            boolean firstRow = true;
            int lengthPerRow = 8; // 每行长度
            // Cuts the text into 8-character rows joined by newlines; for example, a 20-character
            // text becomes rows of 8, 8 and 4. The loop stops once at most 8 characters remain,
            // and they form the last row.
            while (content.length() > lengthPerRow) {
                String row = content.substring(0, lengthPerRow);
                if (firstRow) {
                    truncated.append(row);
                    firstRow = false;
                } else {
                    truncated.append("\n" + row);
                }
                content = content.substring(lengthPerRow);
            }
            if (toastTextView != null) {
                // If firstRow is still true, the text had 8 characters or fewer and is shown
                // unchanged; a 16-character text becomes exactly two rows of 8.
                if (firstRow) {
                    toastTextView.setText(content);
                } else {
                    toastTextView.setText(truncated.append("\n" + content));
                }
            }
        }
        toast.setView(view);
        toast.show();
    }
}
