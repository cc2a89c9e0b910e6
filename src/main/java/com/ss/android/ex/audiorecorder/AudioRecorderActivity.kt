/*
 * Hosts the audio recorder screen. onCreate reads a resource id and an entry source from the
 * launching intent, and showRecorderFragment later hands both to an AudioRecorderFragment as
 * arguments. The fragment is added only from showRationaleDialog, which receives the granted
 * permissions from the permission flow. If permissions are denied, the activity finishes.
 */
package com.ss.android.ex.audiorecorder

import android.Manifest.permission
import android.os.Bundle
import android.view.WindowManager
import com.ss.android.ex.ui.PermissionActivity
import app.log.AppLogger

/**
 * see [AudioRecorderFragment]
 */
class AudioRecorderActivity : PermissionActivity() {

    private var resourceId: Long = 0

    private var recorderFragment: AudioRecorderFragment? = null

    private var enterFrom: String = ""

    private fun showRecorderFragment() {
        AppLogger.d(TAG, "loadPage")
        // Both the tag lookup and the cached field must be empty before a fragment is added. A
        // fragment restored by the fragment manager, or a repeated call, reuses the existing one
        // instead of stacking a second.
        if (supportFragmentManager.findFragmentByTag("AudioRecorderFragment") == null && recorderFragment == null) {
            val bundle = Bundle()
            bundle.putLong("resource_id", resourceId)
            bundle.putString("enter_from", enterFrom)
            recorderFragment = AudioRecorderFragment().apply {
                arguments = bundle
            }
            // commitAllowingStateLoss lets the replace run even after state has been saved. The
            // cost is that the transaction can be lost on restore.
            supportFragmentManager.beginTransaction().replace(R.id.container, recorderFragment!!, "AudioRecorderFragment").commitAllowingStateLoss()
        } else {
            recorderFragment = supportFragmentManager.findFragmentByTag("AudioRecorderFragment") as AudioRecorderFragment
        }
    }

    override fun getRequestMessageId(): Int? {
        return R.string.recorder_permisson_record_ask
    }

    override fun getPermissions(): Array<String> {
        // Recording and storage write are requested together as one set.
        return arrayOf(permission.RECORD_AUDIO, permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun showRationaleDialog(grantedPerms: MutableList<String>) {
        showRecorderFragment()
    }

    override fun showPermissionDenied(deniedPerms: MutableList<String>) {
        AppLogger.d(TAG, "permsContainDenied")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_recorder)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Defaults to 0 when the extra is absent.
        resourceId = intent.getLongExtra("resource_id", 0)
        // Callers must supply "enter_from", because the !! throws if it is missing.
        enterFrom = intent.getStringExtra("enter_from")!!

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
