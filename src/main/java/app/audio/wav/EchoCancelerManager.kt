package app.audio.wav

import android.media.audiofx.AcousticEchoCanceler
import app.log.AppLogger

object EchoCancelerManager {

    private var echoCanceler: AcousticEchoCanceler? = null

    fun initEchoCanceler(audioSessionId: Int) {
        // Any earlier canceler is released, and a new one is created for the given session id.
        if (AcousticEchoCanceler.isAvailable()) {
            echoCanceler?.release()
            echoCanceler = AcousticEchoCanceler.create(audioSessionId)
            AppLogger.d("EchoCanceler", "initAEC: ---->$echoCanceler\t$audioSessionId")
            if (echoCanceler == null) {
                AppLogger.e("EchoCanceler", "initAEC: ----->AcousticEchoCanceler create fail.")
            } else {
                echoCanceler?.enabled = true
            }
        }
    }
}
