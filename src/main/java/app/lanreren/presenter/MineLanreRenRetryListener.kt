/*
 * On click, calls MineLanreRenActivity.retryLoad and passes it the activity instance given at
 * construction.
 */
package app.lanreren.presenter

import android.view.View
import com.ss.android.ex.mine.lanreren.MineLanreRenActivity

class MineLanreRenRetryListener(private val activity: MineLanreRenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MineLanreRenActivity.retryLoad(activity)
    }


}
