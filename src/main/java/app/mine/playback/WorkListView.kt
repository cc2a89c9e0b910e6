/*
 * Contract for a works list: fetch or refresh, observe results or an integer error, and handle
 * item clicks and deletes.
 */
package app.mine.playback

import androidx.lifecycle.LifecycleOwner
import com.tt.ellaza.Common.UserWork

interface WorkListView {
    fun fetchWorks(isRefresh: Boolean = false)
    fun observeWorks(owner: LifecycleOwner, successEvent: (List<UserWork>) -> Unit, errorEvent: (Int) -> Unit)
    fun onWorkClick(work: UserWork)
    fun onWorkDelete(work: UserWork)
}
