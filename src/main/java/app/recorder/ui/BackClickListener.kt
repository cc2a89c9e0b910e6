package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

class BackClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    /**
     * The back tap hands the whole exit to the fragment's exitUnfinished.
     */
    override fun onClick(v: View?) {
        fragment.exitUnfinished()
    }
}
