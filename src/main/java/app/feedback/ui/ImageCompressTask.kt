/*
 * Compresses each picture not yet compressed into its own numbered cache folder, off the main
 * thread. It then records the pictures on the feedback document and hands the document back to the
 * activity to send. A picture whose compression leaves no non-empty file keeps its old path and
 * stays uncompressed, so a later run tries it again.
 */
package app.feedback.ui

import app.lanreren.imagepath.SceneDocument
import com.ss.android.ex.mine.feedback.FeedbackActivity
import java.io.File

class ImageCompressTask(val activity: FeedbackActivity, private val info: SceneDocument) : Runnable {
    override fun run() {
        // 异步进行图片压缩
        val pictures = activity.pictures
        for ((i, p) in pictures.withIndex()) {
            if (!p.isCompressed) {
                // The picture at index 2 goes to cachePath/2/ plus the upload file name, so
                // pictures never overwrite each other.
                val dir = File(activity.cachePath, i.toString())
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val f = File(activity.cachePath + "/" + i + "/" + activity. uploadFileName)
                val builder = ImageCompressor.Builder()
                builder.setSourceFile(File(p.imageOriginPath))
                builder.setTargetFile(f)
                builder.setMaxWidth(1000)
                builder.setQuality(100)
                val compressor = builder.build()
                // Deleted first so a file left by an earlier run cannot pass the check below.
                f.delete()
                compressor.compressToFile()
                if (f.exists() && f.length() > 0) {
                    p.imagePath = f.absolutePath
                    p.isCompressed = true
                }
            }
        }
        info.items = pictures
        // 1 means several pictures and 0 means one or none; FeedbackApi sends this value as
        // multi_image.
        info.duration = if (pictures.size > 1)
            1
        else
            0

        activity. sendFeedback(info)
    }
}
