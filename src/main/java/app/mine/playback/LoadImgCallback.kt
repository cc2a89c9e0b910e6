package app.mine.playback

import com.ss.android.ex.mine.works.MineSongPlayerActivity

/**
 * The song work player whose cover is being loaded; the blurred cover becomes its background.
 */
class LoadImgCallback(val activity: MineSongPlayerActivity)
