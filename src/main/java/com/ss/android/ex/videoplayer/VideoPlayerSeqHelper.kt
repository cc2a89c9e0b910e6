/*
 * Keeps a single process-wide play mode that starts as sequential play; togglePlayModel flips it
 * between its two values and getCurrentPlayModel reads it.
 */
package com.ss.android.ex.videoplayer

/**
 * 负责管理播放的成员变量
 */
object VideoPlayerSeqHelper {

    enum class VideoPlayModel {
        ORDER_SEQ_PLAY, // 顺序播放
        ONLY_ONE_PLAY // 只播放单个
    }

    private var currentPlayModel: VideoPlayModel = VideoPlayModel.ORDER_SEQ_PLAY

    /**
     * Calling it twice returns the mode to where it started.
     */
    fun togglePlayModel() {
        currentPlayModel = when (currentPlayModel) {
            VideoPlayModel.ORDER_SEQ_PLAY -> {
                VideoPlayModel.ONLY_ONE_PLAY
            }
            VideoPlayModel.ONLY_ONE_PLAY -> {
                VideoPlayModel.ORDER_SEQ_PLAY
            }
        }
    }

    fun getCurrentPlayModel(): VideoPlayModel {
        return currentPlayModel
    }
}
