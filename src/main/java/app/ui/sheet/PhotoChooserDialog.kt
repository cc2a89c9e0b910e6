/*
 * Offers a bottom sheet with two choices, gallery or camera. Each hands the stored activity, the
 * optional fragment and its request code to PhotoPicker, then dismisses the sheet. The camera
 * choice also passes the target file path and name, and both request codes are passed through
 * unchanged.
 */
package app.ui.sheet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import app.util.PhotoPicker
import com.ss.android.ex.ui.R

class PhotoChooserDialog(
        private val activity: Activity,
        private val fragment: Fragment?,
        private val galleryRequestCode: Int,
        private val cameraRequestCode: Int,
        private val filePath: String,
        private val fileName: String
) : BaseBottomDialog(activity, R.layout.layout_choose_pic), View.OnClickListener {
    @RequiresApi(23)
    override fun initContentView(contentView: View) {
        contentView.findViewById<TextView>(R.id.photo_library_text).setOnClickListener { v ->
            PhotoPicker.openGallery(activity, fragment, galleryRequestCode)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.camera_text).setOnClickListener { v ->
            PhotoPicker.openCamera(activity, fragment, cameraRequestCode, filePath, fileName)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    companion object
}
