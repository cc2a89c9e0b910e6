package app.player.playlist

import android.os.Handler
import android.os.Looper
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.exsong.songlist.SongList
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Random

/**
 * The audio player's play lists and the song that is current in them.
 *
 * Two lists are kept: the music list (the primary one, songs that are free to play) and the
 * lesson list (the sections of a light course). One of them is current, see
 * [getCurrentPlaylistId]; the calls without a list in their name work on the current one.
 * Each list has a resource id (the album or light course it comes from), the index of its current
 * song (-1 for none) and a random order for random play.
 *
 * Listeners hear on the main thread when the current song changes or a song's data is updated.
 * Lists the user picks are handed to the [SongStoreListener] to be stored; lists restored with
 * [setSongList] and [setSectionList] are not.
 */
object CurrentSongProvider {

    const val PLAYLIST_MUSIC = 0
    const val PLAYLIST_LESSON = 1

    interface PlaybackListener {
        fun onSongChanged(bean: SongBean)
        fun onSongUpdated(bean: SongBean)
    }

    interface SongStoreListener {
        // Whether the music list was the current one when the app last ran.
        fun isAutoPlayEnabled(): Boolean
        fun setAutoPlayEnabled(enabled: Boolean)
        fun uploadSongs(beanList: List<SongBean?>, listId: Long, isSongList: Boolean)
    }

    private class Playlist {
        val songs = ArrayList<SongBean>()
        var resourceId = 0L
        var index = -1
        val randomOrder = ArrayList<Int>()
        var randomPosition = 0
    }

    private val musicList = Playlist()
    private val lessonList = Playlist()
    private var playlistId = PLAYLIST_MUSIC
    private var bridge: SongStoreListener? = null
    private val observers = ArrayList<WeakReference<PlaybackListener>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val random = Random()

    private fun current(): Playlist = if (playlistId == PLAYLIST_LESSON) lessonList else musicList

    // ---- lists and modes ----

    @JvmStatic
    @Synchronized
    fun getCurrentPlaylistId(): Int = playlistId

    @JvmStatic
    fun setCurrentPlaylistId(id: Int) {
        synchronized(this) {
            playlistId = if (id == PLAYLIST_LESSON) PLAYLIST_LESSON else PLAYLIST_MUSIC
        }
        bridge?.setAutoPlayEnabled(playlistId == PLAYLIST_MUSIC)
        notifySongChanged()
    }

    @JvmStatic
    fun switchToMusicMode() = setCurrentPlaylistId(PLAYLIST_MUSIC)

    @JvmStatic
    fun switchToLessonMode() = setCurrentPlaylistId(PLAYLIST_LESSON)

    /** Makes the lesson list current, before a light course's sections replace it. */
    @JvmStatic
    fun refresh() = switchToLessonMode()

    @JvmStatic
    @Synchronized
    fun isMusicMode(): Boolean = playlistId == PLAYLIST_MUSIC

    @JvmStatic
    fun isPrimary(): Boolean = isMusicMode()

    @JvmStatic
    fun isSingerContent(): Boolean = isMusicMode()

    /** Songs of the music list are free; a light course's sections are not. */
    @JvmStatic
    fun isCurrentSongFree(): Boolean = isMusicMode() || getCurrentSong() == null

    @JvmStatic
    fun setPlayerBridge(listener: SongStoreListener) {
        bridge = listener
    }

    /** For a signed-in user, makes the list current again that was current when the app last ran. */
    @JvmStatic
    fun initForLoggedInUser() {
        val storedMusic = bridge?.isAutoPlayEnabled() ?: true
        synchronized(this) {
            playlistId = if (storedMusic) PLAYLIST_MUSIC else PLAYLIST_LESSON
        }
        notifySongChanged()
    }

    @JvmStatic
    fun addObserver(listener: PlaybackListener) {
        synchronized(observers) {
            observers.removeAll { it.get() == null || it.get() === listener }
            observers.add(WeakReference(listener))
        }
    }

    // ---- the current song ----

    @JvmStatic
    @Synchronized
    fun getCurrentSong(): SongBean? {
        val list = current()
        return list.songs.getOrNull(list.index)
    }

    @JvmStatic
    fun currentSong(): SongBean? = getCurrentSong()

