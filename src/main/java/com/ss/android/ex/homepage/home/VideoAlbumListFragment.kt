/*
 * Shows a list of video album cards, with an optional header that features the first recommended
 * album. On view creation an age index is derived and passed to changeAge. changeAge asks
 * AlbumRecomPresenter for recommendations, and the reply reaches showAlbums or showError. Both of
 * those call applyTagIds, which makes the CardListPresenter built in getPresenter reload the list.
 * The loaded page then arrives in refreshItems, which rebuilds the header from albums and hands
 * the filtered page to the base list. The albums, tagIds and presenter fields are shared across
 * these steps, so getPresenter must have run before applyTagIds can reload anything.
 */
package com.ss.android.ex.homepage.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtil.dpToPx
import app.image.loadImageFromNetwork
import ui.base.page.ListPresenter
import app.util.ScreenUtil.setViewHeight
import app.analytics.CountFormatter
import app.homepage.album.listener.AgeTagHelper
import app.homepage.home.listener.VideoAlbumClickListener
import app.homepage.tabhome.model.TabHomeInfoElement
import app.homepage.presenter.AlbumRecomPresenter
import app.homepage.presenter.CardListPresenter
import router.Router
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.album.AgeListPopupLayout
import com.ss.android.ex.homepage.album.AlbumListActivity
import com.ss.android.ex.ui.base.BaseListFragment
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.recyclerview.SpacingDecoration
import com.tt.ellaza.Common.SingerAlbumStruct
import com.tt.ellaza.Common.TagInfo

class VideoAlbumListFragment : BaseListFragment<TabHomeInfoElement>(), AlbumRecomPresenter.AlbumRecomView<SingerAlbumStruct> {
    private var headerView: View? = null
    private var albumLoader: AlbumRecomPresenter<SingerAlbumStruct>? = null
    private var presenter: CardListPresenter? = null
    /**
     * Index read from AGE_MAP, then passed as the second argument to fetchAlbumRecomList; it stays
     * 0 until onViewCreated or changeAge sets it.
     */
    var selectedAge = 0
    /**
     * The value "[]" means no tag filter, and only then is the header built. getPresenter,
     * applyTagIds and setTagIds all overwrite this field.
     */
    private var tagIds: String = ""
    /**
     * Recommended albums that feed the header and the exclusion step. showAlbums replaces the
     * list, and changeAge clears it.
     */
    private var albums: MutableList<SingerAlbumStruct> = ArrayList()
    override fun getItemLayoutId(): Int {
        return R.layout.item_video_album
    }
    override fun onRefreshLayoutInit() {
        val footer =
            LayoutInflater.from(context).inflate(
                R.layout.layout_common_list_footer,
                getExRefreshLayout().footerContainer,
                false
            )
        setViewHeight(footer, dpToPx(50f))
        getExRefreshLayout().addFooterView(footer)
    }

    /**
     * The host activity must be an AlbumListActivity; the cast throws for any other host.
     */
    override fun handleFragmentResumed() {
        (activity as AlbumListActivity).loadAlbums()
        super.handleFragmentResumed()
    }

    /**
     * Albums are cleared before the fetch, so a refresh that runs before the reply never builds a
     * header from the previous age's albums.
     */
    fun changeAge(age: Int) {
        selectedAge = age
        albums.clear()
        albumLoader?.fetchAlbumRecomList(13,selectedAge)
    }

    /**
     * On failure the list still loads with the current tags, but albums stays empty after
     * changeAge, so refreshItems adds no header.
     */
    override fun showError(msg:String){
        applyTagIds(tagIds)
    }

    fun applyTagIds(tagIds:String){
        this.tagIds = tagIds
        presenter?.setTagIds(tagIds)
        presenter?.loadData(true)
    }

    /**
     * Only stores the tags, with no reload; they take effect when showAlbums or showError next
     * passes this.tagIds to applyTagIds.
     */
    fun setTagIds(tags: String){
        tagIds = tags
    }

    /**
     * 加载更多数据时
     *
     * @param data     添加的数据
     */
    @Synchronized
    override fun appendItems(data: List<TabHomeInfoElement>, page: Int) {
        super.appendItems(data, page)
    }

    /**
     * Example: with tagIds "[]" and three albums, the old header is removed, a new one shows
     * albums[0], and the page goes through excludeExistingAlbums with those three. With any other
     * tagIds, albums is emptied first, so no header is built. Removing the old header first keeps
     * repeated refreshes from stacking headers.
     */
    @Synchronized
    override fun refreshItems(data: List<TabHomeInfoElement>, page: Int) {
        if (tagIds != "[]"){
            albums.clear()
        }
        val oldHeader = headerView
        if (oldHeader != null && hasHeaderView(oldHeader)){
            removeHeaderView(oldHeader)
        }
        val result = AlbumListActivity.excludeExistingAlbums(albums, data)
        // The recommended-album header is shown only when no tag filter is applied
        if (tagIds == "[]" && albums.size > 0){
            headerView = LayoutInflater.from(context).inflate(
                R.layout.item_album_video_header,
                getExRefreshLayout().headerContainer,
                false
            )
            val newHeader = headerView
            if (newHeader != null) {
                addHeaderView(newHeader)
                bindHeader(newHeader, albums)
            }
        }
        // The page passed on is result from excludeExistingAlbums, not the raw data.
        super.refreshItems(result, page)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpacingDecoration(dpToPx(23f), dpToPx(17f), dpToPx(16f), dpToPx(0f))
    }

