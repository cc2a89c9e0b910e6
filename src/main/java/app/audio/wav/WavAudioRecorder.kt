/*
 * Records PCM from an AudioRecord into a WAV file. init builds the AudioRecord and attaches an
 * echo canceler. startRecording writes a 44-byte header with zero sizes and starts a
 * RecordingRunnable thread, and stopRecording stops capture, joins that thread and patches the
 * sizes from dataSize. The calling thread and the reader share recording, paused, dataSize,
 * outputFile and the score buffer. The expected order is init, startRecording, stopRecording,
 * release, with init needed again after release.
 */
package app.audio.wav

import android.media.AudioFormat
import android.media.AudioRecord
import android.util.Log
import app.log.AppLogger
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class WavAudioRecorder(
    val config: AudioRecordConfig
) {
    /**
     * Fixed at 16-bit here; config.audioFormat is not read by this class.
     */
    private var audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT

    var audioRecord: AudioRecord? = null

    var filePath: String? = null

    /**
     * Set from getMinBufferSize in init. RecordingRunnable sizes its read buffer from this value.
     */
    var bufferSizeInBytes: Int = 0

    var recording: Boolean = false

    var outputFile: RandomAccessFile? = null

    /**
     * Counts PCM bytes written after the header, and is reset to 0 at each startRecording.
     */
    var dataSize: Int = 0

    private var recordingThread: Thread? = null

    var scoreEnabled: Boolean = false

    private var scoreBuffer = StringBuilder("")

    @Volatile
    var paused: Boolean = false

    fun appendScoreText(s: String) {
        synchronized(this) { scoreBuffer.append(s) }
    }

    /**
     * Returns the accumulated text and stops further appends, but leaves the buffer as it is, so a
     * repeat call returns the same text.
     */
    fun getScore(): String {
        return synchronized(this) {
            scoreEnabled = false
            scoreBuffer.toString()
        }
    }

    fun startScore() {
        synchronized(this) {
            scoreBuffer = StringBuilder("")
            scoreEnabled = true
        }
    }

    fun clearScore() {
        scoreEnabled = false
        scoreBuffer = StringBuilder("")
    }

    fun pauseRecording() {
        synchronized(this) {
            paused = true
        }
    }


    fun resumeRecording() {
        synchronized(this) {
            paused = false
        }
    }

    /**
     * Because of the null check, a second call only rebuilds after release() has set audioRecord
     * to null. If creation throws, the exception is logged, audioRecord stays null, and
     * startRecording then returns early.
     */
    fun init(audioSource: Int) {
        if (audioRecord != null) {
            Log.e(tag, "second time audio init(), skip")
            return
        }

        try {
            bufferSizeInBytes =
                AudioRecord.getMinBufferSize(
                    config.sampleRate,
                    config.channelConfig,
                    audioFormat
                )
            audioRecord = AudioRecord(
                audioSource,
                config.sampleRate,
                config.channelConfig,
                audioFormat, bufferSizeInBytes
            )
        } catch (e: Exception) {
            Log.e(tag, "使用预设配置" + config.toString() + ";实例化audio recorder失败，重新测试配置。" + e)
        }

        Log.i(
            tag,
            if (audioRecord == null) {
                "init failed:bufferSizeInBytes=$bufferSizeInBytes"
            } else {
                "init success:bufferSizeInBytes=$bufferSizeInBytes"
            }
        )
        // The canceler is tied to this record's session id.
        audioRecord?.let {
            val id = it.audioSessionId
            EchoCancelerManager.initEchoCanceler(id)
        }
    }

    fun release() {
        audioRecord?.let {
            try {
                // Stop is skipped on an uninitialized record, and any exception from stop or
                // release is ignored.
                if (it.state != AudioRecord.STATE_UNINITIALIZED) {
                    audioRecord!!.stop()
                }
                audioRecord!!.release()
            } catch (_: Exception) {
            }
            audioRecord = null
        }
        try {
            if (null != outputFile) {
                outputFile!!.close()
            }
        } catch (e: IOException) {
            AppLogger.e(tag, "I/O exception occured while closing output file")
        }
    }

    /**
     * Deletes the previous take's file. Since config.filePath is fixed, this is the same path the
     * new take reopens.
     */
    fun reset() {
        if (null != outputFile) {
            outputFile!!.close()
        }
        try {
            filePath?.let {
                val file = File(it)
                file.delete()
            }
        } catch (_: Exception) {
        }
        filePath = null
    }

    fun startRecording() {
        Log.e(tag, "audio startRecording")
        synchronized((this)) {
            // The check and set happen under the lock, so a second start while recording, or a
            // start without an AudioRecord, does nothing.
            if (recording || audioRecord == null) {
                return
            }
            recording = true
        }

        reset()

        filePath = config.filePath
        dataSize = 0
        filePath?.let {
            outputFile = RandomAccessFile(it, "rw")
            // For example, mono 16-bit at 16000 Hz gives a byte rate of 16000*16*1/8 = 32000 and a
            // block align of 2.
            val channels: Short = if (config.channelConfig == AudioFormat.CHANNEL_IN_MONO) {
                1
            } else {
                2
            }
            val bitsPerSample: Short = if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                16
            } else {
                8
            }

            WavHeaderWriter.writeWavHeader(
                outputFile!!,
                channels,
                config.sampleRate,
                bitsPerSample
            )
        }

        // The thread starts after the header, so the file pointer already sits at byte 44 and PCM
        // follows the header.
        recordingThread = Thread(RecordingRunnable(this))
        recordingThread!!.start()
    }

    fun stopRecording(): Boolean {
        synchronized(this) {
            // Without an active take, this returns false and leaves the file untouched.
            if (!recording || audioRecord == null) {
                Log.e(tag, "未启动音频模块但调用stopRecording")
                audioRecord?.release()
                return false
            }

            // Clearing the flag under the lock ends the runnable's loop.
            recording = false
        }

        audioRecord!!.let {
            if (it.state != AudioRecord.STATE_UNINITIALIZED) {
                audioRecord!!.stop()
            }
        }
        // Wait for the reader thread to finish its last write before the header is updated.
        recordingThread?.let {
            try {
                it.join()
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        recordingThread = null
        /**
         * 修改wav头文件大小
         */
        try {
            outputFile?.let {
                /**
                 * go to the beginning of the .wav file, skipping RIFF header (4 bytes)
                 * dataSize: change this value by manually tracking how much you've already written,
                 * or derive it from the file size at the end
                 */
                it.seek(4)
                // RandomAccessFile writes big-endian, so reverseBytes stores WAV's little-endian
                // value. For example, 32000 PCM bytes give a RIFF size of 32036.
                it.writeInt(Integer.reverseBytes(36 + dataSize))

                // data chunk size field of the 44-byte header
                it.seek(40)
                // Offset 40 holds the data chunk size, which is the PCM byte count alone.
                it.writeInt(Integer.reverseBytes(dataSize))

                it.close()
            }

        } catch (e: IOException) {
            AppLogger.e(tag, "I/O exception occured while closing output file")
        }

        return true
    }

    companion object {

        /**
         * Shared with RecordingRunnable so that logs from both threads carry one tag.
         */
        val tag = "ExWavAudioRecorder"
    }
}
