/*
 * Fetches theme candidates for a resource type and tag and reports the outcome to a view. The
 * request runs through a call tied to the given auto-disposable. Each response or failure ends in
 * exactly one view callback: the tag list on success, an error message otherwise.
 */
package app.homepage.presenter

import app.ellaza.rx.ExApi
import app.log.AppLogger
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1ThemeCandidateList
import ui.base.page.BasePresenter

class ThemeListPresenter<T>(
    private val presenterView: ThemeListView<T>,
    private val autoDisposable: ExAutoDisposable
) : BasePresenter<ThemeListPresenter.ThemeListView<T>>(presenterView) {
    fun requestThemeList(resourceType: Int, tagId: Int) {
        val request = V1ThemeCandidateList.ThemeCandidateListRequest()
        request.resourceType = resourceType
        request.tagId = tagId.toLong()
        ExApi.createCall(autoDisposable).themeCandidateList(request)
            .subscribe({ response ->
                if (response.errNo == 0 && response.data != null) {
                    val tagInfos = response.data.tagInfos
                    // A success response without a tag list is treated as an error, not as an
                    // empty list.
                    if (tagInfos == null) {
                        presenterView.showError("getThemeListData is empty")
                        return@subscribe
                    }
                    // This is an unchecked cast, so T must match the element type of tagInfos.
                    presenterView.showThemeList(tagInfos as MutableList<T>)
                    return@subscribe
                }
                presenterView.showError("getThemeListData responseCode != 0 || is empty")
            }
            ) { throwable ->
                AppLogger.errorWithMessage(getTag(), throwable, "error: getThemeListData")
                // A null throwable message becomes the text "null" here.
                presenterView.showError(throwable.message + "")
            }
    }


    interface ThemeListView<T> : BasePresenter.BaseView {
        fun showThemeList(themeList: List<T>)
        fun showError(msg: String?)
    }
}
