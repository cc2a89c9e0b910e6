/*
 * Fetches recommended albums for a resource type and tag, and reports the outcome to its view. On
 * success the view gets the album list. showError is called for a non-zero errNo, for null data,
 * for a null album list, or for a failed call. For a failed call, the throwable's message is
 * passed as the error text.
 */
package app.homepage.presenter

import app.ellaza.rx.ExApi
import app.log.AppLogger
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1AlbumRecomList.AlbumRecomListRequest
import ui.base.page.BasePresenter

class AlbumRecomPresenter<T>(private val presenterView: AlbumRecomView<T>, private val autoDisposable: ExAutoDisposable) : BasePresenter<AlbumRecomPresenter.AlbumRecomView<T>>(presenterView) {

    interface AlbumRecomView<T> : BasePresenter.BaseView {
        fun showError(content: String)

        fun showAlbums(albumInfos: MutableList<T>)
    }

    fun fetchAlbumRecomList(resourceType: Int, tagId: Int) {
        val request = AlbumRecomListRequest()
        request.resourceType = resourceType
        // The tagId is widened to Long because the request field takes a Long.
        request.tagId = tagId.toLong()
        ExApi.createCall(autoDisposable)
            .albumRecomList(request)
            .subscribe({ respBody ->
                if (respBody.errNo == 0 && respBody.data != null) {
                    if (respBody.data?.album == null) {
                        presenterView.showError("getAlbumRecomListData is empty")
                    } else {
                        // The cast to MutableList<T> is unchecked, so T must match the element
                        // type the response's album list actually holds.
                        presenterView.showAlbums(respBody.data.album as MutableList<T>)
                    }
                } else {
                    presenterView.showError("getAlbumRecomListData responseCode != 0 || is empty")
                }
            }, { t ->
                AppLogger.errorWithMessage(getTag(), t, "error: getAlbumRecomListData")
                // A null message reaches the view as the text "null", because Kotlin's toString on
                // null returns that.
                presenterView.showError(t.message.toString())
            })
    }
}
