/*
 * Queries the pay result again for the delayed runnable's order ID.
 */
package app.course.detail

class OrderRetryRunnable(val delayed: DelayedRetryRunnable) : Runnable {
    override fun run() {
        delayed.orderPresenter.presenter.queryPayResult(delayed.orderPresenter.orderId)
    }
}
