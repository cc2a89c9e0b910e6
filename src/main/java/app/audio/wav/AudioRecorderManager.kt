/*
 * Wraps a single WavAudioRecorder whose config writes to RecordingPaths.kidRecordPath, and passes
 * start, pause, resume, stop and score calls through to it. Building the manager puts the system
 * audio into in-communication mode with speakerphone on, then creates the recorder and its
 * AudioRecord. The usual order is startRecording, then optionally resetScoreBuffer and later
 * getScore, then stop.
 */
package app.audio.wav

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import app.recorder.result.RecordingPaths
import app.autodispose.ExAppContext

class AudioRecorderManager {
    private var recorder: WavAudioRecorder? = null
    private val config = AudioRecordConfig(filePath = RecordingPaths.kidRecordPath)

    /**
     * The recorder's getScore also turns scoring off; with no recorder this returns an empty
     * string.
     */
    fun getScore(): String {
        return recorder?.getScore() ?: ""
    }

    fun isRecording(): Boolean {
        return recorder?.recording ?: false
    }

    fun pauseRecording() {
        recorder?.pauseRecording()
    }

    fun resumeRecording() {
        recorder?.resumeRecording()
    }

    fun startRecording() {
        // stop() released the AudioRecord of the last take; the same recorder builds a new one,
        // so its reset() still deletes the last take's file.
        if (recorder?.audioRecord == null) {
            // The literal source 1 is passed here and in init(), not config.audioSource.
            recorder?.init(1)
        }
        recorder?.startRecording()
    }

    fun resetScoreBuffer() {
        recorder?.startScore()
    }

    /**
     * Exceptions thrown while stopping or releasing are swallowed, so the score buffer is cleared
     * whatever happens.
     */
    fun stop() {
        try {
            recorder?.stopRecording()
            recorder?.release()
        } catch (_: RuntimeException) {

        }
        clearScoreBuffer()
    }

    fun clearScoreBuffer() {
        recorder?.clearScore()
    }

    /**
     * 返回声道数：单声道为1，否则为2
     */
    fun getChannel(): Int {
        // A null recorder gives a null config, which never equals CHANNEL_IN_MONO, so that case
        // reports 2.
        return if (recorder?.config?.channelConfig == AudioFormat.CHANNEL_IN_MONO) {
            1
        } else {
            2
        }
    }

    fun getSampleRate(): Int {
        // The fallback matches the config's default sample rate.
        return recorder?.config?.sampleRate ?: 16000
    }

    init {
        init()
    }

    /**
     * The audio mode is set before the AudioRecord is built, so capture opens under communication
     * mode.
     */
    fun init() {
        val audioManager =
            ExAppContext.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode =
            AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true

        recorder = WavAudioRecorder(config)
        recorder?.init(1)
    }

}
