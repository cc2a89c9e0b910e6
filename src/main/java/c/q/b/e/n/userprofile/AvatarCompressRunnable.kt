/*
 * Compresses a picked image into a compress folder under the activity's cache directory, then
 * hands the result to the activity for upload. The steps must run in this order. The folder is
 * created before the target path is built. Compression then writes that file. Only after that is
 * its absolute path stored and uploaded.
 */
package c.q.b.e.n.userprofile

import app.feedback.ui.ImageCompressor
import com.ss.android.ex.mine.user.UserInfoProfileActivity
import java.io.File

class AvatarCompressRunnable(
    private val activity: UserInfoProfileActivity,
    private val sourcePath: String
) : Runnable {
    override fun run() {
        File(activity.cacheDir, "compress").also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        var compressedFile = File(
                "${activity.cacheDir}/compress/" + activity.uploadFileName)
        // Drop a leftover file from an earlier run before compressing again
        if (compressedFile.exists()) {
            compressedFile.delete()
            compressedFile = File(
                    "${activity.cacheDir}/compress/" + activity.uploadFileName)
        }
        ImageCompressor.Builder().run {
            setSourceFile(File(sourcePath))
            setTargetFile(compressedFile)
            // Output width is capped at 400 at quality 100, and the image is auto-rotated.
            setMaxWidth(400)
            setQuality(100)
            setAutoRotate(true)
            build().compressToFile()
        }
        activity.uploadedUrl = compressedFile.getAbsolutePath()
        // The list records the original source path, not the compressed file's path.
        activity.cachedImagePaths.add(sourcePath)
        activity.uploadAvatar(activity.uploadedUrl)
    }
}
