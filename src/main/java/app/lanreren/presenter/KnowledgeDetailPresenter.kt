/*
 * Loads knowledge detail data and passes the response's data object unchanged to a
 * KnowledgeDetailView. A failed call only switches the view to its error state. The request is
 * built with no fields set. Its lifetime follows the ExAutoDisposable passed to ExApi.createCall.
 */
package app.lanreren.presenter

import com.ss.android.ex.apputil.ExAutoDisposable
import app.ellaza.rx.ExApi
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowRequest
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponse
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponseData
import ui.base.page.BasePresenter

class KnowledgeDetailPresenter(
    view: KnowledgeDetailView,
    private val autoDisposable: ExAutoDisposable
) : BasePresenter<KnowledgeDetailPresenter.KnowledgeDetailView>(view) {

    fun loadData() {
        val request = GrowthKnowledgeDetailBrowRequest()
        ExApi.createCall(autoDisposable).growthKnowledgeDetailBrow(request).subscribe({ handleResponse(it) }, { onError(it) })
    }

    /**
     * The throwable is never read, so every failure gives the same error display.
     */
    fun onError(throwable: Throwable?) {
        view.setErrorVisible(true)
    }

    fun handleResponse(response: GrowthKnowledgeDetailBrowResponse) {
        val responseData = response.data
        // Null data triggers neither showDetail nor the error state.
        if (responseData != null) {
            view.showDetail(responseData)
        }
    }

    interface KnowledgeDetailView : BaseView {
        fun showDetail(reponseData: GrowthKnowledgeDetailBrowResponseData)

        fun setErrorVisible(visible: Boolean)
    }
}
