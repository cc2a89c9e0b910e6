package app.util

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Opens the system gallery or camera for a picture; the result comes back to the fragment when one
 * is given, otherwise to the activity.
 */
object PhotoPicker {

    @JvmStatic
    fun openGallery(activity: Activity, fragment: Fragment?, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        start(activity, fragment, intent, requestCode)
    }

    /**
     * The camera writes the picture to filePath/fileName, shared through the app's FileProvider
     * (authority "<package>.fileprovider").
     */
    @JvmStatic
    fun openCamera(activity: Activity, fragment: Fragment?, requestCode: Int, filePath: String, fileName: String) {
        val dir = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(activity, fragment, intent, requestCode)
    }

    private fun start(activity: Activity, fragment: Fragment?, intent: Intent, requestCode: Int) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
