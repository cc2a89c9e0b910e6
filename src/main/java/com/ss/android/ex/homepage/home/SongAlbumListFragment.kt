package com.ss.android.ex.homepage.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.homepage.album.listener.AgeTagHelper
import app.homepage.home.listener.AlbumGalleryAdapterListener
import app.homepage.home.listener.AlbumSortClickListener
import app.homepage.presenter.AlbumRecomPresenter
import app.homepage.presenter.CardListPresenter
import app.homepage.tabhome.model.TabHomeInfoElement
import app.homepage.ui.AlbumInfoFetcher
import app.image.loadImageFromNetwork
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.util.ScreenUtil.dpToPx
import app.util.ScreenUtil.setViewHeight
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.album.AgeListPopupLayout
import com.ss.android.ex.homepage.album.AlbumListActivity
import com.ss.android.ex.ui.base.BaseListFragment
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.viewpager.ExViewPagerGallery
import com.tt.ellaza.Common.SingerAlbumStruct
import router.Router
import ui.base.page.ListPresenter

/**
 * The song album list (type 6) of AlbumListActivity: recommended albums for the chosen age in a
 * gallery header, then the album cards filtered by topic tags. Each row and gallery page can play
 * its album.
 */
class SongAlbumListFragment : BaseListFragment<TabHomeInfoElement>(), AlbumRecomPresenter.AlbumRecomView<SingerAlbumStruct> {
    private var headerView: View? = null
    private var albumLoader: AlbumRecomPresenter<SingerAlbumStruct>? = null
    private var presenter: CardListPresenter? = null
    var selectedAge = 0
    private var tagIds: String = ""
    private var albums: MutableList<SingerAlbumStruct> = ArrayList()
    // Rows of the list, used to find the row of the album being played
    private var items: List<TabHomeInfoElement> = ArrayList()
    // Row of the album being played, -1 when none
    private var playingIndex = -1
    // Gallery position of the album being played, -1 when none
    private var recomPlayingIndex = -1

    override fun getItemLayoutId(): Int {
        return R.layout.item_song_album
    }

    override fun getLayoutType(): Int {
        return 1
    }

    override fun onRefreshLayoutInit() {
        val footer = LayoutInflater.from(context).inflate(
            R.layout.layout_common_list_footer,
            getExRefreshLayout().footerContainer,
            false
        )
        setViewHeight(footer, dpToPx(50f))
        getExRefreshLayout().addFooterView(footer)
    }

    override fun handleFragmentResumed() {
        (activity as AlbumListActivity).loadAlbums()
        super.handleFragmentResumed()
    }

    /**
     * Drops the recommendations of the previous age and fetches those of the new one.
     */
    fun loadByAge(age: Int) {
        selectedAge = age
        albums.clear()
        // 12: audio albums
        albumLoader?.fetchAlbumRecomList(12, selectedAge)
    }

    /**
     * Without recommendations the card list still loads with the current tags.
     */
    override fun showError(content: String) {
        requestByTag(tagIds)
    }

    fun requestByTag(tagIds: String) {
        this.tagIds = tagIds
        presenter?.setTagIds(tagIds)
        presenter?.loadData(true)
    }

    /**
     * Only stores the tags; nothing reloads until requestByTag runs.
     */
    fun setTagIds(tags: String) {
        tagIds = tags
    }

    @Synchronized
    override fun appendItems(data: List<TabHomeInfoElement>, page: Int) {
        items = items + data
        super.appendItems(data, page)
        updatePlayingState()
    }

    @Synchronized
    override fun refreshItems(data: List<TabHomeInfoElement>, page: Int) {
        // With a tag filter the recommendations are dropped, so no header is built.
        if (tagIds != "[]") {
            albums.clear()
        }
        val oldHeader = headerView
        if (oldHeader != null && hasHeaderView(oldHeader)) {
            removeHeaderView(oldHeader)
        }
        val result = AlbumListActivity.excludeExistingAlbums(albums, data)
        if (tagIds == "[]" && albums.size > 0) {
            headerView = LayoutInflater.from(context).inflate(
                R.layout.item_album_song_header,
                getExRefreshLayout().headerContainer,
                false
            )
            val newHeader = headerView
            if (newHeader != null) {
                addHeaderView(newHeader)
                bindHeader(newHeader, albums)
            }
        }
        items = result
        super.refreshItems(result, page)
        updatePlayingState()
    }

    override fun getPresenter(): ListPresenter<TabHomeInfoElement> {
        val currentTag: String = AgeTagHelper.toTagJson()
        tagIds = currentTag
        // 6: song albums
        presenter = CardListPresenter(this, autoDisposable, 6, currentTag)
        return presenter!!
    }

