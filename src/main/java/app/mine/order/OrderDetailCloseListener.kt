/*
 * Click listener that closes the order detail screen by finishing the activity it was given.
 */
package app.mine.order

import android.view.View
import com.ss.android.ex.mine.order.OrderDetailActivity

class OrderDetailCloseListener(private val mActivity: OrderDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        mActivity.finish()
    }
}
