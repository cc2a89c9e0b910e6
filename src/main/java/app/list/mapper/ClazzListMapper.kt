/*
 * Turns a class list response into its items plus a paging payload that holds the request's page
 * number. hasNext is true only when totalCount exceeds the items held after this page, and missing
 * data counts as 0, so hasNext is false.
 */
package app.list.mapper

import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common
import com.tt.ellaza.Common.SingerClazzStruct
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowRequest
import com.tt.ellaza.V1ClazzListBrow.ClazzListBrowResponse
import io.reactivex.functions.Function
import kotlin.Pair

class ClazzListMapper(
    private val refresh: kotlin.Boolean,
    private val listState: CommonListState<*>,
    private val request: ClazzListBrowRequest
) : Function<ClazzListBrowResponse, Pair<List<Common.SingerClazzStruct>, Payload>> {

  override fun apply(it: ClazzListBrowResponse): Pair<List<SingerClazzStruct>, Payload> {
    val list = it.data?.clazz ?: emptyList()

    val payload = if (refresh) {
      val hasNext = if ((it.data?.totalCount ?: 0) <= (it.data?.clazz?.size ?: 0)) {
        false
      } else {
        true
      }
      Payload(hasNext, request.pageNo)
    } else {
      // On load more, items already in listState count too: with 20 held, 10 new and totalCount
      // 30, 30 <= 30 gives hasNext false.
      val hasNext = if ((it.data?.totalCount ?: 0) <= (listState.dataList.size + (it.data?.clazz?.size ?: 0))) {
        false
      } else {
        true
      }
      Payload(hasNext, request.pageNo)
    }
    return list to payload
  }
}
