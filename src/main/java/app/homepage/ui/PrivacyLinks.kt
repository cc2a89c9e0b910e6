/*
 * Builds the privacy consent dialog and opens the user agreement and privacy policy pages through
 * ACTION_VIEW intents. The dialog's sub-content text is split into three clickable spans: a plain
 * lead-in, the agreement link and the policy link. The two link spans call back into the launch
 * methods here, while the buttons go to the disagree and agree listeners.
 */
package app.homepage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.sheet.CommonDialog
import app.util.ScreenUtil
import com.ss.android.ex.homepage.R

object PrivacyLinks {

    fun launchUserAgreement(context: Context) {
        openUserAgreement(context)
    }

    fun launchPrivacyPolicy(context: Context) {
        openPrivacyPolicy(context)
    }

    /**
     * ACTION_VIEW hands the URL to whatever outside app handles it; with no such app,
     * startActivity throws ActivityNotFoundException.
     */
    fun openUserAgreement(context: Context) {
        val uri = Uri.parse("https://www.demoapp.example/magic/page/ejs/5e3fd12d19b5af0271d31ee3?appType=demoapp")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri)) }

    fun openPrivacyPolicy(context: Context) {
        val uri = Uri.parse("https://www.demoapp.example/magic/page/ejs/5e3fd23fc3e6d5026a7a9e50?appType=demoapp")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. The dialog can't be
     * cancelled, so the user has to press a button.
     */
    fun showPrivacyDialog(context: Context) {
        val dialogBuilder = CommonDialog.createBuilder(context as Activity)
        dialogBuilder.setContentResId(R.string.privacy_title)   ; dialogBuilder.setSubContentResId(R.string.privacy_content)
        dialogBuilder.setLeftButtonResId(R.string.global_no_use) .setLeftListener(PrivacyDisagreeListener(context))
        dialogBuilder.setRightButtonResId(R.string.global_agree) .setRightListener(PrivacyAgreeListener)
        // The sub-content view is fetched after show() and restyled, and its text is replaced
        // below by a spannable of the same string.
        dialogBuilder.setCancelable(false) ; dialogBuilder.show() ; val contentTextView = dialogBuilder.commonDialog.findViewById<TextView>(R.id.tvDialogSubContent)
        contentTextView.setTextSize(14F) ; contentTextView.setMaxLines(20) ; contentTextView.setTextColor(ContextCompat.getColor(context, R.color.colorDesc))
        val contentValue = context.getString(R.string.privacy_content)
        val spannable = SpannableString( context.getString(R.string.privacy_content))
        // Span bounds come from indexOf on the text. The lead-in runs up to 《, the agreement from
        // 《 up to 和, and the policy from one character before 隐 through one past 策 (end
        // exclusive); for example, 隐 at 20 and 策 at 23 give [19, 25). A missing marker yields -1,
        // and setSpan throws.
        val noUseSpan = PrivacyNoUseSpan(context) ; spannable.setSpan(noUseSpan, 0, contentValue.indexOf("《"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UserAgreementSpan(context), contentValue.indexOf("《"),contentValue.indexOf("和"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(PrivacyPolicySpan(context), contentValue.indexOf("隐") - 1, contentValue.indexOf("策") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpans receive clicks.
        contentTextView.highlightColor = 0 ; contentTextView.text = spannable ; contentTextView.typeface = ScreenUtil.getFont(context, R.font.font)
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
