/*
 * Provides the shared base for each favorites tab: subclasses supply the tab type, row layout,
 * binding and click handling, and this class owns the refresh list, the presenter and the empty
 * and error views. onCreate builds a FavoritePresenter from the tab type; once the view exists it
 * is asked to refresh and calls back showItems, appendItems, showEmptyView or the failure hooks.
 * Each result stores totalCount and reports it, mapped to a title slot, to the hosting
 * MineFavoriteActivity, which is captured in onAttach and dropped in onDetach. The more button
 * builds menu options and share data from a collection item and shows them in a dialog.
 */
package com.ss.android.ex.mine.favorite

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.video.SingerContentChecks
import service.lookup.resolveService
import app.log.AppLogger
import app.mine.favorite.FavoriteItem
import app.mine.favorite.FavoriteItemListener
import app.mine.favorite.FavoriteListViewFactory
import app.mine.favorite.FavoriteMoreMenuListener
import app.mine.favorite.FavoritePresenter
import app.mine.favorite.FavoriteRefreshClickListener
import app.mine.favorite.FavoriteRefreshListener
import app.share.SingerUrls
import app.card.listener.CardBinder
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.mine.MineMoreMenuView
import com.ss.android.ex.mine.R
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.list.ExListItemAdapter
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.list.ExRefreshLayout
import com.tt.ellaza.Common.UserCollectionInfo
import kotlinx.android.synthetic.main.fragment_favorite_list.*

abstract class MineFavoriteListFragment : BaseFragment(), FavoritePresenter.FavoriteView {

    companion object {}

    // Created in onCreate, so any access before that throws UninitializedPropertyAccessException.
    lateinit var mineFavoriteListPresenter: FavoritePresenter

    private lateinit var exRefreshLayout: ExRefreshLayout<FavoriteItem>

    // Holds the most recently shown more-menu dialog; each showMoreMenu call replaces it.
    var moreMenuDialog: ActionSheetDialog? = null

    // Total reported by the presenter, not the number of loaded rows; set to 0 by showEmptyView.
    private var totalCount = 0
    private var countListener: FavoriteCountListener? = null

    // True only for tab type 1, and set in onCreate before any view callback reads it.
    private var isSongTab = false

    fun isSongTab() = isSongTab

    fun getPresenter() = mineFavoriteListPresenter

    fun getTotalCount() = totalCount

    abstract fun getItemLayoutRes(): Int

    abstract fun getTabType(): Int

    abstract fun onItemClick(data: FavoriteItem, position: Int, view: View)

