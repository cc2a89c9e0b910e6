/*
 * Fetches album details by id and passes the album struct to the caller's callback only when the
 * server reports success; failures are only logged.
 */
package app.homepage.ui

import app.ellaza.rx.ExApi
import app.log.AppLogger
import com.tt.ellaza.Common.SingerAlbumStruct
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowRequest

object AlbumInfoFetcher {
    fun fetchAlbumInfo(albumId: Long?, handleResponse: (SingerAlbumStruct) -> Unit) {
        // A null or zero id returns at once, with no request and no callback.
        if (albumId == null || albumId == 0L) return
        val request = AlbumInfoBrowRequest()
        request.resourceId = albumId
        ExApi.createEmptyCall().albumInfoBrow(request)   .subscribe({
                AppLogger.d("HomePageNetworkHelper", "fetchAlbumInfoDetail: ${it.errNo} ${it.errTips}")
                // errNo 0 with null data also skips the callback. Any other errNo is logged and
                // nothing else happens.
                if (it.errNo == 0) { it.data?.apply { handleResponse(this) }}
            }) { AppLogger.errorWithMessage("HomePageNetworkHelper", it, "fetchAlbumInfoDetail error") }
    }
}
