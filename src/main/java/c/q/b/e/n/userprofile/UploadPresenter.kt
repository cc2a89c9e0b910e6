/*
 * Uploads a profile image inside a network executor task and reports the result to the view.
 * startProfileUpload runs uploadImage, parses the JSON reply and passes the url of the first
 * url_list entry to onUploadSuccess. A non-success message, an empty list or any exception goes to
 * showError. Both view callbacks are invoked from inside the executor task.
 */
package c.q.b.e.n.userprofile

import app.ellaza.rx.ExApi
import app.executor.ExecutorFactory
import com.ss.android.ex.apputil.ExAutoDisposable
import java.net.URL as Url
import net.torsara.body.FilePart
import net.torsara.body.TextPart
import org.json.JSONObject
import java.io.File
import ui.base.page.BasePresenter

class UploadPresenter(private val presenterView: UploadView, private val autoDisposable: ExAutoDisposable):
    BasePresenter<UploadPresenter.UploadView>(presenterView) {

    interface UploadView: BaseView{
        fun onUploadSuccess(uploadUrl: String)

        /**
         * errorMsg is Any because callers pass either the whole response JSONObject or an
         * exception message string.
         */
        fun showError(errorMsg: Any);
    }

    private fun uploadImage(imagePath: String): String {
        val multipartPart: MutableMap<String, Any> = HashMap()
        multipartPart.put("watermark", TextPart("0"))
        multipartPart.put("filename", TextPart("upload.data"))
        val file: File = File(imagePath)
        multipartPart.put(
            "image",
            FilePart(null, file)
        )
        // A null response becomes "", which makes JSONObject throw in startProfileUpload, so it
        // ends up as a showError call.
        return ExApi.network.postMultipart(
            Url("https://upload.example/2/data/upload_image/").toString() ?: "",
            multipartPart,
            20480
        ) ?: ""
    }

    fun startProfileUpload(imagePath: String){
        ExecutorFactory.getNetwork().execute("upload_profile") {
            try{
                val uploadRet = uploadImage(imagePath);
                val uploadRetObj = JSONObject(uploadRet)
                if("success" == uploadRetObj.optString("message")){
                    val dataObj = uploadRetObj.optJSONObject("data")
                    // If data or url_list is missing, the optJSONObject or optJSONArray call
                    // yields null, the next call on it throws, and the catch below reports it.
                    val urlListArray = dataObj.optJSONArray("url_list")
                    if(urlListArray.length() > 0){
                        val obj = urlListArray.optJSONObject(0)
                        presenterView.onUploadSuccess(obj.optString("url"))
                    }else{
                        presenterView.showError(uploadRetObj)
                    }
                }else{
                    presenterView.showError(uploadRetObj)
                }
            }catch (e: Exception){
                // A null exception message is passed on as the text "null".
                presenterView.showError(e.message.toString())
            }
        }
    }

}
