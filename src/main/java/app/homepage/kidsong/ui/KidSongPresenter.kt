/*
 * Builds the kid-song tab's module list and hands it to the fragment. fetchKidSongData first
 * replays the two cached JSON pages, then requests the singer tab. That result goes to
 * fetchHotAlbum, whose success or failure calls updateModules, which rebuilds moduleItems and
 * dispatches it. Successful responses are saved under the same page keys, so the next load starts
 * from them.
 */
package app.homepage.kidsong.ui

import com.ss.android.ex.homepage.kidsong.KidSongFragment
import com.tt.ellaza.Common
import com.tt.ellaza.V1SingerTab
import app.analytics.CommonCenterNetworkHelper
import app.ellaza.rx.ExApi
import app.homepage.tabhome.model.TabHomeNamedElement
import app.homepage.ui.HomePagePrefs
import app.log.AppLogger
import app.sdk.GsonUtils
import ui.base.page.BasePresenter

class KidSongPresenter(val fragment: KidSongFragment) : BasePresenter<KidSongFragment>(fragment) {
    /**
     * Ordered modules keyed by type: 0 scene albums, 1 hot songs, 2 video, 3 audio/theme, 4 plans,
     * 5 clazzs and -1 a trailing placeholder.
     */
    private val moduleItems: MutableList<TabHomeNamedElement> = ArrayList()

    fun showError(msg: String?) {
        fragment.showError(msg)
    }

    fun fetchKidSongData() {
        // Cached modules appear before the network answers, and the network result later replaces
        // them.
        loadCachedData()
        val request = V1SingerTab.SingerTabRequest()
        ExApi.createCall(fragment.autoDisposable).singerTab(request).subscribe(
            { response ->
                AppLogger.d(getTag(), "fetchKidSongData: " + response.errNo + " " + response.errTips)
                val data = response.data
                // Nothing is shown yet; the singer data reaches the screen only through
                // fetchHotAlbum's success or error path.
                fetchHotAlbum(data.hotAlbumId, data)
                try {
                    HomePagePrefs.savePage("page_singer_data_main", GsonUtils.toJson(response.data))
                } catch (e: Exception) {
                    AppLogger.e(getTag(), e)
                }
            },
            { throwable: Throwable ->
                AppLogger.errorWithMessage(getTag(), throwable, "fetchKidSongData error")

                // 加载数据失败
                dispatchModules()
            }
        )
    }

    private fun loadCachedData() {
        try {
            val singerData = HomePagePrefs.loadPage("page_singer_data_main")
            val hotSongData = HomePagePrefs.loadPage("page_singer_data_hot")
            // One cached page is enough to try; a parse exception is caught and logged below.
            if (!singerData.isEmpty() || !hotSongData.isEmpty()) {
                updateModules(
                    GsonUtils.fromJson(hotSongData, Common.SingerAlbumStruct::class.java),
                    GsonUtils.fromJson(singerData, V1SingerTab.SingerTabStruct::class.java)
                )
            }
        } catch (e: Exception) {
            AppLogger.e(getTag(), e)
        }
    }

    private fun dispatchModules() {
        // Three is the minimum because addStructModules always adds the scene item and the
        // placeholder, so one real module is needed. For example, scene + video + placeholder
        // passes, while scene + placeholder shows the error.
        if (moduleItems.size >= 3) {
            fragment.showKidSongs(moduleItems)
        } else {
            // 数据不应该为空
            showError("Response data error or empty")
        }
    }

    /**
     * Without a callback, the album becomes the hot-songs module and is cached. With a callback,
     * the result goes only to the callback and moduleItems is left alone.
     */
    fun fetchHotAlbum(
        albumId: Long,
        struct: V1SingerTab.SingerTabStruct? = null,
        callback: SingerAlbumCallback? = null
    ) {
        CommonCenterNetworkHelper.requestAlbumInfo(
            fragment.autoDisposable, albumId,
            { response ->
                if (callback == null) {
                    updateModules(response.data, struct)
                    try {
                        HomePagePrefs.savePage(
                            "page_singer_data_hot",
                            GsonUtils.toJson(response.data)
                        )
                    } catch (e: Exception) {
                        AppLogger.e(getTag(), e)
                    }
                } else {
                    callback.onAlbumLoaded(response.data)
                }
            },
            { throwable: Throwable ->
                AppLogger.e(getTag(), "fetchHotSong error:" + throwable.message)
                if (callback == null) {
                    // On failure the singer modules are still shown, just without hot songs.
                    updateModules(null, struct)
                } else {
                    callback.onAlbumError(throwable.message.toString())
                }
            }
        )
    }

    private fun updateModules(
        hotSongData: Common.SingerAlbumStruct?,
        singerData: V1SingerTab.SingerTabStruct?
    ) {
        // Rebuilt from scratch each time, so cached and network data never mix.
        moduleItems.clear()
        if (singerData != null) {
            addStructModules(singerData)
        }
        // Hot songs are added only when the album has at least one singer content.
        if (hotSongData != null && hotSongData.album != null && hotSongData.album!!.singerContents != null && hotSongData.album!!
                .singerContents!!.size > 0
        ) {
            if (moduleItems.size >= 2) {
                if (moduleItems[1].type == 1) {
                    //删除已经存在的歌曲列表数据
                    moduleItems.removeAt(1)
                }
            }
            // Inserted at index 1, right after the scene item that addStructModules puts first.
            moduleItems.add(
                1, TabHomeNamedElement(
                    1,
                    "最热儿歌", hotSongData
                )
            )
        }
        dispatchModules()
    }

    /**
     * Appends in a fixed order: scene albums always, then each optional module only when its list
     * is present and non-empty, then the placeholder.
     */
    private fun addStructModules(data: V1SingerTab.SingerTabStruct) {
        moduleItems.add(
            TabHomeNamedElement(
                0,
                "", data.sceneAlbums
            )
        )
        if (data.videoAlbums != null && data.videoAlbums!!.videoAlbums != null && data.videoAlbums!!.videoAlbums!!.size > 0) {
            moduleItems.add(
                TabHomeNamedElement(
                    2,
                    data.videoAlbums!!.moduleName, data.videoAlbums!!
                        .videoAlbums
                )
            )
        }
        if (data.audioAlbums != null || data.themeAlbums != null) {
            // This module carries the whole struct and appears when audioAlbums has a list, even
            // an empty one, or when themeAlbums has entries.
            if (data.audioAlbums?.audioAlbums != null || (data.themeAlbums?.size ?: 0) > 0) {
                moduleItems.add(
                    TabHomeNamedElement(
                        3,
                        data.audioAlbums?.moduleName ?: "", data
                    )
                )
            }
        }
        if (data.plans != null && data.plans!!.plans != null && data.plans!!.plans!!.size > 0) {
            moduleItems.add(
                TabHomeNamedElement(
                    4,
                    data.plans!!.moduleName, data.plans!!.plans
                )
            )
        }
        if (data.clazzs != null && data.clazzs!!.clazzs != null && data.clazzs!!.clazzs!!.size > 0) {
            moduleItems.add(
                TabHomeNamedElement(
                    5,
                    data.clazzs!!.moduleName, data.clazzs!!
                        .clazzs
                )
            )
        }

        //末尾添加一个空的占位项
        moduleItems.add(TabHomeNamedElement(-1, "", ""))
    }
}
