/*
 * Span for the consent text's lead-in: it draws the text in the title color without an underline
 * so it doesn't look like a link, and its click does nothing.
 */
package app.homepage.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ss.android.ex.homepage.R

class PrivacyNoUseSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds) ; ds.color = ContextCompat.getColor(context, R.color.colorTitle)
        ds.isUnderlineText = false }
}
