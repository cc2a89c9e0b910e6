/*
 * Pages through one kind of home card list and feeds each page into the ListPresenter base through
 * onDataLoaded or onLoadFailed. The cardType selects the endpoint in loadData: 3 loads classes, 4
 * loads plans, and 5 and 6 load albums with resource types 13 and 12. Any other cardType sends no
 * request. Every request asks for PAGE_COUNT items at the base's current pageNo. Album requests
 * are also filtered by tagIds when it is non-empty. Each raw item is wrapped as a
 * TabHomeInfoElement through convertItem.
 */
package app.homepage.presenter

import android.text.TextUtils
import app.ellaza.rx.ExApi
import app.homepage.tabhome.model.TabHomeInfoElement
import app.log.AppLogger
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1AlbumListBrow.AlbumListBrowRequest
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowRequest
import com.tt.ellaza.V1PlanListBrow.PlanListBrowRequest
import ui.base.page.ListPresenter

class CardListPresenter(view: ListPresenter.ListContractView<TabHomeInfoElement>,
                        private val autoDisposable: ExAutoDisposable,
                        val cardType: Int,
                        private var tagIds: String = "") : ListPresenter<TabHomeInfoElement>(view) {
    companion object {
        /**
         * Number of items requested per page; it is shared by all three fetch methods.
         */
        private const val PAGE_COUNT = 10
    }

    /**
     * The new value takes effect on the next album fetch, because fetchAlbumList reads tagIds each
     * time it builds a request.
     */
    fun setTagIds(tagIds: String) {
        this.tagIds = tagIds
    }

    override fun loadData(refresh: Boolean) {
        AppLogger.d(getTag(), "loadCardList type: $cardType, refresh: $refresh")
        // A refresh resets paging to page 1 before dispatch, because each fetch method reads
        // pageNo when it builds its request.
        if (refresh) {
            pageNo = 1
            noMoreData = true
        }
        loading = true
        when (cardType) {
            3 -> fetchClazzList(refresh)
            4 -> fetchPlanList(refresh)
            // Example: cardType 5 requests albums with resourceType 13, and cardType 6 requests
            // them with resourceType 12.
            5 -> fetchAlbumList(refresh, 13)
            6 -> fetchAlbumList(refresh, 12)
        }
    }

    fun fetchClazzList(refresh: Boolean) {
        val request = ClazzListBrowRequest()
        request.pageNo = pageNo
        request.pageCount = PAGE_COUNT
        request.independentClazz = 1
        ExApi.createCall(autoDisposable)
            .clazzListBrow(request)
            .subscribe({ respBody ->
                if (respBody.errNo == 0 && respBody.data != null) {
                    // A non-zero errNo or null data is reported through onLoadFailed.
                    onDataLoaded(refresh, respBody.data.totalCount, respBody.data.clazz)
                } else {
                    onLoadFailed(refresh)
                }
            }, { t ->
                AppLogger.errorWithMessage(getTag(), t, "error: fetchLessonList")
                // A call error is logged and then reported the same way as a rejected response.
                onLoadFailed(refresh)
            })
    }

    fun fetchPlanList(refresh: Boolean) {
        val request = PlanListBrowRequest()
        request.pageNo = pageNo
        request.pageCount = PAGE_COUNT
        ExApi.createCall(autoDisposable)
            .planListBrow(request)
            .subscribe({ respBody ->
                if (respBody.errNo == 0 && respBody.data != null) {
                    onDataLoaded(refresh, respBody.data.totalCount, respBody.data.plan)
                } else {
                    onLoadFailed(refresh)
                }
            }, { t ->
                AppLogger.errorWithMessage(getTag(), t, "error: fetchPlanList")
                onLoadFailed(refresh)
            })
    }

    fun fetchAlbumList(refresh: Boolean, resourceType: Int) {
        val request = AlbumListBrowRequest()
        request.pageNo = pageNo
        request.pageCount = PAGE_COUNT
        request.resourceType = resourceType
        // An empty tagIds leaves the request field unset rather than sending an empty string.
        if (!TextUtils.isEmpty(tagIds)) {
            request.tagIds = tagIds
        }
        ExApi.createCall(autoDisposable)
            .albumListBrow(request)
            .subscribe({ respBody ->
                if (respBody.errNo == 0 && respBody.data != null) {
                    onDataLoaded(refresh, respBody.data.totalCount, respBody.data.album)
                } else {
                    onLoadFailed(refresh)
                }
            }, { t ->
                AppLogger.errorWithMessage(getTag(), t, "error: fetchPlanList")
                onLoadFailed(refresh)
            })
    }

    /**
     * Every raw response item, whether a class, plan or album, is wrapped without its type being
     * inspected.
     */
    override fun convertItem(item: Any): TabHomeInfoElement {
        return TabHomeInfoElement(item)
    }
}
