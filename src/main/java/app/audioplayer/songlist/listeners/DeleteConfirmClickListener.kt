/*
 * Handles the confirm button of the delete dialog by passing the row's model to
 * CurrentSongProvider.stopPlaying and then closing the dialog; it reads the model through the
 * DeleteClickListener that built the dialog.
 */
package app.audioplayer.songlist.listeners

import android.content.DialogInterface

import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.audioplayer.audiolist.AudioListItemViewHolder

class DeleteConfirmClickListener constructor(private val outer: DeleteClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        CurrentSongProvider.stopPlaying(outer.holder.model)
        dialog.dismiss()
    }

}
