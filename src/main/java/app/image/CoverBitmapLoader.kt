/*
 * Fetches a square cover bitmap synchronously with Glide, bounded by a timeout. loadCover replaces
 * the shared latch, hands a CoverDownloadTask to the network executor, and waits on that latch.
 * The task calls downloadBitmap, stores the result in a shared reference and counts the latch
 * down. isContextAlive is a separate check that the ImageView extension runs before it loads
 * anything.
 */
package app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.autodispose.ExAppContext
import app.executor.ExecutorFactory
import app.log.AppLogger
import com.bumptech.glide.Glide
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object CoverBitmapLoader {
    @SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
    private var latch = CountDownLatch(1)

    /**
     * 下载Bitmap — 外部用接口
     */
    fun downloadBitmap(
        url: String,
        width: Int
    ): Bitmap? {
        return fetchBitmap(url, width)
    }

    fun getLatch(): CountDownLatch {
        return latch
    }

    private fun fetchBitmap(
        url: String,
        width: Int
    ): Bitmap? {
        // The resize suffix is always appended here; for example "a.png" with width 300 becomes
        // "a.png~300x0.image".
        val imgUrl = url + "~" + width + "x0" + RE_IMAGE

        try {
            (AppLogger.debug(TAG, "imgUrl:$imgUrl"))
            val builder = Glide.with(ExAppContext.getContext()).asBitmap()
                .load(imgUrl).centerCrop()
                .submit(width, width)
            // Blocks the calling thread until Glide finishes. Any failure is logged and yields
            // null.
            return builder.get()
        } catch (e: Exception) {
            (AppLogger.error(TAG, e.message.toString()))
            return null
        }
    }

    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        // Contexts that are not an Activity, such as the application context, count as alive. An
        // Activity counts as alive only while it is neither destroyed nor finishing.
        val activity: Activity? = runCatching { context as? Activity }.getOrNull()
        if (activity != null) {
            return !activity.isDestroyed && !activity.isFinishing
        }

        return true
    }


    @Synchronized
    fun loadCover(
        url: String,
        width: Int
    ): Bitmap? {
        if (TextUtils.isEmpty(url)) {
            return null
        }

        val resultRef = Ref.ObjectRef<Bitmap?>()
        resultRef.element = null

        // A counted-down latch cannot be reset, so each call needs a new one. The method being
        // synchronized keeps two calls from swapping the latch under each other.
        latch = CountDownLatch(1)

        ExecutorFactory.getNetwork().execute(
            "download_cover_image",
            CoverDownloadTask(resultRef, url, width)
        )

        try {
            // The await result is ignored. After 1200 ms the method returns whatever the reference
            // holds, which is null if the download is still running.
            latch.await(1200, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            (AppLogger.error(TAG, e.message.toString()))
        }

        return resultRef.element
    }

    private const val TAG = "ExGlideUtil"
    private const val RE_IMAGE = ".image"
}
