/*
 * Runs on the recorder's background thread. It starts the AudioRecord and then, for as long as the
 * recorder's recording flag stays set, reads PCM and appends it after the WAV header in the output
 * file. State is shared through WavAudioRecorder's public fields: recording and paused drive the
 * loop, dataSize counts the bytes written for the later header patch, and scoreEnabled decides
 * whether those bytes are also copied to the score text. If startRecording throws, the record is
 * released and set to null, and the thread exits.
 */
package app.audio.wav

import android.media.AudioRecord
import android.util.Log

class RecordingRunnable(
    private val recorder: WavAudioRecorder
) : Runnable {
    override fun run() {
        // The buffer is sized once from the minimum buffer size; each write uses only the bytes read.
        val tempBuffer = ByteArray(recorder.bufferSizeInBytes)
        // Starting at 0 means that while no AudioRecord exists, the loop falls into the 50 ms
        // sleep branch.
        var dataLen = 0

        try {
            if (recorder.audioRecord == null) {
                return
            }
            recorder.audioRecord?.startRecording()
        } catch (e: Exception) {
            try {
                recorder.audioRecord?.release()
            } catch (ignore: Exception) {
            }
            recorder.audioRecord = null
            Log.e(WavAudioRecorder.tag, "audio recording failed!$e")
            return
        }

        while (recorder.recording) {
            // While paused, the loop only polls every 50 ms and reads nothing, so dataSize does
            // not change.
            if (recorder.paused) {
                try {
                    Thread.sleep(50)
                    Log.v(WavAudioRecorder.tag, "pause sleeping ")
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                continue
            }

            val record = recorder.audioRecord
            if (record != null) {
                dataLen = record.read(
                    tempBuffer, 0,
                    recorder.bufferSizeInBytes
                )
            }
            // Other negative error codes are not above 0, so they reach the sleep branch instead.
            if (AudioRecord.ERROR_INVALID_OPERATION == dataLen) {
                Log.e(WavAudioRecorder.tag, "bad audio buffer len $dataLen")
                continue
            }
            try {
                if (dataLen > 0) {
                    // Checked again after the blocking read, because stopRecording may have
                    // cleared the flag in the meantime. Those bytes are then dropped and the loop
                    // ends.
                    if (!recorder.recording) {
                        continue
                    }
                    //写PCM数据
                    recorder.outputFile?.write(tempBuffer, 0, dataLen)
                    // stopRecording reads this total after joining the thread and uses it to fill
                    // both size fields of the header.
                    recorder.dataSize += dataLen
                    if (recorder.scoreEnabled) {
                        // Score text is built from the same raw bytes, and only while scoring is
                        // enabled. ISO-8859-1 maps each byte to one char, so no byte is lost.
                        val tempStr = String(tempBuffer, 0, dataLen, Charsets.ISO_8859_1)
                        recorder.appendScoreText(tempStr)
                    }
                } else {
                    Thread.sleep(50)
                }
            } catch (e: Exception) {
                // A failed write is logged, and the loop keeps reading.
                Log.e(WavAudioRecorder.tag, "audio write failed $e")
            }
        }
    }
}
