/*
 * Cycles the global play mode on each click and shows the new mode in the list view.
 */
package app.audioplayer.songlist.listeners

import android.view.View

import com.ss.android.ex.audioplayer.audiolist.AudioListView
import com.ss.android.ex.exsong.PlaySeqHelper

class PlayModeClickListener constructor(private val view: AudioListView) : View.OnClickListener {
    override fun onClick(v: View) {
        PlaySeqHelper.switchPlayModel()
        // The mode is read back after switching, so the view gets the new mode and not the old
        // one.
        view.updatePlayModeView(PlaySeqHelper.getPlayModel(), true)
    }
}
