/*
 * Service contract, extending IService, with an init step and two families of launchers, audio
 * player and lesson player. Each can start from one song, from a list with an album id and a start
 * index, or from an autoPlay flag alone.
 */
package com.ss.android.ex.audioplayer.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService
import com.ss.android.ex.exsong.songlist.SongBean

interface AudioPlayerApi : IService {
    fun init(context: Context)
    fun launchAudioPlayer(context: Context, bean: SongBean, fromPosition: String = "")
    /**
     * playIndex selects the entry of beanList to start from; the list type allows null entries.
     */
    fun launchAudioPlayer(context: Context, beanList: List<SongBean?>, albumId: Long = 0, playIndex: Int = 0, fromPosition: String = "")
    fun launchAudioPlayer(context: Context, autoPlay: Boolean, fromPosition: String = "")
    fun launchLessonPlayer(context: Context, bean: SongBean, fromPosition: String)
    fun launchLessonPlayer(context: Context, beanList: List<SongBean?>, albumId: Long, playIndex: Int, fromPosition: String)
    fun launchLessonPlayer(context: Context, autoPlay: Boolean, fromPosition: String = "")
}
