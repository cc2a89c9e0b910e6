/*
 * Collects feedback text, a contact string, a scene label and up to three pictures, and submits
 * them through FeedbackPresenter. Pictures come in through onActivityResult and addPicture, and
 * are kept in the pictures list that the adapter shows. submitFeedback validates the input, sets
 * the submitting flag and shows a progress dialog. It then either sends a SceneDocument directly
 * or passes it to ImageCompressTask when any picture is not yet compressed. The presenter
 * callbacks and handleMsg clear the flag, and handleMsg also closes the dialog.
 */
package com.ss.android.ex.mine.feedback

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ExternalStorage
import app.executor.ExecutorFactory
import app.sdk.ClipboardUtils
import app.mine.feedback.FeedbackSceneBottomDialog
import app.feedback.ui.FeedbackCloseListener
import app.feedback.ui.FeedbackPresenter
import app.feedback.ui.ImageCompressTask
import app.feedback.ui.PostFailureRunnable
import app.feedback.ui.PostSuccessRunnable
import app.feedback.ui.SceneSelectListener
import app.feedback.ui.SubmitButtonWatcher
import app.feedback.ui.SubmitCancelListener
import app.lanreren.imagepath.ImagePathData
import app.lanreren.imagepath.SceneDocument
import app.util.ToastUtils
import app.ui.sheet.PhotoChooserDialog
import app.ui.sheet.SafeProgressDialog
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.common.utility.collection.WeakHandler
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.adapter.FeedbackAdapter
import com.ss.android.ex.mine.adapter.FeedbackItemDecoration
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.sound.ExAnimTextView
import com.ss.android.ex.ui.sound.ExTextView
import app.sdk.StringUtils
import java.io.File

class FeedbackActivity : PermissionActivity(), View.OnClickListener, WeakHandler.IHandler, FeedbackPresenter.FeedbackView {
    /**
     * Set once a submission starts, and cleared by onSuccess, onError and most handleMsg messages.
     * While it is true, submitFeedback does nothing, which blocks repeated taps.
     */
    var submitting = false
    private var progressDialog: ProgressDialog? = null
    var mAdapter: FeedbackAdapter? = null
    lateinit var feedbackPresenter: FeedbackPresenter
    private var pickerDialog: PhotoChooserDialog? = null
    /**
     * Directory for the camera capture file. It is set in onCreate before initViews, so both the
     * chooser and the 1002 result path use it.
     */
    var cachePath = ""
    private var cameraFileName = "camera.data"
    var uploadFileName = "upload.data"
    /**
     * Passed to the adapter through setData, and later attached to the document as its items.
     */
    val pictures = mutableListOf<ImagePathData>()

    override fun getRequestMessageId(): Int? {
        return R.string.recorder_permition_cemera_ask
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        cachePath = ExternalStorage.getSDCardCachePath(this, "feedback")
        initViews()
    }

    override fun getPermissions(): Array<String> =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun showPermissionDenied(deniedPerms: MutableList<String>) {
        ToastUtils.showToastResourceGlobal(R.string.recorder_permition_cemera_ask)
    }

    override fun showRationaleDialog(grantedPerms: MutableList<String>) {

    }

