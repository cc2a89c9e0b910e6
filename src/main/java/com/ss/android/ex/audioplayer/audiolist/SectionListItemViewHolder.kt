/*
 * Section-style row that reuses the base binding and, in addition, hides the laySeqNo container on
 * the current row and shows it on every other row.
 */
package com.ss.android.ex.audioplayer.audiolist

import android.content.Context
import android.view.View
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.audioplayer.R
import com.ss.android.ex.exsong.songlist.SongBean

class SectionListItemViewHolder(context: Context, itemView: View) : AudioListItemViewHolder(context, itemView) {
    private var laySeqNo = itemView.findViewById<View>(R.id.laySeqNo)

    override fun bind(bean: SongBean, position: Int) {
        // The base bind has to run first, because it sets the shared views this override builds
        // on.
        super.bind(bean, position)
        if (CurrentSongProvider.currentIndex() == position) laySeqNo.visibility = View.GONE else laySeqNo.visibility = View.VISIBLE
    }
}
