/*
 * Hosts one album list, video (type 5) or song (type 6), in the container and loads topic tags for
 * it. onCreate settles the type from the launch extras and, if present, the deep link's last path
 * segment, then sets the title, attaches or recovers the fragment, registers a player listener and
 * asks ThemeListPresenter for tags with resourceType 13 or 12 and the current age id. The
 * presenter calls back into showThemeList, which reveals the age selector and fills the tag row.
 * onPostCreate wires the age popup and tag row to listeners, while refreshFragments and
 * applyAgeFilter push tag JSON and the age index into whichever typed fragment exists.
 */
package com.ss.android.ex.homepage.album

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.homepage.album.listener.AgeTagHelper
import app.homepage.album.listener.AlbumAgeSelectListener
import app.homepage.album.listener.AlbumPlayStateListener
import app.homepage.album.listener.TopicTagSelectListener
import app.homepage.tabhome.model.TabHomeInfoElement
import app.homepage.presenter.ThemeListPresenter
import app.homepage.tabhome.analytics.TabEventTracker
import app.player.PlayerController
import app.analytics.ClickEventReporter
import app.util.NotchScreenUtils
import app.floating.FloatingWindowManager
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.center.LeadLoginView
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.home.SongAlbumListFragment
import com.ss.android.ex.homepage.home.VideoAlbumListFragment
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.Common

class AlbumListActivity : BaseActivity(), ThemeListPresenter.ThemeListView<Common.TagInfo> {

    override fun showError(msg: String?) {
    }

    var themeListPresenter: ThemeListPresenter<Common.TagInfo>? = null

    var songFragment: SongAlbumListFragment? = null

    var videoFragment: VideoAlbumListFragment? = null

    /**
     * Index passed to the fragments and the event tracker; it starts at 0.
     */
    var ageIndex = 0
    var currentFragment: Fragment? = null
    /**
     * 5 means the video list, anything else is treated as the song list; the extra and the deep
     * link in onCreate can overwrite it.
     */
    var type = 6
    var fromBanner = false
    /**
     * Derived from type in onCreate: 13 for video, 12 otherwise.
     */
    var resourceType = 12
    /**
     * Added to PlayerController in onCreate and removed in onDestroy; the two calls must stay
     * paired.
     */
    val songEventListener = AlbumPlayStateListener(this)

    override fun shouldTrackPage(): Boolean
        = true

