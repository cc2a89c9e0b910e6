/*
 * Blocks its thread for 500 ms, then posts OrderRetryRunnable to the UI thread.
 */
package app.course.detail

class DelayedRetryRunnable(val orderPresenter: OrderPresenter) : Runnable {
    override fun run() {
        // retry订单
        Thread.sleep(500);
        orderPresenter.presenter.view.runOnUiThread(OrderRetryRunnable(this));
    }
}
