/*
 * Maps a study record list response to its records and a paging payload holding hasNext and the
 * request's page number, with no error message attached.
 */
package app.list.mapper

import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordListRequest
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordListResponse
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordStruct
import io.reactivex.functions.Function
import kotlin.Pair

class StudyRecordListMapper(
    private val refresh: kotlin.Boolean,
    private val listState: CommonListState<*>,
    private val request: LightCourseStudyRecordListRequest
) : Function<LightCourseStudyRecordListResponse, Pair<List<LightCourseStudyRecordStruct>, Payload>> {

  override fun apply(it: LightCourseStudyRecordListResponse): Pair<List<LightCourseStudyRecordStruct>, Payload> {
    // Missing data or a missing record list yields an empty list rather than null.
    val list = it.data?.lightCourseStudyRecords ?: emptyList()

    val payload = if (refresh) {
      val hasNext = if ((it.data?.totalCount ?: 0) <= (it.data?.lightCourseStudyRecords?.size ?: 0)) {
        false
      } else {
        true
      }
      Payload(hasNext, request.pageNo)
    } else {
      // Appended pages compare totalCount with held plus new records: 15 held, 5 new and
      // totalCount 40 give 20 < 40, so hasNext is true.
      val hasNext = if ((it.data?.totalCount ?: 0) <= (listState.dataList.size + (it.data?.lightCourseStudyRecords?.size ?: 0))) {
        false
      } else {
        true
      }
      Payload(hasNext, request.pageNo)
    }
    return list to payload
  }
}
