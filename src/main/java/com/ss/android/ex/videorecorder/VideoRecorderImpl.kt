/*
 * Singleton recorder API: init starts the effect recorder SDK with the context, and getInst hands
 * the object to Java callers.
 */
package com.ss.android.ex.videorecorder

import android.content.Context
import app.effect.recorder.EffectVideoRecorder
import com.ss.android.ex.videorecorder.api.VideoRecorderApi

object VideoRecorderImpl : VideoRecorderApi {
  @JvmStatic
  fun getInst(): VideoRecorderImpl {
    return VideoRecorderImpl
  }

  override fun init(context: Context) {
    EffectVideoRecorder.initSdk(context)
  }
}
