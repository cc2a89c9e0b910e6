/*
 * Builds the request bodies for the feedback service and sends them: a multipart upload for one
 * image and a form post for the message. ImageUploadTask calls uploadImage once per picture, and
 * SubmitTask calls postFeedback after the uploads. Both return the raw reply text, or an empty
 * string when there is none, and callers parse that text as JSON.
 */
package app.feedback.ui

import app.applog.MonitorInitializer
import app.lanreren.imagepath.SceneDocument
import app.ellaza.rx.ExApi
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import net.torsara.body.FilePart
import net.torsara.body.PartBody
import net.torsara.body.TextPart
import java.io.File
import java.util.HashMap

object FeedbackApi {

    fun uploadImage(feedbackInfo: SceneDocument, imagePath: String): String {
        val params = buildImageParams(feedbackInfo, imagePath)
        val response = ExApi.network.postMultipart(UrlBuilder("http://upload.example/2/data/upload_image/").toString(),
                params, 20 * 1024)
        // An empty string here makes the JSONObject constructor in ImageUploadTask throw, so the
        // reply is handled by that task's catch block.
        return response ?: ""
    }

    fun postFeedback(feedbackInfo: SceneDocument): String {
        val params = buildFormParams(feedbackInfo)
        val response = ExApi.network.post(UrlBuilder("http://feedback.example/feedback/2/post_message/").toString(), true,
                params, 100 * 1024)
        // A missing response and a response with no body both end in an empty string.
        if (response != null) {
            response.body()?.let {
                return it
            }
        }
        return ""
    }

    fun buildImageParams(feedbackInfo: SceneDocument, imagePath: String): Map<String, PartBody> {
        val params = HashMap<String, PartBody>()
        params.put("watermark", TextPart("0"))
        params.put("filename", TextPart("upload.data"))
        params.put("image", FilePart(null, File(imagePath)))
        return params
    }

    fun buildFormParams(feedbackInfo: SceneDocument): Map<String, String> {
        val params = HashMap<String, String>()
        params.put("app_name", "YOUR_APP_NAME")
        params.put("appkey", "YOUR_APP_KEY")
        params.put("device_id", MonitorInitializer.deviceId)
        params.put("aid", "YOUR_AID")
        params.put("appkey", "YOUR_APP_KEY")
        params.put("content", feedbackInfo.content)
        params.put("multi_image", feedbackInfo.duration.toString())
        // duration is set by ImageCompressTask to 0 for one picture or none, so the single-image
        // fields go along; with one upload reporting 800 by 600, image_width is "800" and
        // image_height "600".
        if (feedbackInfo.duration == 0) {
            val imageInfo = feedbackInfo.type
            params.put("image_uri", imageInfo)
            params.put("image_width", feedbackInfo.width.toString())
            params.put("image_height", feedbackInfo.height.toString())
        }
        params.put("contact", feedbackInfo.backgroundUrl)
        params.put("extra_params", feedbackInfo.scene.toString())
        // elements holds one entry per successful upload, appended by ImageUploadTask.
        params.put("image_list", feedbackInfo.elements.toString())
        return params
    }

}
