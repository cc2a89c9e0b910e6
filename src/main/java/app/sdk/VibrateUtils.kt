/*
 * Vibrates once for the given duration, 300 ms by default, using a one-shot VibrationEffect when
 * AndroidVersion.isOreo() holds and a vibrator exists, otherwise the duration-only call.
 */
package app.sdk

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateUtils {
    fun vibrate(context: Context, milliseconds: Long = 300L) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (AndroidVersion.isOreo() && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }
}
