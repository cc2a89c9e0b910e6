/*
 * Lists, adds and removes user collection entries through ExApi. Each call is created against the
 * caller's ExAutoDisposable, subscribed at once, and reports back through callbacks. The list call
 * hands over the whole response and sends thrown errors to a separate handler. Add and remove
 * reduce every outcome to one Boolean: true only when errNo is 0, and false on a nonzero errNo or
 * a thrown error. All failure paths log under the same tag, and nothing is stored between calls.
 */
package app.network.favorite

import app.ellaza.rx.ExApi
import app.log.AppLogger
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1AddUserCollection.AddUserCollectionRequest
import com.tt.ellaza.V1AddUserCollection.AddUserCollectionResponse
import com.tt.ellaza.V1RemoveUserCollection.RemoveUserCollectionRequest
import com.tt.ellaza.V1RemoveUserCollection.RemoveUserCollectionResponse
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowRequest
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowResponse

object FavoriteNetworkHelper {

    fun fetchUserCollectionList(
        disposable: ExAutoDisposable,
        request: UserCollectionListBrowRequest,
        handleResponse: (UserCollectionListBrowResponse) -> Unit,
        handleError: (Throwable) -> Unit
    ) {

        ExApi.createCall(disposable)
                .userCollectionListBrow(request)
                .subscribe({ response ->
                    AppLogger.info("MineFavoriteNetworkHelper", "${request.collectionType} fetchUserCollectionList: ${response.errNo}, ${response.errTipsEn}")
                    // This is forwarded whatever errNo holds, so the caller must check errNo
                    // itself. Only thrown errors reach handleError.
                    handleResponse.invoke(response)
                }, { error ->
                    AppLogger.errorWithMessage(
                            "MineFavoriteNetworkHelper", error, "error: fetchUserCollectionList")
                    handleError.invoke(error)
                })
    }

    fun removeUserCollection(
            disposable: ExAutoDisposable,
            resourceId: Long,
            collectionType: Int,
            handleResponse: (Boolean) -> Unit
    ) {
        // The request carries only the resource id and the collection type, copied from the
        // arguments.
        val request = RemoveUserCollectionRequest()
        request.resourceId = resourceId
        request.collectionType = collectionType
        ExApi.createCall(disposable)
                .removeUserCollection(request)
                .subscribe({ response ->
                    if (response.errNo == 0) {
                        // A nonzero errNo goes to false without logging, unlike the error branch
                        // below.
                        handleResponse.invoke(true)
                    } else {
                        handleResponse.invoke(false)
                    }
                }, { error ->
                    AppLogger.errorWithMessage("MineFavoriteNetworkHelper", error, "${resourceId}, $collectionType error: removeUserCollection")
                    // A thrown error also gives false, so the caller cannot tell a network failure
                    // from a server rejection.
                    handleResponse.invoke(false)
                })
    }

    fun addUserCollection(
            disposable: ExAutoDisposable,
            resourceId: Long,
            collectionType: Int,
            handleResponse: (Boolean) -> Unit
    ) {
        // Built the same way as the remove request. Only the API method differs.
        val request = AddUserCollectionRequest()
        request.resourceId = resourceId
        request.collectionType = collectionType
        ExApi.createCall(disposable)
                .addUserCollection(request)
                .subscribe({ response ->
                    if (response.errNo == 0) {
                        // Same rule as removal: true only when errNo is 0.
                        handleResponse.invoke(true)
                    } else {
                        handleResponse.invoke(false)
                    }
                }, { error ->
                    AppLogger.errorWithMessage("MineFavoriteNetworkHelper", error, "${resourceId}, $collectionType error: addUserCollection")
                    // An error is logged with the resource id and type, then reported as a plain
                    // false.
                    handleResponse.invoke(false)
                })
    }

}
