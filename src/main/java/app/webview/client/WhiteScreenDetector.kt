/*
 * Detects a blank WebView by drawing it into an offscreen bitmap and counting white pixels, and
 * runs these checks on the main handler. startChecking resets the run counter and schedules
 * ScreenCheckTask 4 seconds later. On a white result, a run cancels pending runs, reports a
 * whiteScreen event with the page URL and load progress, and schedules another run while fewer
 * than three have happened.
 */
package app.webview.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import app.monitor.quality.QualityStats
import app.monitor.quality.WhiteScreenScene
import com.ss.android.ex.apputil.ExAppUtil
import org.json.JSONObject

class WhiteScreenDetector(val webView: WebView) {
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private val task = ScreenCheckTask()
    private val whiteBackground = ColorDrawable(Color.WHITE)
    /**
     * Counts task runs since the last startChecking, separately from the local counter in
     * isMostlyWhite.
     */
    private var count = 0

    // Draws the WebView over a white background and checks whether the result is mostly white.
    fun detectWhiteScreen(): Boolean {
        // The bitmap and canvas are made only once, at the WebView's size at that moment. If
        // creation fails, for example at zero width, canvas stays null and the next call tries
        // again.
        if (canvas == null) {
            try {
                bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_4444)
                canvas = Canvas(bitmap!!)
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }
        }
        val bg = webView.background
        // A white background makes any area the page leaves unpainted count as white, and the
        // original background is restored right after drawing.
        webView.background = whiteBackground
        webView.draw(canvas!!)
        webView.background = bg
        return isMostlyWhite(bitmap!!)
    }

    fun isMostlyWhite(bitmap: Bitmap): Boolean {
        var count = 0
        val total = bitmap.width * bitmap.height
        for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                if (bitmap.getPixel(x, y) == Color.WHITE) {
                    count += 1
                }
            }
        }
        // For example, 10,000 pixels with 5,000 exactly white gives 0.5, which counts as white. An
        // empty bitmap gives NaN, so the result is false.
        return (count * 1.0 / total) >= 0.5f
    }

    fun startChecking() {
        count = 0
        // Cancelling first keeps just one run pending when startChecking is called again.
        stopChecking()
        ExAppUtil.getMainHandler().postDelayed(task, 4000L)
    }

    fun stopChecking() {
        ExAppUtil.getMainHandler().removeCallbacks(task)
    }

    inner class ScreenCheckTask : Runnable {
        override fun run() {
            count += 1
            if (detectWhiteScreen()) {
                stopChecking()
                QualityStats.reportEvent(WhiteScreenScene.whiteScreen, "Display", false, null, JSONObject().apply {
                    put("url", webView.url)
                    put("progress", webView.progress)
                })
                if (count < 3) {
                    ExAppUtil.getMainHandler().postDelayed(task, 4000L)
                }
            }
        }
    }
}
