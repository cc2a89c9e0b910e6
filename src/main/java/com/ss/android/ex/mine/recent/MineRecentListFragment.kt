package com.ss.android.ex.mine.recent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppLogger
import app.mine.recent.RecentItem
import app.mine.recent.RecentItemMenuListener
import app.mine.recent.RecentListAdapterFactory
import app.mine.recent.RecentListItemAdapter
import app.mine.recent.RecentListPresenter
import app.mine.recent.RecentListRefreshListener
import app.share.SingerUrls
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.mine.MineMoreMenuView
import com.ss.android.ex.mine.R
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.store.recent.RecentPlayInfo
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.list.ExListItemAdapter
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.list.ExRefreshLayout
import kotlinx.android.synthetic.main.fragment_favorite_list.*
import service.lookup.resolveService

/**
 * One tab of the recent-play list, read from the locally stored recent entries. getListType 1 is
 * the song tab, which leads with a play-all row; 2 is the MV tab. Each row has a more menu with
 * share, MV, collection and delete entries.
 */
abstract class MineRecentListFragment : BaseFragment(), RecentListPresenter.RecentListView {

    companion object {
        fun isSongTab(fragment: MineRecentListFragment) = fragment.isSongTab

        fun getPresenter(fragment: MineRecentListFragment) = fragment.presenter

        fun getTotalCount(fragment: MineRecentListFragment) = fragment.totalCount

        fun getActionSheet(fragment: MineRecentListFragment) = fragment.moreMenuDialog

        fun getMoreMenuView(fragment: MineRecentListFragment) = fragment.moreMenuView
    }

    // Created in onCreate, before onViewCreated starts the first load.
    private lateinit var presenter: RecentListPresenter

    private lateinit var exRefreshLayout: ExRefreshLayout<RecentItem>

    private var moreMenuDialog: ActionSheetDialog? = null

    private var moreMenuView: MineMoreMenuView? = null

    private var totalCount = 0

    private var isSongTab = false

    abstract fun getContentType(): Int

    abstract fun getListType(): Int

    abstract fun onItemClick(data: RecentItem, position: Int, holder: View)

    abstract fun bindItem(holder: ExListItemViewHolder, item: RecentItem, position: Int)

    fun getItemLayoutId(): Int = getContentType()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSongTab = getListType() == 1
        presenter = RecentListPresenter(this, autoDisposable, getListType())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorite_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exRefreshLayout = view.findViewById(R.id.exRefreshLayout)
        exRefreshLayout.initLayout(
            RecentListRefreshListener(this),
            RecentListAdapter(context!!),
            null,
            null,
            LinearLayoutManager(context),
            null,
            true
        )
        presenter.refresh()
    }

    override fun showItems(items: List<RecentItem>, total: Int) {
        exRefreshLayout.onCompleteRefresh()
        emptyLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE
        exRefreshLayout.visibility = View.VISIBLE
        totalCount = total
        val dataList = mutableListOf<RecentItem>().apply {
            addAll(items)
        }
        // The song tab leads with the play-all row; it is added on a full refresh only.
        if (isSongTab) {
            dataList.add(0, items[0])
        }
        exRefreshLayout.refreshDataList(dataList)
    }

    override fun appendItems(items: List<RecentItem>, total: Int) {
        exRefreshLayout.onCompleteRefresh()
        totalCount = total
        exRefreshLayout.appendDataList(items)
    }

    override fun showLoadError() {
        exRefreshLayout.onCompleteRefresh()
    }

    override fun showEmptyView(isNetError: Boolean) {
        exRefreshLayout.onCompleteRefresh()
        exRefreshLayout.visibility = View.GONE
        if (isNetError) {
            emptyLayout.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
            errorLayout.findViewById<TextView>(R.id.btnNetError)
                .setOnClickListener { presenter.refresh() }
        } else {
            errorLayout.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }
        totalCount = 0
    }

    override fun showNoMore() {
        exRefreshLayout.updateLoadMoreView("")
    }

    override fun showPlayAll(type: Int, songs: List<SongBean>) {
        AppLogger.debug(TAG, "startPlayAll: $type, ${songs.size}")
        // Only the song list (type 1) plays; nothing plays if the player service does not resolve.
        if (type == 1) {
            AudioPlayerApi::class.resolveService()?.launchAudioPlayer(context!!, songs, fromPosition = "recent_play")
        }
    }

    /**
     * position is the list row, counting the play-all row on the song tab.
     */
    fun showMoreMenu(position: Int, info: RecentPlayInfo) {
        activity?.run {
            // The MV entry is offered only for songs that have a video, and for MVs.
            val options = MineMoreMenuView.MenuOptions(hideMv = info.type == 1 && !info.hasVideo)
            val listener = RecentItemMenuListener(options, this@MineRecentListFragment, info, position)
            val shareInfo = ShareInfo()
            shareInfo.title = info.name
            if (info.type == 1) {
                shareInfo.image = SingerUrls.withImageSuffix(info.coverImgIfo?.url ?: SingerUrls.getDefaultCoverUrl())
                shareInfo.url = SingerUrls.buildMusicUrl(info.resourceId.toString())
                shareInfo.position = "recent_song_menu"
                shareInfo.content = "song"
            } else {
                shareInfo.image = SingerUrls.withImageSuffixAlt(info.videoInfo?.coverPic?.url
                    ?: SingerUrls.getDefaultSingerUrl())
                shareInfo.url = SingerUrls.buildVideoUrl(info.resourceId.toString(), "")
                shareInfo.position = "recent_mv_menu"
                shareInfo.content = "cartoon"
            }
            shareInfo.desc = info.theme
            shareInfo.resourceId = info.resourceId.toString()

            val contentView = MineMoreMenuView(this, options, listener, shareInfo)
            // The menu is built showing "collected"; an entry not collected shows the other state.
            if (!info.colleted) {
                contentView.setView(if (options.hideMv) 1 else 2,
                    R.drawable.icon_more_menu_uncollection, R.string.common_text_uncollected)
            }
            moreMenuView = contentView
            moreMenuDialog = ActionSheetDialog(this, contentView)
            moreMenuDialog?.show()
        }
    }

    private inner class RecentListAdapter(context: Context) : ExListItemAdapter<RecentItem>(
        context, RecentListAdapterFactory(this@MineRecentListFragment, context),
        RecentListItemAdapter(this@MineRecentListFragment)
    )
}
