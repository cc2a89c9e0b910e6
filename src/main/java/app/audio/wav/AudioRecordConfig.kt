/*
 * Describes one WAV capture: mono 16 kHz 16-bit PCM from the voice-communication source by
 * default, saved to a file under AppPaths.MEDIA named from the millisecond clock when the instance
 * is built.
 */
package app.audio.wav

import android.media.AudioFormat
import android.media.MediaRecorder
import app.prefs.AppPaths
import java.io.File

data class AudioRecordConfig(
    val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    val sampleRate: Int = 16000,
    val audioSource: Int = MediaRecorder.AudioSource.VOICE_COMMUNICATION,
    val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
    val timerInterval: Int = 120,
    val filePath: String =
        File(AppPaths.MEDIA, System.currentTimeMillis().toString() + ".wav").absolutePath
) {

}
