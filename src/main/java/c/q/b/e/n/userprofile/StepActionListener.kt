/*
 * Callbacks for stepping back and forward, each receiving the clicked view.
 */
package c.q.b.e.n.userprofile

import android.view.View

interface StepActionListener {
    fun onBackAction(view: View)

    fun onNextAction(view: View)
}