    /**
     * The presenter is stored so applyTagIds can reach it later, and tagIds is reset to the
     * current age tag JSON, so the !! cannot fail.
     */
    override fun getPresenter(): ListPresenter<TabHomeInfoElement> {
        val currentAgeTag: String = AgeTagHelper.toTagJson()
        tagIds = currentAgeTag
        presenter = CardListPresenter(this, autoDisposable, 5, currentAgeTag)
        return presenter!!
    }

    override fun showAlbums(recomList: MutableList<SingerAlbumStruct>) {
        albums = recomList
        applyTagIds(tagIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        albumLoader = AlbumRecomPresenter<SingerAlbumStruct>(this, autoDisposable)
        // The age group picks an AGE_ARRAY entry, and its name is looked up in AGE_MAP. If the
        // name has no entry, selectedAge keeps its previous value (0 at first).
        val whichAge = AgeTagHelper.getAgeGroup()
        val ageItem = AgeListPopupLayout.AGE_ARRAY[whichAge]
        val indexMap = AgeListPopupLayout.AGE_MAP
        val age = ageItem.name
        val index = indexMap[age]
        if (null != index) {
            selectedAge = index.toInt()
        }
        changeAge(selectedAge)
    }

    override fun onItemClick(data: TabHomeInfoElement, position: Int, view: View) {
        // The cast is unchecked here, unlike onBindItem, which tests the type first. Nothing opens
        // when commonParam or the context is null.
        val album = data.info as SingerAlbumStruct
        val commonParam = album.commonParam
        if (commonParam != null) {
            val resourceId = commonParam.resourceId
            context?.let { Router.build(it, "//videoPlayer/albumVideoPlayer")
                .putLong("album_resource_id", resourceId)
                .putString("enter_from", "cartoon_list_card")
                .open() }
        }
    }

    override fun onBindItem(holder: ExListItemViewHolder, data: TabHomeInfoElement, position: Int) {
        if (data.info is SingerAlbumStruct){
            val album = data.info as SingerAlbumStruct
            (holder.findCachedView(R.id.ivAlbumCover) as ImageView).loadImageFromNetwork(
                album.album?.coverImgInfo?.url
            )
            val commonParam = album.commonParam
            val name = commonParam?.name
            (holder.findCachedView(R.id.tvAlbumName) as TextView).text = name
            val albumData = album.album
            val tagNames: List<TagInfo>? = albumData?.tagNames
            // The description is the name of the first tag whose fatherName equals the fixed
            // string; the text becomes null when there are no tags or none match.
            if (null != tagNames && !tagNames.isEmpty()) {
                val result = tagNames.firstOrNull {it -> it.fatherName == "内容主题"}
                (holder.findCachedView(R.id.tvAlbumDesc) as TextView).text = result?.name
            } else {
                (holder.findCachedView(R.id.tvAlbumDesc) as TextView).text = null
            }
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun bindHeader(header: View, albums: List<SingerAlbumStruct>){
        // The cover prefers the dynpost image of the first singer content and falls back to the
        // album cover when that URL is null or empty. A missing play count shows as 0, and only
        // the cover takes clicks.
        if (albums.size > 0) {
            val struct: SingerAlbumStruct = albums[0]
            val singerContents = struct.album?.singerContents
            var url: String? = null
            if (null != singerContents && singerContents.size > 0) {
                url = singerContents[0].singerContent?.dynpostImgInfo?.url
            }
            if (TextUtils.isEmpty(url)) {
                (header.findViewById<View>(R.id.itemCover) as ImageView).loadImageFromNetwork(struct.album?.coverImgInfo?.url)
            } else {
                (header.findViewById<View>(R.id.itemCover) as ImageView).loadImageFromNetwork(url, -1, crossFade = true)
            }
            val commonParam = struct.commonParam
            (header.findViewById<View>(R.id.itemTitle) as TextView).text = commonParam?.name
            (header.findViewById<View>(R.id.itemDesc) as TextView).text = struct.album?.briefDescription
            val num = commonParam?.playNum ?: 0
            (header.findViewById<View>(R.id.itemNum) as TextView).text =
                this.getString(R.string.album_play_video_num, CountFormatter.formatCount(num))
            header.findViewById<View>(R.id.itemCover).setOnClickListener(VideoAlbumClickListener(this, struct))
        }
    }

    override fun onEmptyViewBound(tvEmptyText: TextView, tvEmptyButton: TextView) {
        // The empty state shows text only, with no action button.
        tvEmptyButton.visibility = View.GONE
    }
    override fun getLayoutType(): Int {
        return 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
