/*
 * Base activity for the recorder screens: it shows the recorder layout full screen with the screen
 * kept on and asks for camera, microphone and storage permissions. Building the page is left to
 * subclasses through loadPage.
 */
package com.ss.android.ex.videorecorder

import android.Manifest
import android.os.Bundle
import android.view.WindowManager
import app.log.AppLogger
import com.ss.android.ex.ui.PermissionActivity

abstract class BaseVideoRecorderActivity : PermissionActivity() {

    open fun closeRecorder() {
        finish()
    }

    override fun getRequestMessageId(): Int? = R.string.recorder_permition_cemera_ask

    override fun getPermissions(): Array<String> =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_recorder)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Reaching this callback goes straight on to loadPage.
     */
    override fun showRationaleDialog(grantedPerms: MutableList<String>) {
        loadPage()
    }

    /**
     * Denial ends the screen through closeRecorder, so a subclass override of it runs here too.
     */
    override fun showPermissionDenied(deniedPerms: MutableList<String>) {
        AppLogger.d(TAG, "permsContainDenied")
        closeRecorder()
    }

    abstract fun loadPage()

}