    /**
     * Fills the current song's entry in with the data loaded for it. What the entry already holds
     * stays (a lesson's title and its course and lesson ids come from the list, and the lesson data
     * the player loads has none); what it lacks (empty text, 0) is taken from the loaded song, and
     * the flags (collected, has MV) are the loaded ones. A lesson's loaded lessonId is only the
     * chapter id it was asked for, so only a music song takes it (its class id). Data loaded for a
     * song that is no longer current is dropped.
     */
    @JvmStatic
    fun setCurrentSong(song: SongBean) {
        val entry: SongBean
        synchronized(this) {
            val list = current()
            if (list.index < 0 || list.index >= list.songs.size) return
            entry = list.songs[list.index]
            if (entry.resourceId != song.resourceId) return
            if (entry.mediaId.isNullOrEmpty()) entry.mediaId = song.mediaId
            if (entry.name.isNullOrEmpty()) entry.name = song.name
            if (entry.coverImageUrl.isNullOrEmpty()) entry.coverImageUrl = song.coverImageUrl
            if (entry.lrcUrl.isNullOrEmpty()) entry.lrcUrl = song.lrcUrl
            if (entry.theme.isNullOrEmpty()) entry.theme = song.theme
            if (entry.mvMediaId.isNullOrEmpty()) entry.mvMediaId = song.mvMediaId
            if (entry.mvCoverImageUrl.isNullOrEmpty()) entry.mvCoverImageUrl = song.mvCoverImageUrl
            if (entry.accompanyMediaId.isNullOrEmpty()) entry.accompanyMediaId = song.accompanyMediaId
            if (entry.mvDuration == 0L) entry.mvDuration = song.mvDuration
            if (entry.lessonId == 0L && list === musicList) entry.lessonId = song.lessonId
            if (entry.chapterId == 0L) entry.chapterId = song.chapterId
            if (entry.playCount == 0L) entry.playCount = song.playCount
            if (entry.lightCourseId == 0L) entry.lightCourseId = song.lightCourseId
            entry.songCollected = song.songCollected
            entry.hasMV = song.hasMV
            entry.mvCollected = song.mvCollected
        }
        notifySongUpdated(entry)
    }

    /** Leaves the current list without a current song. */
    @JvmStatic
    fun clearCurrentSong() {
        synchronized(this) {
            current().index = -1
        }
    }

    @JvmStatic
    @Synchronized
    fun currentIndex(): Int = current().index

    /** Makes the song at index current; -1 leaves none current. */
    @JvmStatic
    fun setCurrentIndex(index: Int) {
        synchronized(this) {
            val list = current()
            list.index = if (index >= 0 && index < list.songs.size) index else -1
            val position = list.randomOrder.indexOf(list.index)
            if (position >= 0) list.randomPosition = position
        }
        notifySongChanged()
    }

    @JvmStatic
    fun setPlayIndex(index: Int) = setCurrentIndex(index)

    @JvmStatic
    fun setPosition(index: Int) = setCurrentIndex(index)

    // ---- the current list ----

    @JvmStatic
    @Synchronized
    fun songAt(position: Int): SongBean = current().songs[position]

    @JvmStatic
    @Synchronized
    fun songCount(): Int = current().songs.size

    @JvmStatic
    fun getPlayListSize(): Int = songCount()

    @JvmStatic
    fun isEmpty(): Boolean = songCount() == 0

    @JvmStatic
    fun isSongEmpty(): Boolean = isEmpty()

    /** Player events are handled only while the current list has songs. */
    @JvmStatic
    fun isEnabled(): Boolean = !isEmpty()

    /** With no current song the player opens in its default state. */
    @JvmStatic
    fun isDefaultLaunch(): Boolean = getCurrentSong() == null

    /** With no current song there is nothing to play here, so the player is opened instead. */
    @JvmStatic
    fun shouldOpenPlayer(): Boolean = getCurrentSong() == null

    /** The album or light course the current list comes from. */
    @JvmStatic
    @Synchronized
    fun getCurrentResourceId(): Long = current().resourceId

    @JvmStatic
    fun currentSongId(): Long = getCurrentResourceId()

    @JvmStatic
    fun getSongId(): Long = getCurrentResourceId()

    @JvmStatic
    @Synchronized
    fun currentLightCourseId(): Long = lessonList.resourceId

    /** Index of the song with the same resource id in the current list, or -1. */
    @JvmStatic
    @Synchronized
    fun indexOfSong(bean: SongBean): Int = current().songs.indexOfFirst { it.resourceId == bean.resourceId }

    @JvmStatic
    fun insertSong(bean: SongBean, index: Int) {
        synchronized(this) {
            val list = current()
            val at = Math.max(0, Math.min(index, list.songs.size))
            list.songs.add(at, bean)
            if (list.index >= at) list.index++
            shuffle(list)
        }
        upload()
        notifySongUpdated(bean)
    }

    /** Removes the song from the current list; the next one becomes current if it was. */
    @JvmStatic
    fun stopPlaying(bean: SongBean) {
        synchronized(this) {
            val list = current()
            val at = list.songs.indexOfFirst { it === bean }.takeIf { it >= 0 }
                ?: list.songs.indexOfFirst { it.resourceId == bean.resourceId }
            if (at < 0) return
            list.songs.removeAt(at)
            if (list.index > at || list.index >= list.songs.size) list.index--
            shuffle(list)
        }
        upload()
        notifySongChanged()
    }

