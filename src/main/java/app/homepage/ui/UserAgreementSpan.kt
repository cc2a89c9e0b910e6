/*
 * Clickable span for the agreement part of the consent text: it is drawn in the primary color with
 * an underline, and tapping it opens the agreement through PrivacyLinks in an outside viewer.
 */
package app.homepage.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ss.android.ex.homepage.R

class UserAgreementSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        PrivacyLinks.launchUserAgreement(context) }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.colorPrimary)  ; ds.isUnderlineText = true }
}
