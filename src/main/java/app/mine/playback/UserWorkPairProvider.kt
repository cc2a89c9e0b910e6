/*
 * Shared ViewPositionProvider that forwards getLocation to the provider held weakly in
 * callbackRef. It returns null when none is set or the provider has been collected.
 */
package app.mine.playback

import app.ui.swipescale.animation.ViewPositionProvider
import com.tt.ellaza.Common.UserWork
import java.lang.ref.WeakReference

object UserWorkPairProvider : ViewPositionProvider<UserWork> {

    var callbackRef: WeakReference<ViewPositionProvider<UserWork>>? = null

    override fun getLocation(data: UserWork): Pair<Int, Int>? {
        return callbackRef?.get()?.getLocation(data)
    }
}
