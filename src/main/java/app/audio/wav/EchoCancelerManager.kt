package app.audio.wav

import android.media.audiofx.AcousticEchoCanceler
import app.log.AppLog2

object EchoCancelerManager {

    private var echoCanceler: AcousticEchoCanceler? = null

    fun initEchoCanceler(audioSessionId: Int) {
        // Only one canceler is ever created per process; later calls keep the first, even for a
        // different session id.
        if (AcousticEchoCanceler.isAvailable() && echoCanceler == null) {
            echoCanceler = AcousticEchoCanceler.create(audioSessionId)
            AppLog2.d("EchoCanceler", "initAEC: ---->$echoCanceler\t$audioSessionId")
            if (echoCanceler == null) {
                AppLog2.e("EchoCanceler", "initAEC: ----->AcousticEchoCanceler create fail.")
            } else {
                echoCanceler?.enabled = true
            }
        }
    }
}
