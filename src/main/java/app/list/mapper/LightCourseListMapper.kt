/*
 * Maps a light course list response to its courses plus a paging payload that carries the
 * request's page number and the response's errNo and errTips as a ResponseMsg.
 */
package app.list.mapper

import ex.ui.mvrx.ResponseMsg
import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common
import com.tt.ellaza.V2LightCourseListBrow.LightCourseListRequestV2
import com.tt.ellaza.V2LightCourseListBrow.LightCourseListResponseV2
import io.reactivex.functions.Function
import kotlin.Pair

class LightCourseListMapper(
    private val refresh: kotlin.Boolean,
    private val listState: CommonListState<*>,
    private val request: LightCourseListRequestV2
) : Function<LightCourseListResponseV2, Pair<List<Common.LightCourseInfoStruct>, Payload>> {

  override fun apply(it: LightCourseListResponseV2): Pair<List<Common.LightCourseInfoStruct>, Payload> {
    val list = it.data?.lightCourses ?: emptyList()

    val payload = if (refresh) {
      // On refresh only this page counts: totalCount 25 with 10 courses gives hasNext true, while
      // a missing data block gives 0 <= 0, so false.
      val hasNext = if ((it.data?.totalCount ?: 0) <= (it.data?.lightCourses?.size ?: 0)) {
        false
      } else {
        true
      }
      Payload(hasNext, request.pageNo, ResponseMsg(it.errNo, it.errTips))
    } else {
      // Load more adds the courses already in listState to this page's size before comparing.
      val hasNext = if ((it.data?.totalCount ?: 0) <= (listState.dataList.size + (it.data?.lightCourses?.size ?: 0))) {
        false
      } else {
        true
      }
      Payload(hasNext, request.pageNo, ResponseMsg(it.errNo, it.errTips))
    }
    return list to payload
  }
}
