/*
 * Drives the home page list. The companion builds the first state from a cached JSON page, and
 * createFetchObservable loads the recommendation page through HomePageMapper. reduceState then
 * writes the list, request and payload into the state. refreshSingDance fetches one sing-dance
 * item on its own and splices it into the current list as a type-8 element, next to the type-11
 * element that toDataList places before it.
 */
package com.ss.android.ex.homepage.viewmodule

import app.account.AccountFacade
import app.homepage.ui.HomePagePrefs
import app.list.mapper.HomePageMapper
import app.homepage.tabhome.model.TabHomeElement
import app.sdk.GsonUtils
import app.util.DateUtils
import app.lesson.api.LessonApi
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.ss.android.ex.ui.mvrx.MvRxListViewModule
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.V2HomePageRecom
import com.tt.ellaza.V2HpSingDanceList
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class HomePageViewModule(initialState: HomePageState) :
    MvRxListViewModule<TabHomeElement, HomePageState>(initialState) {

    // 单独刷新 唱舞
    fun refreshSingDance(){
        withState {
            val request = V2HpSingDanceList.HpSingDanceRequestV2()
            // Asks for the page after the stored counter, one item per page, so the first refresh
            // from the default of 1 requests page 2.
            request.pageNo = it.singDancePageNum+1
            request.pageCount = 1
            // The execute reducer runs with the latest state as receiver, so dataList, copy and
            // singDancePageNum below refer to that state, not the captured `it`. Loading and
            // failure only record the request status.
            LessonApi.getHpSingDanceList(request).subscribeOn(Schedulers.io()).execute { async ->
                if (async is Success) {
                    async.invoke()?.data?.let { data ->
                        //替换首页唱舞数据
                        val homeDataList = mutableListOf<TabHomeElement>()
                        // Ends as the position of the last type-8 element in the old list, or -1
                        // if there is none.
                        var index = -1
                        // 8: 唱舞, 11: lcTopic2
                        dataList.forEachIndexed{ i, tabHomeElement ->
                            if(tabHomeElement.type == 8){
                                index = i
                            }else{
                                homeDataList.add(tabHomeElement)

                                if(tabHomeElement.type == 11){//移动到合适位置
                                    val element = TabHomeElement(8, data)
                                    homeDataList.add(element)
                                }
                            }
                        }
                        // Fallback when no type-11 element took the item: [0,1,8,5] rebuilds to
                        // [0,1,5] with index 2, giving [0,1,8new,5]. With no old type-8 and no
                        // type-11, the section stays absent.
                        if(index > -1 && homeDataList.none { e -> e.type == 8 }) {
                            val element = TabHomeElement(
                                8,
                                data
                            )
                            // Inserts at the old type-8 position in the rebuilt list.
                            homeDataList.add(index, element)
                        }
                        // Any success advances the page counter, even when the response has no
                        // data.
                        copy(dataList = homeDataList, singDanceRequest = async, singDancePageNum = singDancePageNum+1)
                    } ?: copy(singDanceRequest = async, singDancePageNum = singDancePageNum+1)
                }else{
                    copy(singDanceRequest = async)
                }
            }
        }
    }


    override fun createFetchObservable(
        state: HomePageState,
        refresh: Boolean
    ): Observable<Pair<List<TabHomeElement>, Payload>> {
        // The request is built empty and neither state nor refresh is used, so every fetch reloads
        // the whole home page.
        val request = V2HomePageRecom.HomePageRecomRequestV2()
        return LessonApi.getHomePageRecom(request).map(HomePageMapper).subscribeOn(Schedulers.io())
    }

    override fun reduceState(
        currentState: HomePageState,
        dataList: List<TabHomeElement>,
        request: Async<Pair<List<TabHomeElement>, Payload>>,
        payload: Payload
    ): HomePageState {
        // Only the list fields change, so singDanceRequest and singDancePageNum survive a full
        // reload.
        return currentState.copy(
            dataList = dataList,
            request = request,
            payload = payload
        )
    }

    companion object : MvRxViewModelFactory<HomePageViewModule, HomePageState> {
        override fun initialState(viewModelContext: ViewModelContext): HomePageState? {
            // An empty cached string, or JSON that fails to parse, falls back to the default empty
            // state.
            val homeData = HomePagePrefs.loadPage("page_home_data")
            if (homeData.isNotEmpty()) {
                val data =
                    GsonUtils.fromJson(homeData, V2HomePageRecom.HomePageRecomInfoV2::class.java) ?: return HomePageState()
                return HomePageState(toDataList(data))
            }
            return HomePageState()
        }

        fun toDataList(data: V2HomePageRecom.HomePageRecomInfoV2): List<TabHomeElement> {
            // Element order follows the add calls: banner 0, buttons 1, light course 9, topics 10
            // and 11, sing-dance 8, video 5, audio 6, pop-up 12. Absent sections are skipped, but
            // the buttons element is always added, even with an empty list.
            val dataList = mutableListOf<TabHomeElement>()
            dataList.clear()
            // banner
            data.banner?.banners?.let { dataList.add(TabHomeElement(0, it)) }
            // button
            val buttons = mutableListOf<Any>()
            data.button1?.let { buttons.add(it) }
            data.button2?.let { buttons.add(it) }
            data.button3?.let { buttons.add(it) }
            data.button4?.let { buttons.add(it) }
            dataList.add(TabHomeElement(1, buttons))
            // lightCourse
            data.realtimeLc?.let {
                dataList.add(
                    TabHomeElement(9, it)
                )
            }
            // lcTopic1
            data.lcTopic1?.let {
                dataList.add(
                    TabHomeElement(10, it)
                )
            }
            // lcTopic2
            data.lcTopic2?.let {
                dataList.add(
                    TabHomeElement(11, it)
                )
            }
            //唱舞
            data.singDance?.let {
                dataList.add(
                    TabHomeElement(8, it)
                )
            }
            // videoAlbum
            data.videoAlbum?.let { dataList.add(TabHomeElement(5, it)) }
            // audioAlbum
            data.audioAlbum?.let { dataList.add(TabHomeElement(6, it)) }

            // 如果登录，显示弹窗
            if(AccountFacade.isLogin) {
                // The pop-up is added only for a logged-in user, when the ad list is non-empty,
                // its first entry is non-null and the stored show date is not today.
                data.popAd?.ads?.takeIf { l -> l.isNotEmpty() }?.let {
                    it[0]?.let { banner ->
                        if (HomePagePrefs.getHomeAdShowDate() != DateUtils.today()) {
                            dataList.add(TabHomeElement(12, banner))
                        }
                    }
                }
            }
            return dataList
        }
    }
}
