/*
 * Loads the order list page by page and pushes the results to the list activity. A refresh
 * restarts at page 1, and load-more advances the page only while more pages remain. A loading flag
 * drops any call made while a request is in flight. Results become OrderItem cards. An empty
 * result shows the empty state on refresh or ends load-more. An error shows a network error on
 * refresh or rolls the page back on load-more.
 */
package app.mine.order

import app.ellaza.rx.ExApi
import ui.base.page.BasePresenter
import app.ui.loading.callbackWithDialog
import app.ui.loading.with
import com.ss.android.ex.mine.order.OrderListActivity
import com.tt.ellaza.V1OrderList.OrderListRequest

class OrderListPresenter(activity: OrderListActivity) : BasePresenter<OrderListActivity>(activity) {
    
    companion object {}

    private var page: Int = 1
    private var loading = false
    private var hasMore = true

    fun loadOrders(refresh: Boolean) {
        // Dropping overlapping calls stops a second request from bumping page before the first one
        // has answered.
        if (loading) {
            return
        }

        // 处理分页状态
        if (refresh) {
            page = 1
        } else {
            if (!this.hasMore) {
                return
            }
            page += 1
        }

        // 构造请求参数
        val request = OrderListRequest().apply {
            pageNo = page
            pageCount = 10
        }

        loading = true

        // 调用接口
        ExApi.with(view).orderList(request).callbackWithDialog({ result ->
            if (result.data == null || result.data.data.isNullOrEmpty()) {
                if (refresh) {
                    view.showEmptyState()
                } else {
                    view.clearLoadMoreView()
                }
                loading = false
                return@callbackWithDialog
            }

            // 转换类型
            val orders = mutableListOf<OrderItem>()
            result.data.data.forEach { info ->
                orders += OrderItem(info)
            }


            view.showDataList(orders, refresh)

            // 更新分页状态
            hasMore = if (page * 10 >= result.data.totalCount) {
                false
            } else true

            if (!hasMore) {
                view.clearLoadMoreView()
            }
            loading = false
        }) { e ->
            if (refresh) {
                view.showNetError()
            } else {
                // Undoing the increment makes the next load-more ask for the same page again.
                page -= 1
                view.completeRefresh()
            }

            loading = false
        }
    }
}
