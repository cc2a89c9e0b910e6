/*
 * Requests the growth harvest data and hands it to a HarvestView. loadData starts the call. On
 * success the response data is copied into LanreRenInfo and passed to showSummary; any failure
 * only switches the view to its error state. The ExAutoDisposable given at construction goes to
 * ExApi.createCall, so the request's lifetime is tied to it.
 */
package app.lanreren.presenter

import com.ss.android.ex.apputil.ExAutoDisposable
import app.ellaza.rx.ExApi
import app.lanreren.data.LanreRenInfo
import com.tt.ellaza.V1GrowthHarvestBrow.GrowthHarvestBrowRequest
import com.tt.ellaza.V1GrowthHarvestBrow.GrowthHarvestBrowResponse
import ui.base.page.BasePresenter

/**
 * 成长果实
 */
class HarvestPresenter(
    view: HarvestView,
    private val autoDisposable: ExAutoDisposable
) : BasePresenter<HarvestPresenter.HarvestView>(view) {

    fun loadData() {
        val request = GrowthHarvestBrowRequest()
        // The presenter keeps no state between calls, so each loadData call sends a new request.
        ExApi.createCall(autoDisposable).growthHarvestBrow(request).subscribe({ handleResponse(it) }, { onError(it) })
    }

    fun onError(throwable: Throwable?) {
        view.setErrorVisible(true)
    }


    fun handleResponse(response: GrowthHarvestBrowResponse) {
        val reponseData = response.data
        // When the response data is null, neither showSummary nor the error state is triggered, so
        // the view keeps what it already shows.
        if (reponseData != null) {
            // The view gets LanreRenInfo instead of the response type. The tag lists are
            // passed on as they are and may be null.
            val data = LanreRenInfo(
                reponseData.contentCount,
                reponseData.keywordCount,
                reponseData.keysentenceCount,
                reponseData.expendknowCount,
                reponseData.studySeconds,
                reponseData.developcapacityTagList,
                reponseData.contentthemeTagList,
                reponseData.musicthemeTagList
            )
            view.showSummary(data)
        }
    }

    interface HarvestView : BaseView {
        fun showSummary(reponseData: LanreRenInfo)

        fun setErrorVisible(visible: Boolean)
    }
}
