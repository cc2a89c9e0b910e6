/*
 * A clickable text span on the settlement screen. When tapped, it opens a fixed web page through
 * the "//webview/webview" route. It passes the span's title as the page title and asks for a back
 * icon.
 */
package app.course.detail

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import router.Router
import com.ss.android.ex.album.R
import com.ss.android.ex.album.light.SettlementActivity

/**
 * 跳转web页面
 */
class WebLinkSpan(val activity: SettlementActivity, val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val builder = Router.buildRoute(activity, "//webview/webview")
        builder.withParam(
            "url",
            "https://www.sampleapp.example/magic/page/ejs/5e3fd4ec19b5af0271d31ef2?appType=sampleapp"
        )
        builder.withBoolean("need_back_icon", true)
        builder.withParam("title", title)
        builder.open()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the paint to the link color and turns on underline. Both are then overridden,
        // so the text shows in colorDesc with no underline.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.colorDesc)
        ds.isUnderlineText = false
    }
}