    abstract fun bindItem(holder: ExListItemViewHolder, data: FavoriteItem, position: Int)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorite_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first because every presenter callback touches exRefreshLayout, a lateinit
        // field set inside initRefreshLayout.
        initRefreshLayout(view)
        mineFavoriteListPresenter.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a MineFavoriteActivity host receives counts; under any other host countListener
        // stays null and notifyTabCountChanged does nothing.
        if (context is MineFavoriteActivity) {
            this.countListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabType = getTabType()
        // Type 1 is the song tab, which gets an extra header row in showItems.
        isSongTab = tabType == 1
        mineFavoriteListPresenter = FavoritePresenter(this, autoDisposable, tabType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        countListener = null
    }

    override fun showEmptyView(isRefresh: Boolean) {
        exRefreshLayout.onCompleteRefresh()
        errorLayout.visibility = View.GONE
        exRefreshLayout.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        // Tab types 1, 2 and 3 set their own empty text; any other type keeps the text from the
        // layout.
        when (getTabType()) {
            1 ->
                emptyLayout.findViewById<TextView>(R.id.ivEmptyText)
                    ?.text = getString(R.string.favorite_no_collect_song)
            2 ->
                emptyLayout.findViewById<TextView>(R.id.ivEmptyText)
                    ?.text = getString(R.string.favorite_no_collect_mv)
            3 ->
                emptyLayout.findViewById<TextView>(R.id.ivEmptyText)
                    ?.text = getString(R.string.favorite_no_collect_songlist)
            else -> {}
        }
        // An empty result makes the tab title show 0.
        totalCount = 0
        notifyTabCountChanged()
    }

    override fun showNoMore() {
        exRefreshLayout.updateLoadMoreView("")
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    override fun showRefreshFailed() {
        exRefreshLayout.visibility = View.GONE
        emptyLayout.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        // A new listener is attached on each failure, replacing the previous one on the retry
        // button.
        errorLayout.findViewById<TextView>(R.id.btnNetError)
            .setOnClickListener(FavoriteRefreshClickListener(this))
    }

    override fun showItems(data: List<FavoriteItem>, totalCount: Int) {
        exRefreshLayout.onCompleteRefresh()
        emptyLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE
        exRefreshLayout.visibility = View.VISIBLE


        // The tab count uses the passed total, not data.size.
        this.totalCount = totalCount
        notifyTabCountChanged()

        // Copied into a mutable list because data is a read-only List and the header has to be
        // inserted at index 0.
        val dataList = mutableListOf<FavoriteItem>().apply {
            addAll(data)
        }
        // The song tab gets an extra leading item with empty collection info
        if (isSongTab) {
            // Because of this header, adapter positions on the song tab are one greater than
            // indices in data; for example, the first favorite sits at position 1.
            dataList.add(0, FavoriteItem(UserCollectionInfo()))
        }

        exRefreshLayout.refreshDataList(dataList)
    }

    override fun showLoadMoreFailed() {

    }

    override fun appendItems(data: List<FavoriteItem>, totalCount: Int) {
        this.totalCount = totalCount
        // The index comes from the same tab type to title slot mapping as a refresh.
        notifyTabCountChanged()
        // Appended rows go after the existing ones, so the song header stays only at position 0.
        exRefreshLayout.appendDataList(data)
    }

    fun notifyTabCountChanged() {
        // Maps tab type to title slot: type 1 to slot 0, type 3 to slot 1 and type 2 to slot 2;
        // unknown types share slot 0 with the song tab.
        val index = when (getTabType()) {
            1 -> 0
            2 -> 2
            3 -> 1
            else -> 0
        }

        countListener?.onTabCountChanged(index, totalCount)
    }

    fun initRefreshLayout(view: View) {
        exRefreshLayout = view.findViewById(R.id.exRefreshLayout)
        // context!! throws if the fragment is detached; here it runs from onViewCreated, while the
        // fragment is attached.
        exRefreshLayout.initLayout(
            FavoriteRefreshListener(this),
            FavoriteListAdapter(context!!, FavoriteItemListener(this)),
            null,
            null,
            LinearLayoutManager(context),
            null,
            true
        )
        mineFavoriteListPresenter.refresh()
    }

    // Declared inner so the view factory can be given the enclosing fragment instance.
    private inner class FavoriteListAdapter (
        context: Context,
        exCardItemListener: CardBinder<FavoriteItem>
    ) : ExListItemAdapter<FavoriteItem>(
            context, FavoriteListViewFactory(this@MineFavoriteListFragment, context), exCardItemListener
        )

    fun showMoreMenu(position: Int, info: UserCollectionInfo) {
        /**
         * Does nothing when the fragment has no activity.
         */
        activity?.run {
            // Only songs (type 1) can offer the video entry, and only when a video id exists.
            // Delete is hidden because a collected item leaves the list through the collection entry.
            val options = when (info.collectionType) {
                1 -> {
                    val isVideoNull = !SingerContentChecks.hasVideoId(info.videoInfo)
                    MineMoreMenuView.MenuOptions(
                        hideMv = isVideoNull,
                        hideDelete = true,
                    )
                }
                2 -> {
                    MineMoreMenuView.MenuOptions(
                        hideMv = true,
                        hideDelete = true,
                    )
                }
                else -> {
                    MineMoreMenuView.MenuOptions(
                        hideMv = true,
                        hideDelete = true,
                    )
                }
            }
            val listener = FavoriteMoreMenuListener(this@MineFavoriteListFragment, info, position)
            val shareInfo = ShareInfo()
            shareInfo.title = info.name
            // Types 1 and 3 use the collection cover, falling back to the default cover; type 2
            // uses the video cover, falling back to the default singer image; any other type
            // leaves image, url, position and content unset.
            when (info.collectionType) {
                1 -> {
                    shareInfo.image =
                        SingerUrls.withImageSuffix(info.coverImgIfo?.url ?: SingerUrls.getDefaultCoverUrl())
                    shareInfo.url = SingerUrls.buildMusicUrl(info.resourceId.toString())
                    shareInfo.position = "collection_song_menu"
                    shareInfo.content = "song"
                }
                3 -> {
                    shareInfo.image =
                        SingerUrls.withImageSuffix(info.coverImgIfo?.url ?: SingerUrls.getDefaultCoverUrl())
                    shareInfo.url = SingerUrls.buildMusicListUrl(info.resourceId.toString())
                    shareInfo.position = "collection_song_list_menu"
                    shareInfo.content = "song_list"
                }
                2 -> {
                    shareInfo.image = SingerUrls.withImageSuffixAlt(info.videoInfo?.coverPic?.url
                        ?: SingerUrls.getDefaultSingerUrl())
                    shareInfo.url = SingerUrls.buildVideoUrl(info.resourceId.toString(), "")
                    shareInfo.position = "collection_mv_menu"
                    shareInfo.content = "cartoon"
                }
            }

            // Description and resource id are set for every type, including types the when above
            // skips.
            shareInfo.desc = SingerContentChecks.joinContentTopics(info.tagNames)
            shareInfo.resourceId = info.resourceId.toString()

            val contentView = MineMoreMenuView(this, options, listener, shareInfo)
            // Stored in moreMenuDialog, replacing the previous reference without dismissing the
            // earlier dialog.
            moreMenuDialog = ActionSheetDialog(this, contentView)
            moreMenuDialog?.show()
        }
    }

    override fun playSongs(playType: Int, beanList: List<SongBean>) {
        AppLogger.debug(TAG, "startPlayAll: $playType, ${beanList.size}")
        // Only playType 1 launches the player; other types are only logged. When resolveService
        // yields null, nothing plays.
        if (playType == 1) {
            // 播放全部
            AudioPlayerApi::class.resolveService()?.launchAudioPlayer(
                context!!,
                beanList, fromPosition = "collection_play"
            )
        }
    }

    // Implemented by MineFavoriteActivity; tabIndex is the title slot chosen in
    // notifyTabCountChanged, not the tab type.
    interface FavoriteCountListener {
        fun onTabCountChanged(tabIndex: Int, count: Int)
    }
}
