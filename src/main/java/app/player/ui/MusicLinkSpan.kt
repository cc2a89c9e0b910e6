/*
 * A clickable span in the music player that opens the "//home/songAlbumList" route. On click it
 * makes the TextView's highlight color transparent, so the tapped text shows no highlight.
 */
package app.player.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import router.Router
import com.ss.android.ex.audioplayer.MusicPlayerActivity
import com.ss.android.ex.audioplayer.R

class MusicLinkSpan(val activity: MusicPlayerActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        (view as TextView).highlightColor = Color.TRANSPARENT
        Router.buildRoute(activity, "//home/songAlbumList").open()
    }

    /**
     * super is not called, so only the color (colorPrimary) and the underline (off) are set on the
     * paint.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = ContextCompat.getColor(activity, R.color.colorPrimary)
        textPaint.isUnderlineText = false
    }

}