    override fun showThemeList(dataList: List<Common.TagInfo>) {
        // The age selector stays hidden until the presenter delivers the tag list.
        val layAge = findViewById<AgeListPopupLayout>(R.id.layAge)
        layAge.visibility = View.VISIBLE
        val topicTagLayout = findViewById<TopicTagLayout<Common.TagInfo>>(R.id.topicTagLayout)
        if (topicTagLayout != null) {
            val tagList = ArrayList<TopicTagLayout.TopicTagData<Common.TagInfo>>()
            for (tagInfo in dataList) {
                val tagData = TopicTagLayout.TopicTagData<Common.TagInfo>()
                tagData.data = tagInfo
                tagList.add(tagData)
            }
            // Prepend an "all" tag that is selected by default
            val allTag = TopicTagLayout.TopicTagData<Common.TagInfo>()
            val tagInfo = Common.TagInfo()
            tagInfo.name = "全部"
            tagInfo.id = 0
            allTag.data = tagInfo
            allTag.selected = true
            // Three tags from the presenter therefore become four entries, the id-0 tag first and
            // the only one set selected here.
            tagList.add(0, allTag)
            topicTagLayout.updateTopicData(tagList)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.homepage.album.AlbumListActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_list)

        type = intent.getIntExtra("element_type", 6)
        fromBanner = intent.getBooleanExtra("from_banner", false)

        val uri = intent.data

        if (uri != null) {
            val host = uri.lastPathSegment
            if (host != null) {
                // A deep link ending in the segment videoAlbumList is a substring of the first
                // constant and sets type 5; a segment matching neither constant keeps the value
                // from the extra.
                if ("//home/videoAlbumList".contains(host)) {
                    type = 5
                } else if ("//home/songAlbumList".contains(host)) {
                    type = 6
                }
            }
        }

        setupTitle(type)

        // After the activity is recreated, the FragmentManager restores the fragment.
        // songFragment, videoFragment and currentFragment are then looked up from the container.
        if (savedInstanceState == null) {
            // For a type other than 5 or 6 a song fragment is shown but kept only in
            // currentFragment, leaving both typed fields null.
            currentFragment = when (type) {
                5 -> {
                    videoFragment = VideoAlbumListFragment()
                    videoFragment
                }
                6 -> {
                    songFragment = SongAlbumListFragment()
                    songFragment
                }
                else -> SongAlbumListFragment()
            }
            val transaction = supportFragmentManager.beginTransaction()
            // commitNow runs the replace synchronously, so the fragment is attached before the
            // rest of onCreate continues.
            transaction.replace(R.id.container, currentFragment!!).commitNow()
        } else {
            currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            // The safe casts leave whichever field does not match the restored fragment null,
            // which the later null checks rely on.
            songFragment = currentFragment as? SongAlbumListFragment
            videoFragment = currentFragment as? VideoAlbumListFragment
        }

        PlayerController.addListener(songEventListener)

        resourceType = if (type == 5)
            13
        else
            12

        themeListPresenter = ThemeListPresenter<Common.TagInfo>(this, autoDisposable)
        // getAgeGroup is used as an index into AGE_ARRAY and must be 0 to 3; group 1, for example,
        // sends id 10 to the presenter.
        val ageItem = AgeListPopupLayout.AGE_ARRAY[AgeTagHelper.getAgeGroup()]
        if (themeListPresenter != null) {
            themeListPresenter!!.requestThemeList(resourceType, ageItem.id)
        }

        ActivityAgent.onTrace("com.ss.android.ex.homepage.album.AlbumListActivity", "onCreate", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (fromBanner) {
            // The reported codes are swapped against type: a video list reports 6 with
            // "cartoon_list", any other list 5 with "song_list"; this happens only for screens
            // opened from a banner.
            ClickEventReporter.reportStayBanner(if (type == 5) 6 else 5, if (type == 5) "cartoon_list" else "song_list")
        }
        PlayerController.removeListener(songEventListener)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val ageLayout = findViewById<AgeListPopupLayout>(R.id.layAge)
        if (ageLayout != null) {
            // Runs after onCreate, so the label and curAgeIndex reflect the stored age group
            // before the user can open the popup.
            ageLayout.setSelect(AgeTagHelper.getAgeGroup())
        }
        if (ageLayout != null) {
            ageLayout.setOnItemSelectCallback(AlbumAgeSelectListener(this))
        }
        val topicLayout = findViewById<TopicTagLayout<Common.TagInfo>>(R.id.topicTagLayout)
        if (topicLayout != null) {
            topicLayout.setOnItemClickCallback(TopicTagSelectListener(this))
        }
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.homepage.album.AlbumListActivity", "onResume", true)
        super.onResume()
        // showIfShouldShow reports whether the lead login view is now visible.
        val showLeadView = findViewById<LeadLoginView>(R.id.leadLoginView).showIfShouldShow()
        val offset: Int
        if (showLeadView) {
            // When the lead view later hides, the floating view drops back to the plain list
            // margin.
            findViewById<LeadLoginView>(R.id.leadLoginView).setOnViewGone {
                FloatingWindowManager.get().getView()?.adjustBottomPosition(this@AlbumListActivity, FloatingControllerView.MARGIN_LIST)
            }
            findViewById<FrameLayout>(R.id.container).setPadding(0, 0, 0,
                resources.getDimensionPixelSize(R.dimen.lead_login_view_height))
            // The container is padded by the lead view's height and the floating view is lifted by
            // the same amount: with MARGIN_LIST m and height h the offset is m + h.
            offset = FloatingControllerView.MARGIN_LIST + resources.getDimensionPixelSize(R.dimen.lead_login_view_height)
        } else {
            // Reset on every resume so padding from an earlier visible lead view does not linger.
            findViewById<FrameLayout>(R.id.container).setPadding(0, 0, 0, 0)
            offset = FloatingControllerView.MARGIN_LIST
        }
        FloatingWindowManager.get().getView()?.adjustBottomPosition(this, offset)
        FloatingWindowManager.get().getView()?.setPage(if (type == 5) "cartoon_list" else "song_list")
        ActivityAgent.onTrace("com.ss.android.ex.homepage.album.AlbumListActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.homepage.album.AlbumListActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    fun setupTitle(elementType: Int) {
        NotchScreenUtils.adjustViewForNotch(findViewById<RelativeLayout>(R.id.layTitle))
        val textView = findViewById<TextView>(R.id.tvTitle)
        // Any type other than 5 gets the song title, matching how onCreate falls back to a song
        // fragment.
        val title = when (elementType) {
            5 -> R.string.video_album
            6 -> R.string.song_album
            else -> R.string.song_album
        }
        textView.setText(title)
    }

    fun onClickBack(v: View) {
        onBackPressed()
    }

    fun loadAlbums() {
        // Repeats the request made in onCreate with the age group read again now.
        val ageItem = AgeListPopupLayout.AGE_ARRAY[AgeTagHelper.getAgeGroup()]
        if (themeListPresenter != null) {
            themeListPresenter!!.requestThemeList(resourceType, ageItem.id)
        }
    }

    fun refreshFragments() {
        when (type) {
            5 -> if (videoFragment != null) {
                // Tag JSON built from id 0, the same id given to the prepended tag in
                // showThemeList; video and song fragments then receive ageIndex through different
                // methods.
                videoFragment!!.setTagIds(AgeTagHelper.toTagJson(0))
                videoFragment!!.changeAge(ageIndex)
            }
            6 -> if (songFragment != null) {
                songFragment!!.setTagIds(AgeTagHelper.toTagJson(0))
                songFragment!!.loadByAge(ageIndex)
            }
        }
    }

    /**
     * Converts the given id to tag JSON for the current fragment; if that fragment is null nothing
     * is applied, but the event is still reported with ageIndex and the id.
     */
    fun applyAgeFilter(ageId: Int) {
        val tagJson = AgeTagHelper.toTagJson(ageId)
        when (type) {
            5 -> {
                videoFragment?.applyTagIds(tagJson)
                TabEventTracker.reportSelectSongCartoon("cartoon", ageIndex, ageId)
            }
            6 -> {
                songFragment?.requestByTag(tagJson)
                TabEventTracker.reportSelectSongCartoon("song", ageIndex, ageId)
            }
        }
    }

    companion object {

        /**
         * Returns the elements of destList whose album resourceId is not found in srcList, keeping
         * their order; every element's info is cast to SingerAlbumStruct, so any other info type
         * throws ClassCastException. Example: srcList ids {1, 2} and destList ids [1, 3, 2, 4]
         * give [3, 4].
         */
        fun excludeExistingAlbums(srcList: List<Common.SingerAlbumStruct>, destList: List<TabHomeInfoElement>): List<TabHomeInfoElement> {
            if (srcList.isNotEmpty()) {
                val result = ArrayList<TabHomeInfoElement>()
                for (tab_list_element in destList) {
                    val info = tab_list_element.info as Common.SingerAlbumStruct
                    var exist = false
                    for (albumStruct in srcList) {
                        if (info.commonParam.resourceId == albumStruct.commonParam.resourceId) {
                            exist = true
                        }
                    }
                    if (!exist) {
                        result.add(tab_list_element)
                    }
                }
                return result
            } else {
                // An empty srcList returns the destList instance itself rather than a filtered
                // list.
                return destList
            }
        }
    }

}
