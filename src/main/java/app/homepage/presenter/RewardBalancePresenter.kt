/*
 * Requests the user's reward balance through an API call bound to the fragment. On error number 0
 * it passes the study reward count, which may be null, to the fragment. Any other error number,
 * and any failure, is only logged.
 */
package app.homepage.presenter

import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.ui.loading.with
import com.ss.android.ex.homepage.MyFragment
import com.tt.ellaza.V1UserRewardBalance
import ui.base.page.BasePresenter

/**
 * 获取积分情况
 */
class RewardBalancePresenter(fragment: MyFragment) :
    BasePresenter<MyFragment>(fragment) {

    fun loadRewardBalance() {
        val request = V1UserRewardBalance.UserRewardBalanceRequest()
        ExApi.with(view).userRewardBalance(request).subscribe({ response ->
            if (response.errNo == 0) {
                view.updateRewardCounts(response.data?.studyRewards)
            } else {
                AppLogger.d(getTag(), "get recom song list error: ${response.errTips}")
            }
        }, {
            AppLogger.d(getTag(), "get reward balance error: ${it.message}")
        })
    }

    fun refresh() {
        loadRewardBalance()
    }

}
