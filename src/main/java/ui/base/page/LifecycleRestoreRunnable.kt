/*
 * Enables lifecycle callbacks on a BaseSafeActivity, runs an optional action, then replays the
 * safe lifecycle callbacks in order up to the state the activity has recorded. Each branch repeats
 * every earlier step, so OnStop calls onSafeCreate, onSafeStart, onSafeResume, onSafePause and
 * onSafeStop.
 */
package ui.base.page

import android.os.Bundle
import com.ss.android.ex.ui.base.BaseSafeActivity

class LifecycleRestoreRunnable(
    private val activity: BaseSafeActivity,
    private val action: Runnable?,
    private val savedInstanceState: Bundle?,
) :
    Runnable {
    override fun run() {
        // Set first, so the flag is already true while the action and the replayed callbacks run.
        activity.lifecycleCallbacksEnabled = true
        action?.run()
        val instance = activity
        // Read after the action, so the replay reflects any state change the action makes.
        val lifecycle = instance.lifecycleState

        when (lifecycle) {
            BaseSafeActivity.WrapperLifecycle.OnCreated -> {
                activity.onSafeCreate(savedInstanceState)
            }
            BaseSafeActivity.WrapperLifecycle.OnStart -> {
                activity.onSafeCreate(savedInstanceState)
                activity.onSafeStart()
            }
            BaseSafeActivity.WrapperLifecycle.OnResume -> {
                activity.onSafeCreate(savedInstanceState)
                activity.onSafeStart()
                activity.onSafeResume()
            }
            BaseSafeActivity.WrapperLifecycle.OnPause -> {
                activity.onSafeCreate(savedInstanceState)
                activity.onSafeStart()
                activity.onSafeResume()
                activity.onSafePause()
            }
            BaseSafeActivity.WrapperLifecycle.OnStop -> {
                activity.onSafeCreate(savedInstanceState)
                activity.onSafeStart()
                activity.onSafeResume()
                activity.onSafePause()
                activity.onSafeStop()
            }
            else -> {
            }
        }
    }
}
