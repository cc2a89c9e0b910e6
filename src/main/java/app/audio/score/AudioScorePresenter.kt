/*
 * Scores a singing take one lyric sentence at a time. As the playback position advances,
 * updateCurrentSentence finds the sentence that contains it. When the sentence changes, the
 * recorder's buffered audio for the previous sentence is uploaded on a network executor and the
 * buffer is cleared. Each successful response adds its grade to scores, and computeScore averages
 * the positive grades into a whole percentage. setLyric should come before positions are fed in,
 * and reset clears the grades and the sentence tracking between takes.
 */
package app.audio.score

import android.util.Base64
import app.audio.wav.AudioRecorderManager
import app.executor.ExecutorFactory
import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.player.lyric.LyricInfo
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.tt.ellaza.V1AudioAedUpload
import java.text.NumberFormat
import java.util.UUID
import ui.base.page.BasePresenter

class AudioScorePresenter(
        val fragment: AudioRecorderFragment,
        private val audioRecorder: AudioRecorderManager) : BasePresenter<AudioRecorderFragment>(fragment) {

    companion object {
        /**
         * Each sentence upload gets a fresh random request id from this.
         */
        fun getUUID(): String {
            val uuid = UUID.randomUUID()
            return uuid.toString()
        }
    }

    // 当前正在演唱的歌词索引下标
    private var currentIndex: Int = -1
    // 上一次正在演唱的行的起始时间
    private var lastPosition: Long = 0
    private var scores = mutableListOf<Double>()

    /**
     * Starts as an empty lyric until setLyric replaces it.
     */
    private var lyric: LyricInfo = LyricInfo("")

    fun setLyric(lyric: LyricInfo) {
        this.lyric = lyric
    }

    /**
     * Forgets the grades and the sentence of the last take, so a new take is scored on its own.
     */
    fun reset() {
        synchronized(this) { scores.clear() }
        currentIndex = -1
        lastPosition = 0
    }

    /**
     * Only the first sentence containing the position counts. For example, the first position
     * inside sentence 0 sets currentIndex to 0 while lastPosition is still 0, so only the buffer
     * is cleared. A later position inside sentence 1 uploads sentence 0's fromTime..toTime with
     * the audio buffered since then.
     */
    fun updateCurrentSentence(position: Long) {
        val sentences = lyric.getSentences()
        var sentenceChanged = false
        run {
            sentences.forEachIndexed { index, sentence ->
                if (sentence.containsTime(position)) {
                    if (currentIndex == -1) {
                        currentIndex = index
                        sentenceChanged = true
                        return@run
                    }

                    if (currentIndex != index) {
                        currentIndex = index
                        sentenceChanged = true
                    }
                    return@run
                }
            }
        }

        if (sentenceChanged) {
            if (lastPosition != position) {
                // The first change after reset only discards the buffer, so audio recorded before
                // the first sentence is never scored.
                if (lastPosition == 0L) {
                    audioRecorder.resetScoreBuffer()
                } else {
                    // Sentence 0 has no previous sentence to score. This return also skips
                    // updating lastPosition.
                    if (currentIndex < 1) {
                        return
                    }

                    // Every upload uses sequence 1 and isEnd true, so each sentence is a
                    // standalone request. The buffer is cleared right after the call is issued,
                    // without waiting for the response.
                    ExecutorFactory.getNetwork().execute("requestScore", Runnable {
                        requestScore(fragment.autoDisposable, getUUID(),
                                1, sentences[currentIndex - 1].fromTime, sentences[currentIndex - 1].toTime,
                                audioRecorder.getScore(), true, audioRecorder.getSampleRate(), audioRecorder.getChannel())
                        audioRecorder.resetScoreBuffer()
                    })
                }
            }
            lastPosition = position
        }
    }

    /**
     * Example: grades 0.3, 0.5 and 0 average to 0.4 over the two positive ones, 0.4 + 0.5 = 0.9,
     * which formats as "90%" and returns 90.
     */
    fun computeScore(): Int {
        var score = 0.0

        synchronized(this) {
            var validNum = 0
            scores.forEach {
                if (it.toDouble() > 0) {
                    score += it
                    validNum++
                }
            }

            score /= validNum
        }

        // The 0.5 offset means any mean grade of 0.5 or more ends up capped at 100.
        val heightScore = score + 0.5f
        var result = heightScore

        if (result >= 1.0) {
            result = 1.0
        }

        var percent = 0
        val format = NumberFormat.getPercentInstance()
        format.minimumFractionDigits = 0

        var scoreStr = format.format(result)
        // If the formatted text has no percent sign, percent stays 0.
        if (scoreStr.contains("%")) {
            scoreStr = format.format(result)
            scoreStr = scoreStr.replace("%", "")
            // Parsing with the percent format turns "90%" back into 0.9, and multiplying by 100
            // and rounding gives 90.
            percent = Math.round(format.parse(format.format(result)).toDouble() * 100).toInt()
        }

        return percent
    }

    private fun requestScore(disposable: ExAutoDisposable, reqId: String, sequence: Int,
                             startTime: Long, endTime: Long, audioFile: String, isEnd: Boolean, rate: Int, channel: Int) {
        AppLogger.d(getTag(), "resId:$reqId, audioFile length:${audioFile.length}, rate:$rate, channel:$channel")
        // ISO_8859_1 maps each char 0–255 to one byte, so the string's chars are sent as raw audio
        // bytes in Base64.
        val base64Data = Base64.encodeToString(audioFile.toByteArray(Charsets.ISO_8859_1), Base64.DEFAULT)
        val request = V1AudioAedUpload.AudioAedUploadRequest()
        request.reqId = reqId
        request.isEnd = isEnd
        request.sequence = sequence
        request.startTime = startTime
        request.endTime = endTime
        request.audioFileStr = base64Data
        request.rate = rate
        request.channel = channel

        ExApi.createCall(disposable)
                .audioAedUpload(request)
                .subscribe({
                    AppLogger.d(getTag(), "requestScore: ${it.errNo}, ${it.errTips}")
                    // A response with a nonzero errNo or no data is only logged, and no grade is
                    // added.
                    if (it.errNo != 0 || it.data == null) {
                        AppLogger.e(getTag(), it.toString())
                        return@subscribe
                    }
                    AppLogger.e(getTag(), "requestScore response:${it.data.grade}")
                    // The grade is stored before the fragment sees the response, so a computeScore
                    // call made from onUploadResponse already includes it.
                    scores.add(it.data.grade.toDouble())
                    fragment.onUploadResponse(it.data)
                }, {
                    AppLogger.errorWithMessage(getTag(), it, "requestScore error")
                })
    }

}
