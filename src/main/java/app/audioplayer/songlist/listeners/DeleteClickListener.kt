/*
 * Asks for confirmation before acting on an audio list row. A click opens a two-button dialog: the
 * cancel side only closes it, and the confirm side hands off to DeleteConfirmClickListener, which
 * reaches the row through this listener's holder.
 */
package app.audioplayer.songlist.listeners

import android.app.Activity
import android.view.View

import app.ui.sheet.CommonDialog
import com.ss.android.ex.audioplayer.R
import com.ss.android.ex.audioplayer.audiolist.AudioListItemViewHolder

class DeleteClickListener constructor(val holder: AudioListItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // No dialog opens when the holder's context is not an Activity, because the dialog builder
        // is created from an Activity.
        if (holder.context is Activity) {
            val builder = CommonDialog.createBuilder(holder.context as Activity)
            builder.setContentResId(R.string.audio_player_delete_confirm)
            builder.setLeftButtonResId(R.string.global_cancel)
            builder.setLeftListener(DismissDialogClickListener)
            builder.setRightButtonResId(R.string.global_confirm)
            // Passing this listener lets the confirm handler read holder.model at the moment of
            // the click.
            builder.setRightListener(DeleteConfirmClickListener(this))
            builder.setCancelable(false)
            builder.show()
        }
    }
}
