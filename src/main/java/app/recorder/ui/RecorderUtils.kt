/*
 * Groups helpers for recorder preview and video sizes, save and cache paths, and a duration step.
 * Preview and video sizes swap width and height by lessonOrSong: true gives 1280x720 video, and
 * false gives its transpose.
 */
package app.recorder.ui

import android.os.Environment
import app.autodispose.ExAppContext
import app.prefs.AppPaths
import com.ss.android.ex.videorecorder.R
import java.io.File

object RecorderUtils {

    /**
     * Uses the width dimen when lessonOrSong is true and the height dimen otherwise;
     * getPreviewHeightPixels mirrors this choice.
     */
    fun getPreviewWidthPixels(lessonOrSong: Boolean): Int {
        return ExAppContext.getDimensionPixelSize(
            if (lessonOrSong) R.dimen.recorder_editor_image_preview_width else R.dimen.recorder_editor_image_preview_height
        )
    }

    fun getPreviewHeightPixels(lessonOrSong: Boolean): Int {
        return ExAppContext.getDimensionPixelSize(
            if (lessonOrSong) R.dimen.recorder_editor_image_preview_height else R.dimen.recorder_editor_image_preview_width
        )
    }

    fun clampDuration(
        duration: Int
    ): Int {
        // Duration is read as milliseconds. 95000 gives 95 s, 95/30=3, so 3000. 60000 gives 2000.
        // Anything below 62000, negatives included, gives 1000.
        val seconds = duration / 1000L
        return if (seconds <= 30L) { // 1000 up to 30 seconds, then 1000 per full 30 seconds
            1000
        } else {
            (seconds / 30L * 1000L).toInt()
        }
    }

    fun getSaveDirectory(): File {
        return File(AppPaths.saveDirPath)
    }

    fun getCacheDirectoryPath(): String {
        // The path is built from the external storage root plus the package name and a cache
        // folder.
        val cacheDir = File("${Environment.getExternalStorageDirectory().absolutePath}/${ExAppContext.getPackageName()}/cache")
        return if (cacheDir.exists()) {
            cacheDir.absolutePath
        } else {
            // The same path is returned whether or not mkdirs succeeds.
            cacheDir.mkdirs()
            cacheDir.absolutePath
        }
    }

    fun getVideoWidth(lessonOrSong: Boolean): Int =
        if (lessonOrSong) 1280 else 720

    fun getVideoHeight(lessonOrSong: Boolean): Int =
        if (lessonOrSong) 720 else 1280
}
