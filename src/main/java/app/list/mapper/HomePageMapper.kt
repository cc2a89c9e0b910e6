/*
 * Converts a home page recommendation response into tab home elements. When data is present, it
 * first saves that data as JSON under page_home_data. Null data gives an empty list. Both paths
 * pair the list with a default Payload.
 */
package app.list.mapper

import app.homepage.ui.HomePagePrefs
import app.homepage.tabhome.model.TabHomeElement
import app.sdk.GsonUtils
import com.ss.android.ex.homepage.viewmodule.HomePageViewModule
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.V2HomePageRecom.HomePageRecomResponseV2
import io.reactivex.functions.Function
import kotlin.Pair

object HomePageMapper : Function<HomePageRecomResponseV2, Pair<List<TabHomeElement>, Payload>> {
  override fun apply(it: HomePageRecomResponseV2): Pair<List<TabHomeElement>, Payload> {
    return if (it.data != null) {
      HomePagePrefs.savePage("page_home_data", GsonUtils.toJson(it.data))
      HomePageViewModule.toDataList(it.data) to Payload()
    } else {
      emptyList<TabHomeElement>() to Payload()
    }
  }
}
