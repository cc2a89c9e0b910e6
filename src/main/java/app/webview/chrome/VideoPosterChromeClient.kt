/*
 * Supplies a WebChromeClient whose default video poster falls back to the launcher icon, decoded
 * from resources, when the platform returns no poster of its own.
 */
package app.webview.chrome

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebChromeClient
import app.autodispose.ExAppContext
import com.ss.android.ex.webview.R

class VideoPosterChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? {
        return if (super.getDefaultVideoPoster() == null) BitmapFactory.decodeResource(
            ExAppContext.getResources(),
            R.mipmap.ic_launcher
        ) else super.getDefaultVideoPoster()
    }
}
