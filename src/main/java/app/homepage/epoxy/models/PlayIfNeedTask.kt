/*
 * Runnable that calls playIfNeed on the held sing-dance view when run.
 */
package app.homepage.epoxy.models

import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSingDance

class PlayIfNeedTask(private val dance: TabHomeSingDance) : Runnable {

  override fun run() {
    dance.playIfNeed()
  }
}