    fun initViews() {
        findViewById<View>(R.id.ivBack)?.let { view ->
            view.setOnClickListener(FeedbackCloseListener(this))
        }
        findViewById<TextView>(R.id.tvTitle).setText(R.string.feedback_title)
        findViewById<ExTextView>(R.id.add_picture).setOnClickListener(this)
        findViewById<ExAnimTextView>(R.id.btn_submit).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llScene).setOnClickListener(this)
        // The presenter is created here, so sendFeedback depends on initViews having run.
        feedbackPresenter = FeedbackPresenter(this, autoDisposable)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rvPic).layoutManager =
            layoutManager
        findViewById<RecyclerView>(R.id.rvPic).addItemDecoration(FeedbackItemDecoration())
        mAdapter = FeedbackAdapter(this, findViewById(R.id.rvPic))
        mAdapter?.setData(pictures)
        findViewById<RecyclerView>(R.id.rvPic).adapter = mAdapter

        findViewById<EditText>(R.id.etInput).addTextChangedListener(SubmitButtonWatcher(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1003 reads the picked URI from the result intent and resolves it to a file
        // path, while 1002 uses the fixed camera file in cachePath. A result code of 0, which is
        // RESULT_CANCELED, discards the result. Any other request code goes to the superclass.
        if (requestCode == 1003) {
            if(resultCode == 0) {
                return
            }
            if(data == null || data.data == null) {
                return
            }
            val uri = data.data
            var imgPath: String? = ClipboardUtils.getFilePath(this, uri)
            addPicture(imgPath)
        } else if (requestCode == 1002) {
            if(resultCode == 0) {
                return
            }
            var imgPath = "$cachePath/$cameraFileName"
            addPicture(imgPath)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun addPicture(imgPath: String?) {
        // Null or empty paths are dropped without a message. Invalid paths and missing files show
        // the photo_error_no_photo toast.
        if(TextUtils.isEmpty(imgPath)) {
            return
        }

        if (StringUtils.isInvalidPath(imgPath)) {
            ToastUtils.showToastResourceGlobal(R.string.photo_error_no_photo)
            return
        }
        val imgFile = File(imgPath)
        if (!imgFile.exists()) {
            ToastUtils.showToastResourceGlobal(R.string.photo_error_no_photo)
            return
        }
        val imagePath = ImagePathData(false, imgPath!!, imgPath)
        pictures.add(imagePath)

        mAdapter?.onItemInserted(pictures.size - 1)
        updateAddPictureVisibility()
    }

    fun updateAddPictureVisibility() {
        // With 3 pictures the add button is hidden, so at most three can be added through it.
        // Below 3 it is shown again.
        if(pictures.size >= 3) {
            findViewById<ExTextView>(R.id.add_picture).visibility = View.GONE
        } else {
            findViewById<ExTextView>(R.id.add_picture).visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        v?.also {
            // Views are matched by identity against the findViewById results. The chooser dialog
            // is created once and reused, and it is given 1003 and 1002, the codes that
            // onActivityResult handles.
            if(it == findViewById<ExTextView>(R.id.add_picture)) {
                if(null == pickerDialog) {
                    pickerDialog = PhotoChooserDialog(this, null, 1003, 1002, cachePath, cameraFileName)
                }
                pickerDialog?.show()
            } else if(it == findViewById<ExAnimTextView>(R.id.btn_submit)) {
                submitFeedback()
            } else if(it == findViewById<LinearLayout>(R.id.llScene)) {
                FeedbackSceneBottomDialog(this).setSceneListener(SceneSelectListener(this))
            }
        }
    }

    fun getProgressDialog(): ProgressDialog? {
        return progressDialog
    }

    fun allPicturesUploaded(): Boolean {
        // Returns true for an empty list, so feedback without pictures is sent without the
        // compress step.
        for(imagePath in pictures) {
            if(!imagePath.isCompressed) {
                return false
            }
        }
        return true
    }

    fun submitFeedback() {
        // These checks run before submitting is set, so a rejected attempt leaves neither a dialog
        // nor the flag behind.
        if(submitting) {
            return
        }
        val feedbackIntrutions = findViewById<EditText>(R.id.etInput)
        var content = feedbackIntrutions.text.toString()
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showToastResourceGlobal(R.string.feedback_input_content_tip)
            return
        }
        // When NetworkUtils.D returns false for this activity, the gather_info_update_net_error
        // toast is shown and nothing is sent.
        if (!NetworkUtils.D(this)) {
            ToastUtils.showToastResourceGlobal(R.string.gather_info_update_net_error)
            return
        }

        submitting = true
        // An existing dialog is shown again. A new one cannot be cancelled, and its negative
        // button goes to SubmitCancelListener.
        if (this.progressDialog == null) {
            this.progressDialog = SafeProgressDialog(this)
            this.progressDialog?.setTitle(R.string.feedback_commit_tip)
            this.progressDialog?.setCancelable(false)
            this.progressDialog?.setMessage(getString(R.string.feedback_commit))
            this.progressDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.global_cancel), SubmitCancelListener(this))
            this.progressDialog?.show()
        } else {
            this.progressDialog?.show()
        }

        val feedbackInput = findViewById<EditText>(R.id.etInput)
        content = feedbackInput.text.toString()
        val feedbackContact = findViewById<EditText>(R.id.etContact)
        val contact = feedbackContact.text.toString()
        val document = SceneDocument()
        document.title = "ex_singer-android"
        document.content = content
        // The contact text is stored in backgroundUrl, and the scene text is stored under the key
        // "scene".
        document.backgroundUrl = contact
        document.scene.put("scene", findViewById<TextView>(R.id.tvScene).text.toString())
        if(allPicturesUploaded()) {
            document.items = this.pictures
            // duration is 1 with two or more pictures and 0 with zero or one; for example, 3
            // pictures give 1.
            document.duration = if (document.items.size > 1) 1 else 0
            sendFeedback(document)
        } else {
            // Images still need compressing before the feedback is sent
            ExecutorFactory.getComputation().createExecutor("image compress", ImageCompressTask(this, document))
        }
    }

    override fun handleMsg(msg: Message?) {
        // Messages that arrive after destruction are dropped, so no dialog or toast touches a
        // finished activity.
        if (isDestroyed) {
            return
        }

        msg?.let {
            // A message whose what is 10007 returns early, leaving submitting and the dialog as
            // they are, whatever its obj is.
            if(it.what == 10007) {
                var document = it.obj
                if(document is SceneDocument) {

                }
                return
            }
        }

        // Every other message, including null, ends the submission. The flag is cleared and the
        // dialog is dismissed and dropped, so the next submit builds a new one.
        submitting = false
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
        msg?.let {
            // Only a what of 10 counts as success: it shows feedback_send_success and finishes the
            // activity. Everything else falls through to the fixed failure toast.
            if(it.what == 10) {
                ToastUtils.showToastResourceGlobal(R.string.feedback_send_success)
                finish()
                return
            }
        }
        ToastUtils.showToastGlobal("网络异常不可用，请重试")
    }

    fun sendFeedback(sceneDocument: SceneDocument) {
        this.feedbackPresenter.submit(sceneDocument)
    }

    override fun onSuccess() {
        // Both callbacks clear the flag at once and hand the UI work to runOnUiThread. That call
        // runs it directly when already on the main thread and posts it otherwise.
        submitting = false
        this.runOnUiThread(PostSuccessRunnable(this))
    }

    override fun onError(data: Any?) {
        submitting = false
        this.runOnUiThread(PostFailureRunnable(this, data))
    }

    override fun onResume() {
        super.onResume()
    }

    companion object
}
