/*
 * Shows at most four hot kid songs, each row with a title, duration, listener count, cover and a
 * play or pause icon. The icon is chosen by comparing the row's resourceId with playingResourceId.
 * Row and icon clicks go to listener objects that receive the adapter, the data position and the
 * item. setPlaybackState either starts the whole list through playSongList or pauses
 * PlayerController. updatePlayState reads the current song through findPlayingItemId, stores its
 * id in playingResourceId and rebinds every row, so the icons only follow playback after it is
 * called.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CountFormatter
import app.homepage.kidsong.ui.HotSongRowClickListener
import app.homepage.kidsong.ui.HotSongToggleClickListener
import app.image.loadImageFromNetwork
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.util.DateUtils
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.homepage.R
import com.tt.ellaza.Common.SingerContentStruct

/**
 * 儿歌-热播好歌列表适配器
 */
class KidSongHotAdapter(private val context: Context
                         , private var dataList: MutableList<SingerContentStruct>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Resource id of the song shown as playing, where 0 means none; this is why onBindViewHolder
     * also requires it to be above 0.
     */
    var playingResourceId:Long = 0
    override fun getItemCount(): Int {
        // A null list counts as empty; for example 6 items give 4 rows and 3 items give 3.
        val count = dataList?.size ?: 0
        // 最多显示4条
        return if (count > 4) 4 else count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Takes the holder's current adapter position instead of the position argument, and uses
        // it both for the lookup and for the click listeners.
        val dataPosition = holder.adapterPosition
        holder as HotViewHolder
        val item = dataList?.get(dataPosition)
        holder.tvTitle.text = item?.commonParam?.name ?: ""
        val duration = (item?.singerContent?.audioInfo?.duration ?: 0)
        // The duration is multiplied by 1000 before formatting, so 125 becomes 125000 for
        // DateUtils.formatDuration.
        val timeStr = DateUtils.formatDuration(duration * 1000L)
        val descStr = timeStr + "  " + CountFormatter.formatCount(item?.commonParam?.playNum ?: 0)+"人正在听"
        holder.tvDesc.text = descStr
        holder.ivCover.loadImageFromNetwork(item?.singerContent?.coverImgInfo?.url,
                placeholder = R.drawable.default_cover_placeholder)
        // The > 0 check keeps an item whose resourceId is 0 from showing the pause icon while
        // nothing is playing.
        if (playingResourceId > 0 && playingResourceId == item?.commonParam?.resourceId
                ) {
            holder.ivPlay.setImageResource(R.drawable.icon_status_pause_min)
        } else {
            holder.ivPlay.setImageResource(R.drawable.icon_status_play_min)
        }
        // Both listeners are set on every bind because a recycled holder would otherwise keep the
        // previous row's position and item.
        holder.itemView.setOnClickListener(HotSongToggleClickListener(this, dataPosition, item))
        holder.ivPlay.setOnClickListener(HotSongRowClickListener(this, dataPosition, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kid_song_hot, parent
                , false) as ViewGroup
        return HotViewHolder(view)
    }

    /**
     * 切换播放状态
     *
     * @param dataPosition 所在位置
     * @param play         true 操作确认播放，false 确认暂停
     */
    fun setPlaybackState(dataPosition: Int, play: Boolean) {
        if (play) {
            playSongList(dataPosition)
        } else {
            PlayerController.pause()
        }
    }

    /**
     * 播放歌曲列表
     *
     * @param dataPosition 点击播放的歌曲index
     */
    fun playSongList(dataPosition: Int = 0) {
        // Clears the provider first, then queues every entry of dataList, not only the four
        // displayed rows. Missing ids become 0 and missing names become empty strings.
        CurrentSongProvider.clear()
        val songList = mutableListOf<SongBean>()
        dataList?.forEach {
            val songBean = SongBean(resourceId = it?.commonParam?.resourceId ?: 0,name = it?.commonParam?.name ?: "")
            songList.add(songBean)
        }
        CurrentSongProvider.setSongList(songList, 0L)
        // The index refers to the full list built above; it matches the row index because the rows
        // are the first entries of dataList.
        CurrentSongProvider.setPosition(dataPosition)
        PlayerController
                .configure(
                        false,
                        true
                )
    }

    /**
     * 获取正在播放的歌曲id（resourceId）
     */
    fun findPlayingItemId(): Long {
        // Returns the resourceId of the first item that matches the current song, but only while
        // the player is playing and the provider holds a song; paused or empty playback yields 0.
        dataList?.forEachIndexed{index,item ->
            if (!CurrentSongProvider.isEmpty()
                    && PlayerController.isPlaying
                    && CurrentSongProvider.currentSong()?.resourceId == item?.commonParam?.resourceId
                    ){
                return item?.commonParam?.resourceId ?: 0
            }
        }
        return 0
    }

    fun updatePlayState(){
        playingResourceId = findPlayingItemId()
        // Rebinds all rows so that each icon is recomputed from the new id.
        notifyDataSetChanged()
    }


    inner class HotViewHolder(val view: ViewGroup): RecyclerView.ViewHolder(view) {
        var ivCover: ImageView = view.findViewById(R.id.ivCover)
        var ivPlay: ImageView = view.findViewById(R.id.ivPlay)
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvDesc: TextView = view.findViewById(R.id.tvDesc)
    }

    /**
     * Only swaps the reference; the rows do not change until the caller triggers a notify.
     */
    fun setDataList(dataList: MutableList<SingerContentStruct>?) {
        this.dataList = dataList
    }


}
