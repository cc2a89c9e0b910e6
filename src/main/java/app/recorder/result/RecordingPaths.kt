/*
 * Names the recorder's working files under AppPaths.rootDir, building each file name from a fixed
 * label passed through HashUtils.hashName.
 */
package app.recorder.result

import java.io.File

import app.sdk.HashUtils
import app.prefs.AppPaths

object RecordingPaths {

    val recordDir: File
        get() = File(AppPaths.rootDir)

    /**
     * The path strings are built once, when the object is first used, so a later change to rootDir
     * does not move them, even though recordDir rebuilds its File on every read.
     */
    val originalCutPath: String = "${recordDir.absolutePath}/${HashUtils.hashName("original_ktv_song_cut")}.wav"

    val kidRecordPath: String = "${recordDir.absolutePath}/${HashUtils.hashName("kid_record_song")}.wav"

    val kidCutPath: String = "${recordDir.absolutePath}/${HashUtils.hashName("kid_record_song_cut")}.wav"

    val kidMixPath: String = "${recordDir.absolutePath}/${HashUtils.hashName("kid_record_song_mix")}.m4a"

    /**
     * Two track display names, kept in index order.
     */
    val trackNames = arrayOf("伴奏", "原声")
}