    /**
     * Replaces the current list's songs (null entries are dropped) and its resource id. For the same
     * resource the current index stays, so a list can be filled in with fuller data; a new resource
     * starts without a current song.
     */
    @JvmStatic
    fun setPlayList(list: List<SongBean?>, albumId: Long) {
        synchronized(this) {
            replace(current(), list, albumId)
        }
        upload()
        notifySongChanged()
    }

    @JvmStatic
    fun setPlaylist(songs: List<SongBean?>, lightCourseId: Long) = setPlayList(songs, lightCourseId)

    /** Replaces the music list's songs. */
    @JvmStatic
    fun setSongList(songs: List<SongBean?>, albumId: Long) {
        synchronized(this) {
            replace(musicList, songs, albumId)
        }
        if (isMusicMode()) upload()
        notifySongChanged()
    }

    /** The stored music list, as loaded at start; its first song becomes current. */
    @JvmStatic
    fun setSongList(songList: SongList) {
        synchronized(this) {
            restore(musicList, songList)
        }
        notifySongChanged()
    }

    /** The stored lesson list, as loaded at start; its first song becomes current. */
    @JvmStatic
    fun setSectionList(songList: SongList) {
        synchronized(this) {
            restore(lessonList, songList)
        }
        notifySongChanged()
    }

    @JvmStatic
    fun clear() {
        synchronized(this) {
            val list = current()
            list.songs.clear()
            list.resourceId = 0L
            list.index = -1
            shuffle(list)
        }
        notifySongChanged()
    }

    @JvmStatic
    fun clearPlaylist() = clear()

    // ---- play order ----

    /**
     * Moves to the next song (isNext: the user skipped forward or a song ended) or to the previous
     * one (the user went back). Past either end of the list it wraps round to the other end.
     */
    @JvmStatic
    fun playNextInOrder(isNext: Boolean) {
        synchronized(this) {
            val list = current()
            if (list.songs.isEmpty()) return
            val from = if (list.index < 0 && !isNext) 0 else list.index
            list.index = Math.floorMod(from + if (isNext) 1 else -1, list.songs.size)
        }
        notifySongChanged()
    }

    /**
     * Moves forward (isNext) or back through the random order. Past its end a new random order
     * starts; before its start the last song of the order is taken.
     */
    @JvmStatic
    fun playRandomNext(isNext: Boolean) {
        synchronized(this) {
            val list = current()
            if (list.songs.isEmpty()) return
            if (list.randomOrder.size != list.songs.size) shuffle(list)
            var next = list.randomPosition + if (isNext) 1 else -1
            if (next >= list.randomOrder.size) {
                shuffle(list)
                next = if (list.randomOrder.size > 1) 1 else 0
            } else if (next < 0) {
                next = list.randomOrder.size - 1
            }
            list.randomPosition = next
            list.index = list.randomOrder[next]
        }
        notifySongChanged()
    }

    /** A new random order that starts with the current song. */
    @JvmStatic
    @Synchronized
    fun resetRandomOrder() {
        shuffle(current())
    }

    // ---- internals ----

    private fun replace(list: Playlist, songs: List<SongBean?>, resourceId: Long) {
        val sameResource = list.resourceId == resourceId
        list.songs.clear()
        songs.filterNotNullTo(list.songs)
        list.resourceId = resourceId
        if (!sameResource || list.index >= list.songs.size) {
            list.index = -1
        }
        shuffle(list)
    }

    private fun restore(list: Playlist, songList: SongList) {
        list.songs.clear()
        list.songs.addAll(songList.beanList)
        list.resourceId = songList.albumId
        list.index = if (list.songs.isEmpty()) -1 else 0
        shuffle(list)
    }

    private fun shuffle(list: Playlist) {
        list.randomOrder.clear()
        for (i in list.songs.indices) {
            if (i != list.index) list.randomOrder.add(i)
        }
        Collections.shuffle(list.randomOrder, random)
        if (list.index >= 0 && list.index < list.songs.size) {
            list.randomOrder.add(0, list.index)
        }
        list.randomPosition = if (list.index >= 0 && list.index < list.songs.size) 0 else -1
    }

    private fun upload() {
        val store = bridge ?: return
        val songs: List<SongBean>
        val resourceId: Long
        val music: Boolean
        synchronized(this) {
            val list = current()
            songs = ArrayList(list.songs)
            resourceId = list.resourceId
            music = playlistId == PLAYLIST_MUSIC
        }
        store.uploadSongs(songs, resourceId, music)
    }

    private fun listeners(): List<PlaybackListener> {
        synchronized(observers) {
            observers.removeAll { it.get() == null }
            return observers.mapNotNull { it.get() }
        }
    }

    private fun notifySongChanged() {
        val song = getCurrentSong() ?: return
        mainHandler.post {
            for (listener in listeners()) listener.onSongChanged(song)
        }
    }

    private fun notifySongUpdated(song: SongBean) {
        mainHandler.post {
            for (listener in listeners()) listener.onSongUpdated(song)
        }
    }
}
