/*
 * Shows a Base64 image captcha with an input box, a change button, and confirm and cancel buttons.
 * Views are inflated in onCreate, and click listeners are attached in onStart. Confirm hands the
 * typed code and bizType to DialogCallback.onSubmit. Cancel, back-press cancel and other close
 * paths end in fireDismiss. The change button asks BDAccountDelegate for a new captcha, and
 * CaptchaRequestListener draws the reply through showCaptcha and bindCaptcha. State is kept in
 * public fields that these listener classes read and write directly.
 */
package app.account.captcha;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ss.android.ex.account.R;

import bdaccount.impl.BDAccountDelegate;
import accountsdk.callback.CaptchaCallbackBase;

public class CaptchaDialog extends AlertDialog {

    public ImageView captchaImage;
    public EditText captchaInput;
    public TextView errorText;
    public View promptLayout;
    public TextView ok;
    public TextView cancel;
    public View changeButton;
    public BDAccountDelegate networkClient;
    public String captchaData;
    public CaptchaCallbackBase requestListener;
    public int bizType;
    public DialogCallback mCallback;
    public String errMsg;

    /**
     * Only stores the data. Views do not exist until onCreate, so the initial captcha and message
     * are drawn there from these fields.
     */
    public CaptchaDialog(@NonNull Context context, String cData, String msg, int bizType) {
        super(context);
        this.networkClient = BDAccountDelegate.create(context);
        this.captchaData = cData;
        this.bizType = bizType;
        this.errMsg = msg;
    }


    /**
     * Redraws with a new image and message but keeps the current bizType.
     */
    public void showCaptcha(String cData, String msg) {
        bindCaptcha(cData, msg, this.bizType);
    }

    public final void fireDismiss() {
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    /**
     * Hiding errorText after closing keeps a stale error from showing if the same dialog is shown
     * again. The null check covers a dialog dismissed before onCreate ran.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (errorText != null) {
            errorText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when the code is one of 1101–1103 and a non-empty captcha came back. Without a
     * captcha there is nothing to redraw.
     */
    public boolean isCaptchaError(int errorCode, String currentCaptchaCode) {
        boolean isCaptchaCodeError = (errorCode == 1101 || errorCode == 1102 || errorCode == 1103);
        boolean captchaCodeValid = !TextUtils.isEmpty(currentCaptchaCode);
        return isCaptchaCodeError && captchaCodeValid;
    }

    /**
     * A new listener is created per request and kept in requestListener.
     */
    public final void requestCaptcha(int bizType) {
        requestListener = new CaptchaRequestListener(this);
        networkClient.refreshCaptcha(bizType, requestListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        View v = inflater.inflate(R.layout.ex_input_captcha_dialog, null);
        this.setContentView(v);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);

        captchaImage = v.findViewById(R.id.captcha);
        changeButton = v.findViewById(R.id.change_btn);
        captchaInput = v.findViewById(R.id.captcha_edit);
        errorText = v.findViewById(R.id.error);
        promptLayout = v.findViewById(R.id.prompt);

        // Draws whatever data and message were given at construction.
        bindCaptcha(captchaData, errMsg, bizType);
        changeButton.setOnClickListener(new ChangeCaptchaListener(this));
        ok = v.findViewById(R.id.input_ok);
        cancel = v.findViewById(R.id.input_cancel);
        ok.setText(R.string.global_confirm);
        cancel.setText(R.string.global_cancel);
        // Buttons stay inert here. onStart attaches the real listeners, and it does so again with
        // fresh ones on every start.
        ok.setOnClickListener(null);
        cancel.setOnClickListener(null);
        captchaInput.setOnFocusChangeListener(new FocusClearListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        TextView ok = this.ok;
        cancel.setOnClickListener(new CancelClickListener(this));
        ok.setOnClickListener(new ConfirmClickListener(this));
        setOnCancelListener(new DialogCancelListener(this));
    }


    /**
     * Always updates bizType and captchaData, even when views are missing. The image is decoded
     * only once captchaImage exists. The prompt and error views are touched unconditionally.
     */
    public void bindCaptcha(String captchData, String msg, int bizType) {
        this.bizType = bizType;
        this.captchaData = captchData;
        if (captchaImage != null) {
            ViewGroup.LayoutParams layoutParams = captchaImage.getLayoutParams();
            try {
                byte[] bitmapArray;
                // A null or malformed string, or bytes that are not an image, end in the catch
                // below. That includes a null bitmap from decodeByteArray.
                bitmapArray = Base64.decode(captchaData, Base64.NO_PADDING);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                captchaImage.setImageBitmap(bitmap);
                if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    layoutParams.width = this.getContext().getResources().getDimensionPixelSize(R.dimen.capture_image_width);
                    // Keeps the aspect ratio using integer division. For example, a 200×80 bitmap
                    // and a 300 px dimen give 300*80/200 = 120 px.
                    layoutParams.height = layoutParams.width * bitmap.getHeight() / bitmap.getWidth();
                } else {
                    layoutParams.height = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A collapsed image area stands in for a captcha that could not be shown.
                layoutParams.height = 0;
            }
        }
        // An empty message shows the normal prompt. Any text replaces the prompt with that error.
        if (TextUtils.isEmpty(msg)) {
            promptLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        } else {
            promptLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(msg);
        }
    }

    /**
     * Wraps the helper-level callback so onSubmit becomes onSuccess(code) and onDismiss passes
     * through.
     */
    public static void show(Activity activity, String cData, String msg, int bizType, final CaptchaDialogHelper.CaptchaCallback callback) {
        create(activity, cData, msg, bizType, new DialogCallbackAdapter(callback)).show();
    }

    public static CaptchaDialog create(@NonNull Context context, String cData, String msg, int bizType, DialogCallback callback) {
        CaptchaDialog captchaDialog = new CaptchaDialog(context, cData, msg, bizType);
        captchaDialog.setCallback(callback);
        return captchaDialog;
    }

    public void setCallback(DialogCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * onSubmit receives the non-empty text typed by the user. onDismiss fires on cancel paths but
     * not after a successful submit.
     */
    public interface DialogCallback {
        void onSubmit(String captcha, int bizType);

        void onDismiss();
    }
}