    override fun showAlbums(albumInfos: MutableList<SingerAlbumStruct>) {
        albums = albumInfos
        requestByTag(tagIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        albumLoader = AlbumRecomPresenter<SingerAlbumStruct>(this, autoDisposable)
        val ageItem = AgeListPopupLayout.AGE_ARRAY[AgeTagHelper.getAgeGroup()]
        val index = AgeListPopupLayout.AGE_MAP[ageItem.name]
        if (null != index) {
            selectedAge = index
        }
        loadByAge(selectedAge)
    }

    override fun onItemClick(item: TabHomeInfoElement, position: Int, view: View) {
        val album = item.info as SingerAlbumStruct
        val commonParam = album.commonParam
        if (commonParam != null) {
            context?.let {
                Router.build(it, "//album/albumDetail")
                    .withLong("album_resource_id", commonParam.resourceId)
                    .withString("enter_from", "song_list_card")
                    .open()
            }
        }
    }

    override fun onBindItem(holder: ExListItemViewHolder, item: TabHomeInfoElement, position: Int) {
        if (item.info is SingerAlbumStruct) {
            val album = item.info as SingerAlbumStruct
            holder.findCachedView<ImageView>(R.id.ivAlbumCover).loadImageFromNetwork(album.album?.coverImgInfo?.url)
            holder.findCachedView<TextView>(R.id.tvAlbumName).text = album.commonParam?.name
            holder.findCachedView<TextView>(R.id.tvAlbumDesc).text = album.album?.briefDescription
            holder.findCachedView<TextView>(R.id.tvAlbumSongCount).text = (album.album?.singerContentIds?.size ?: 0).toString()
            val ivPlayState = holder.findCachedView<ImageView>(R.id.ivPlayState)
            ivPlayState.setImageResource(if (position == playingIndex) R.drawable.mini_player_pause else R.drawable.mini_player_play)
            ivPlayState.setOnClickListener(AlbumSortClickListener(this, album, position))
        }
    }

    private fun bindHeader(header: View, albums: List<SingerAlbumStruct>) {
        val gallery = header.findViewById<ExViewPagerGallery<SingerAlbumStruct>>(R.id.layGallery)
        gallery.setOnItemViewAction(AlbumGalleryAdapterListener(this, albums))
        gallery.updateData(albums, R.layout.item_album_song_gallery)
    }

    /**
     * Finds the row and the gallery page of the album now playing and redraws both.
     */
    fun updatePlayingState() {
        val playingId = if (PlayerController.isPlaying) CurrentSongProvider.getCurrentResourceId() else 0L
        playingIndex = if (playingId == 0L) -1 else items.indexOfFirst {
            (it.info as? SingerAlbumStruct)?.commonParam?.resourceId == playingId
        }
        recomPlayingIndex = if (playingId == 0L) -1 else albums.indexOfFirst { it.commonParam?.resourceId == playingId }
        notifyDataSetChanged()
        headerView?.findViewById<ExViewPagerGallery<SingerAlbumStruct>>(R.id.layGallery)?.notifyDataSetChanged()
    }

    companion object {
        fun getPlayingIndex(fragment: SongAlbumListFragment): Int = fragment.playingIndex

        fun getRecomPlayingIndex(fragment: SongAlbumListFragment): Int = fragment.recomPlayingIndex

        /**
         * play true starts the album from its first song, false pauses the player.
         */
        fun playAlbum(fragment: SongAlbumListFragment, album: SingerAlbumStruct, play: Boolean) {
            if (play) {
                val resourceId = album.commonParam?.resourceId ?: 0L
                CurrentSongProvider.clear()
                val songs = ArrayList<SongBean>()
                album.album?.singerContentIds?.forEach { songs.add(SongBean(it)) }
                // Starts from the beginning only when another album was loaded before.
                val changeList = resourceId != CurrentSongProvider.getCurrentResourceId()
                CurrentSongProvider.setPlayList(songs, resourceId)
                CurrentSongProvider.setCurrentIndex(0)
                PlayerController.configure(false, true, changeList)
                // The names and covers of the songs replace the id-only list once the album loads.
                AlbumInfoFetcher.fetchAlbumInfo(resourceId) { struct ->
                    val named = ArrayList<SongBean>()
                    struct.album?.singerContents?.forEach {
                        named.add(SongBean(it.commonParam?.resourceId ?: 0, name = it.commonParam?.name, coverImageUrl = it.singerContent?.coverImgInfo?.url))
                    }
                    CurrentSongProvider.setPlayList(named, resourceId)
                }
            } else {
                PlayerController.pause()
            }
            fragment.updatePlayingState()
        }
    }
}
