/*
 * Finishes the held MineLanreRenActivity on any click of the view it is attached to.
 */
package app.lanreren.presenter

import android.view.View
import com.ss.android.ex.mine.lanreren.MineLanreRenActivity

class MineLanreRenBackListener(private val activity: MineLanreRenActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
