/*
 * Keeps two separate play modes, one for the primary list and one for any other list. Each call
 * picks between them through CurrentSongProvider.isPrimary() at the moment it runs.
 * switchPlayModel cycles the active mode and reshuffles on entering random. handleSongEnd reads
 * the active mode to choose how CurrentSongProvider advances.
 */
package com.ss.android.ex.exsong

import app.player.PlayerController
import app.player.playlist.CurrentSongProvider

object PlaySeqHelper {

    enum class SongPlayModel {
        ORDER_SEQ_PLAY,
        ONLY_ONE_PLAY,
        RANDOM_SEQ_PLAY
    }

    // play mode used while the primary list is active
    private var playModelPrimary = SongPlayModel.ORDER_SEQ_PLAY

    // play mode used otherwise
    private var playModelSecondary = SongPlayModel.ORDER_SEQ_PLAY

    //切换播放模式
    fun switchPlayModel() {
        // Only the mode of the list active now is cycled, and the other list keeps its mode.
        if (CurrentSongProvider.isPrimary()) {
            playModelPrimary = when (playModelPrimary) {
                SongPlayModel.ORDER_SEQ_PLAY -> SongPlayModel.ONLY_ONE_PLAY
                SongPlayModel.ONLY_ONE_PLAY -> SongPlayModel.RANDOM_SEQ_PLAY
                SongPlayModel.RANDOM_SEQ_PLAY -> SongPlayModel.ORDER_SEQ_PLAY
            }
            // The random order is reset each time a list enters random mode.
            if (playModelPrimary == SongPlayModel.RANDOM_SEQ_PLAY) {
                CurrentSongProvider.resetRandomOrder()
            }
        } else {
            playModelSecondary = when (playModelSecondary) {
                SongPlayModel.ORDER_SEQ_PLAY -> SongPlayModel.ONLY_ONE_PLAY
                SongPlayModel.ONLY_ONE_PLAY -> SongPlayModel.RANDOM_SEQ_PLAY
                SongPlayModel.RANDOM_SEQ_PLAY -> SongPlayModel.ORDER_SEQ_PLAY
            }
            if (playModelSecondary == SongPlayModel.RANDOM_SEQ_PLAY) {
                CurrentSongProvider.resetRandomOrder()
            }
        }
    }

    //获取播放模式
    fun getPlayModel(): SongPlayModel {
        return if (CurrentSongProvider.isPrimary()) {
            playModelPrimary
        } else {
            playModelSecondary
        }
    }

    fun handleSongEnd(isForce: Boolean, isPrioritized: Boolean) {
        // With a size of 0 or less, the index becomes -1 and playback stops, with nothing else
        // advanced.
        if (CurrentSongProvider.getPlayListSize() <= 0) {
            // Now empty, reset.
            CurrentSongProvider.setCurrentIndex(-1)
            PlayerController.getAudioPlayer().stop()
            return
        }

        if (CurrentSongProvider.isPrimary()) {
            // Example: ONLY_ONE_PLAY with isPrioritized true still advances in order. Without
            // isPrioritized it makes no provider call, so the current song is left as it is.
            if (playModelPrimary == SongPlayModel.ORDER_SEQ_PLAY || (playModelPrimary == SongPlayModel.ONLY_ONE_PLAY && isPrioritized)) {
                //列表播放
                CurrentSongProvider.playNextInOrder(isForce)
            } else if (playModelPrimary == SongPlayModel.ONLY_ONE_PLAY) {

            } else if (playModelPrimary == SongPlayModel.RANDOM_SEQ_PLAY) {
                CurrentSongProvider.playRandomNext(isForce)
            }
        } else {
            // The secondary list follows the same rules with its own mode.
            if (playModelSecondary == SongPlayModel.ORDER_SEQ_PLAY || (playModelSecondary == SongPlayModel.ONLY_ONE_PLAY && isPrioritized)) {
                //列表播放
                CurrentSongProvider.playNextInOrder(isForce)
            } else if (playModelSecondary == SongPlayModel.ONLY_ONE_PLAY) {

            } else if (playModelSecondary == SongPlayModel.RANDOM_SEQ_PLAY) {
                CurrentSongProvider.playRandomNext(isForce)
            }
        }
    }
}
