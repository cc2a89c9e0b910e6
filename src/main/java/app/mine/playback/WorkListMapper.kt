/*
 * Turns a work list response into its works plus a paging payload that carries the request's page
 * number and whether more works remain beyond those already held.
 */
package app.mine.playback

import com.ss.android.ex.mine.works.WorkListState
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common.UserWork
import com.tt.ellaza.V1UserWorkListBrow.UserWorkListBrowRequest
import com.tt.ellaza.V1UserWorkListBrow.UserWorkListBrowResponse
import io.reactivex.functions.Function

/**
 * Maps a work list response to its works and a paging payload telling whether more pages exist.
 */
class WorkListMapper(private val refresh: Boolean, private val workListState: WorkListState, private val request: UserWorkListBrowRequest) : Function<UserWorkListBrowResponse, Pair<List<UserWork>, Payload>> {

    override fun apply(it: UserWorkListBrowResponse): Pair<List<UserWork>, Payload> {
        val data = it.data?.works ?: emptyList()
        // Missing data counts as zero. On refresh only the new page counts; otherwise held works
        // are added, e.g. total 25, held 20, page 10 gives 25 > 30, so false.
        val hasMore: Boolean = if (refresh) {
            it.data?.totalCount
                    ?: 0 > (it.data?.works?.size ?: 0)
        } else {
            it.data?.totalCount
                    ?: 0 > (workListState.dataList.size) + (it.data?.works?.size ?: 0)
        }
        return data to Payload(hasMore, request.pageNo)
    }
}
