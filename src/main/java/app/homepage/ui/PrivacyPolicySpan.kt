/*
 * Clickable span for the policy part of the consent text: it is drawn in the primary color with an
 * underline, and tapping it opens the policy through PrivacyLinks in an outside viewer.
 */
package app.homepage.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ss.android.ex.homepage.R

class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        PrivacyLinks.launchPrivacyPolicy(context) }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.colorPrimary) ; ds.isUnderlineText = true }
}
