/*
 * Uploads one picture, records its URI and size on the shared document, then counts down the
 * presenter's latch. Each path through run counts down once, but only success raises
 * uploadedCount, which SubmitTask checks before posting.
 */
package app.feedback.ui

import app.lanreren.imagepath.ImagePathData
import app.lanreren.imagepath.SceneDocument
import org.json.JSONObject

class ImageUploadTask(private val image: ImagePathData, private val presenter: FeedbackPresenter, val info: SceneDocument) : Runnable {
    override fun run() {
        try {
            val response = FeedbackApi.uploadImage(info, image.imagePath)
            val json = JSONObject(response)
            val message = json.optString("message")
            // Any message other than "success" counts as a refusal and is passed to onError.
            if ("success" == message) {
                val data = json.optJSONObject("data")
                val width = data.optInt("width")
                val height = data.optInt("height")
                val imageUri = data.optString("web_uri", "")
                val pathData = JSONObject()
                pathData.put("image_uri", imageUri)
                pathData.put("image_width", width)
                pathData.put("image_height", height)
                // Entries are appended in the order uploads finish, not in picture order.
                info.elements.put(pathData)
                // 单图和多图的参数不一样
                if (info.items.size == 1) {
                    // These fill the single-image fields that buildFormParams sends when duration
                    // is 0.
                    info.type = imageUri
                    info.height = height
                    info.width = width
                }
                // 先计数再释放等待的提交任务
                presenter.uploadedCount = presenter.uploadedCount + 1
                presenter.uploadLatch?.countDown()

            } else {
                presenter.presenterView.onError(json)
                presenter.uploadLatch?.countDown()
            }
        } catch (e: Exception) {
            // 上传失败也要释放等待的提交任务
            presenter.presenterView.onError(e.message.toString())
            presenter.uploadLatch?.countDown()
        }
    }

}
