/*
 * Shows one album's detail screen: a header with the cover, title, tags and favorite state above a
 * scrolling list of its songs. onCreate validates the album id from the intent, creates the
 * presenter and calls initViews, which wires up the list and then asks the presenter to load. The
 * presenter answers through showSongs, showEmptyView, showLoadError and bindAlbumHeader. Rows are
 * filled through bindSongItem and bindSongView, which also fill the shared shareInfo that the
 * share dialog reads later. Scroll deltas add up in mVerticalOffset, which drives how the header
 * shrinks and fades and where the play-all bar sits.
 */
package com.ss.android.ex.album.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import album.detail.AlbumCoverLoadCallback
import album.detail.AlbumDetailPresenter
import album.detail.AlbumItemClickListener
import album.detail.AlbumItemData
import album.detail.AlbumDetailItemViewFactory
import album.detail.BackClickListener
import album.detail.BlurredCoverLoader
import album.detail.CollectClickListener
import album.detail.CourseLinkClickListener
import album.detail.EmptyRefreshListener
import album.detail.FinishClickListener
import album.detail.MvPlayClickListener
import album.detail.PlayStateListener
import album.detail.PullScrollListener
import album.detail.ReloadClickListener
import app.event.SongDetailTracker
import app.analytics.ClickEventReporter
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.share.SingerUrls
import app.util.BlurUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.card.listener.CardBinder
import app.floating.FloatingWindowManager
import app.image.loadImageFromNetwork
import app.util.replaceColor
import app.util.ImmersiveUtils
import app.video.SingerContentChecks
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.album.R
import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.list.ExListItemAdapter
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.list.ExRefreshLayout
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.widget.LabelsView
import com.ss.android.ex.ui.widget.PullScrollLayout
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.Common
import com.tt.ellaza.Common.SingerAlbumStruct
import kotlinx.android.synthetic.main.activity_album_detail.*

class AlbumDetailActivity : BaseActivity(), View.OnClickListener, AlbumDetailPresenter.AlbumDetailView {

	companion object {}

	// Assigned in onCreate only after the album id passes validation, so when onCreate finishes
	// early this stays uninitialized.
	lateinit var albumDetailPresenter : AlbumDetailPresenter

	// Scroll distance in pixels over which the header animates, read from a dimension in onCreate;
	// updateHeaderOnScroll divides the offset by it.
	private var mHeaderTopPadding = 0

	// Values of zero or below count as invalid and make onCreate finish the activity.
	var mAlbumResourceId: Long = 0
	private var mFromBanner: Boolean? = false
	// Running sum of every dy the list reports; scrolling back up subtracts, and nothing else in
	// this class resets it.
	var mVerticalOffset = 0

	var mFavoriteView: LottieAnimationView? = null
	private var mAlbum: SingerAlbumStruct? = null
	// Top margin of the play-all bar at zero scroll; while scrolling inside the header, the bar's
	// margin is this value minus mVerticalOffset.
	private var mPlayAllBaseMargin = 0
	lateinit var exRefreshLayout: ExRefreshLayout<AlbumItemData>
	// A single instance reused for the whole screen: bindSongItem overwrites its fields on each
	// bind, and showShareDialog passes it to the share view.
	private val shareInfo = ShareInfo()

	@SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
	override fun showLoadError() {
		findViewById<FrameLayout>(R.id.layBanner)?.visibility = View.GONE
		findViewById<FrameLayout>(R.id.layPlayAll)?.visibility = View.GONE
		findViewById<ExImageView>(R.id.ivShareDark)?.visibility = View.GONE
		errorLayout.visibility = View.VISIBLE
		errorLayout.findViewById<TextView>(R.id.btnNetError).setOnClickListener(ReloadClickListener(this))
	}

	// Registered with PlayerController in onCreate and removed in onDestroy, so it lives only as
	// long as the activity.
	private val songEventListener = PlayStateListener(this)

	fun requestSongs() {
		// Starts playback at song index 0 and tags it with the "play all" source string.
		albumDetailPresenter.playAlbumSongs(0, "song_detail_all")
	}

	override fun getActivity(): BaseActivity {
		return this
	}

	// exRefreshLayout is assigned before loadAlbumInfo runs at the end, so presenter callbacks
	// such as showSongs find it initialized.
	fun initViews() {
		val activity = this
		ImmersiveUtils.setLightStatusBar(activity, false)
		findViewById<ExImageView>(R.id.ivShareDark).setOnClickListener(this)
		val adapter = AlbumListAdapter(this, AlbumItemClickListener(this))
		exRefreshLayout = findViewById(R.id.exRefreshLayout)
		exRefreshLayout.overScrollMode = View.OVER_SCROLL_NEVER
		// Only onScrolled does work, passing each delta to updateHeaderOnScroll; scroll state
		// changes are ignored.
		exRefreshLayout.initLayout(
			exCardLayoutListener = EmptyRefreshListener(), adapter = adapter,
			listener = object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					updateHeaderOnScroll(recyclerView, dx, dy)
				}

				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit

			},
			layoutManager = LinearLayoutManager(this))
		exRefreshLayout.updateLoadMoreView("")
		val inflater = LayoutInflater.from(this)
		val footView: View = inflater.inflate(R.layout.layout_common_list_footer,
			exRefreshLayout.footerContainer, false)
		// The 20dp footer adds blank space under the last song.
		ScreenUtil.setViewHeight(footView, ScreenUtil.dpToPx(20f))
		exRefreshLayout.addFooterView(footView)
		// Pull-to-refresh is off, so content comes only from the presenter's load.
		exRefreshLayout.setRefreshEnabled(false)
		findViewById<View>(R.id.layPlayAllHotArea).findViewById<View>(R.id.llPlayAll).setOnClickListener(BackClickListener(this))
		albumDetailPresenter.loadAlbumInfo()
	}

	private fun showShareDialog() {
		val shareDialog = ActionSheetDialog(this, ExShareView(this, shareInfo))
		shareDialog.show()
	}

	fun notifyDataChanged() {
		// The guard covers calls that arrive before initViews, or after onCreate returned early
		// without ever creating the list.
		if (::exRefreshLayout.isInitialized) {
			exRefreshLayout.notifyDataSetChanged()
		}
	}

	fun submitBlurTask(bitmap: Bitmap?) {
		// A null bitmap is ignored; otherwise the blur runs on a computation executor through
		// BlurredCoverLoader, off the UI thread.
		if (bitmap != null) {
			// 在后台线程中生成模糊封面
			ExecutorFactory.getComputation().createExecutor("blurbitmap", BlurredCoverLoader(this, bitmap))
		}
	}

	/**
	 * 生成像素模糊的封面
	 * @param bitmap The bitmap
	 * @return bitmap
	 */
	fun createBlurredCover(bitmap: Bitmap): Bitmap? {
		// The canvas is screen-short-side wide and header-height tall. The cover is scaled into
		// the top part, leaving the bottom 3×10% clear. For example, a 300px header gives a
		// padding of 30, so the image fills 210px and the last 90px stay transparent.
		val finalHeight = resources.getDimensionPixelSize(R.dimen.album_detail_header_height)
		val bmp = Bitmap.createBitmap(ScreenUtil.getScreenShortSide(), finalHeight, Bitmap.Config.ARGB_8888)
		val topDelimeterPadding = (finalHeight * 0.1).toInt()
		var blurBitmap: Bitmap? = null
		try {
			val canvas = Canvas(bmp)
			canvas.drawColor(Color.TRANSPARENT)
			val paint = Paint()
			paint.isDither = true
			paint.isFilterBitmap = true
			canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height),
				Rect(0, 0, ScreenUtil.getScreenShortSide(), finalHeight - 3 * topDelimeterPadding), paint)
			blurBitmap = BlurUtils.blur(ivAlbumCover?.context, bmp, 0.1f, 25f, true)
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return blurBitmap
	}

	// Reverses what showLoadError does, then hands the full list to the refresh layout.
	override fun showSongs(songList: List<AlbumItemData>) {
		errorLayout.visibility = View.GONE
		findViewById<FrameLayout>(R.id.layBanner)?.visibility = View.VISIBLE
		findViewById<FrameLayout>(R.id.layPlayAll)?.visibility = View.VISIBLE
		findViewById<ExImageView>(R.id.ivShareDark)?.visibility = View.VISIBLE
		exRefreshLayout.refreshDataList(songList)
	}

	// Unlike showLoadError, this leaves the share button and the error layout as they are and only
	// shows a toast saying the album has no content.
	override fun showEmptyView() {
		findViewById<FrameLayout>(R.id.layBanner)?.visibility = View.GONE
		findViewById<FrameLayout>(R.id.layPlayAll)?.visibility = View.GONE
		ToastUtils.showToastGlobal("该专辑无内容")
	}

	// Rows are created by AlbumDetailItemViewFactory and bound through the CardBinder passed in.
	private inner class AlbumListAdapter(context: Context,
	                                     exCardItemListener: CardBinder<AlbumItemData>)
		: ExListItemAdapter<AlbumItemData>(context, AlbumDetailItemViewFactory(context),
		exCardItemListener)

	override fun onClick(v: View?) {
		/**
		 * Compares the clicked view with the share button it looks up; clicks from any other view
		 * are ignored.
		 */
		when (v) {
			findViewById<ExImageView>(R.id.ivShareDark) -> showShareDialog()
		}
	}

//<editor-fold desc="系统回调 生命周期相关">

	override fun onCreate(savedInstanceState: Bundle?) {
		// Every return path below closes this trace with a matching false call, including the
		// early exit.
		ActivityAgent.onTrace("com.ss.android.ex.album.detail.AlbumDetailActivity",
			"onCreate", true)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_album_detail)
		mHeaderTopPadding = resources.getDimensionPixelSize(R.dimen.album_detail_header_top_padding)
		mAlbumResourceId = intent.getLongExtra("album_resource_id", 0)
		if (mAlbumResourceId <= 0) {
			// A second extra key is checked only when the first one yields zero or below.
			mAlbumResourceId = intent.getLongExtra("album_resourceId", 0)
		}
		mFromBanner = intent.getBooleanExtra("from_banner", false)
		if (mAlbumResourceId <= 0) {
			AppLogger.w(TAG, "albumResourceId is invalid: $mAlbumResourceId")
			ToastUtils.showToastResourceGlobal(R.string.global_erro_notknow)
			// Returns before the presenter, the views or the player listener are set up.
			finish()

			ActivityAgent.onTrace("com.ss.android.ex.album.detail.AlbumDetailActivity",
				"onCreate", false)
			return
		}
		albumDetailPresenter = AlbumDetailPresenter(this, mAlbumResourceId)
		initViews()
		PlayerController.addListener(songEventListener)
		val eventFrom = intent.getStringExtra("enter_from")
		// A missing "enter_from" extra is reported as an empty string.
		SongDetailTracker.reportEnterSongDetail(eventFrom ?: "", mAlbumResourceId.toString())

		ActivityAgent.onTrace("com.ss.android.ex.album.detail.AlbumDetailActivity",
			"onCreate", false)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The stay event is sent only when the screen was opened with from_banner set to true.
		if (mFromBanner == true) {
			ClickEventReporter.reportStayBanner(2, mAlbumResourceId.toString())
		}
		PlayerController.removeListener(songEventListener)
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		ActivityAgent.onTrace("com.ss.android.ex.album.detail.AlbumDetailActivity",
			"onWindowFocusChanged", true)
		super.onWindowFocusChanged(hasFocus)

	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// Runs after onCreate, so this light status bar setting replaces the one set in initViews.
		ImmersiveUtils.setLightStatusBar(this, true)
		findViewById<ExImageView>(R.id.ivBack).setOnClickListener(FinishClickListener(this))
		findViewById<PullScrollLayout>(R.id.rootLayout).setOnPullScrollListener(PullScrollListener(this))
		exRefreshLayout.setClipChildren(true)
		exRefreshLayout.setClipToPadding(true)
	}

	override fun onResume() {
		ActivityAgent.onTrace("com.ss.android.ex.album.detail.AlbumDetailActivity",
			"onResume", true)
		super.onResume()
		// When no floating view exists, both calls are skipped.
		FloatingWindowManager.get().view?.adjustBottomPosition(this, FloatingControllerView.MARGIN_LIST)
		FloatingWindowManager.get().view?.setPage("song_detail")
		ActivityAgent.onTrace("com.ss.android.ex.album.detail.AlbumDetailActivity",
			"onResume", false)
	}

	override fun isBackToHomeEnabled(): Boolean {
		return true
	}

	override fun shouldTrackPage() : Boolean {
		return true
	}
//</editor-fold>

	/**
	 * 用 item 数据填充专辑头部和分享信息
	 */
	fun bindSongItem(holder: ExListItemViewHolder, data: AlbumItemData, position: Int) {
		// The share position, content and resource id are fixed for this screen and get rewritten
		// on every bind.
		shareInfo.position = "song_detail"
		shareInfo.content = "song_list"
		shareInfo.resourceId = mAlbumResourceId.toString()
		val singerAlbum = data.album

		val albumName = data.album?.commonParam?.name
		bindAlbumHeader(albumName, data.album)

		if (singerAlbum?.album?.coverImgInfo?.url != null) {
			val coverUrl = singerAlbum.album.coverImgInfo.url
			val ivAlbumCover = findViewById<RoundImageView>(R.id.ivAlbumCover)
			if (ivAlbumCover != null) {
				ivAlbumCover.loadImageFromNetwork(coverUrl, 0, 0, 0, null, null,
					AlbumCoverLoadCallback(this), false)
			}
			shareInfo.image = SingerUrls.withImageSuffix(coverUrl)
		}
		// The default cover is used only while no image has been set; a value set by an earlier
		// bind stays in place.
		if (TextUtils.isEmpty(shareInfo.image)) {
			shareInfo.image = SingerUrls.withImageSuffix(SingerUrls.getDefaultCoverUrl())
		}
		if (singerAlbum != null) {
			shareInfo.title = singerAlbum.commonParam.name
			shareInfo.desc = singerAlbum.commonParam.description
			// The share URL is built from the album's own resource id, which can differ from
			// mAlbumResourceId.
			shareInfo.url = SingerUrls.buildMusicListUrl(singerAlbum.commonParam.resourceId.toString())
		}
		if (singerAlbum != null) {
			bindAlbumTags(singerAlbum)
		}
	}

	/**
	 * update header layout while the list scrolls
	 * @param recyclerView The rv
	 * @param dx horizontal scroll delta
	 * @param dy vertical scroll delta
	 */
	private fun updateHeaderOnScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
		// Example with a padding of 200: an offset of 50 gives a delta of 0.25, a title alpha of
		// 0.2, a body scale of 0.475 and a body alpha of 0.2. An offset of 100 gives a delta of
		// 0.5, so the scale clamps to 0.4 and the alpha to 0.
		mVerticalOffset += dy
		val offsetDelta = mVerticalOffset.toFloat() / mHeaderTopPadding
		tvTitleDark.alpha = 0.8f * offsetDelta
		var draggingScaleX = 1 - 2.1f*offsetDelta
		var draggingScaleY = draggingScaleX
		var draggingZoomAlpha = 1 - 3.2f*offsetDelta
		if (draggingZoomAlpha <= 0) {
			draggingZoomAlpha = 0f
		}
		if (draggingScaleX <= 0.4) {
			draggingScaleX = 0.4f
		}
		if (draggingScaleY <= 0.4f) {
			draggingScaleY = 0.4f
		}
		findViewById<RelativeLayout>(R.id.layBannerBody).scaleX = draggingScaleX
		findViewById<RelativeLayout>(R.id.layBannerBody).scaleY = draggingScaleY
		findViewById<RelativeLayout>(R.id.layBannerBody).alpha = draggingZoomAlpha

		val layPlayAllParams = findViewById<FrameLayout>(R.id.layPlayAll)
			.layoutParams as ViewGroup.MarginLayoutParams
		// Up to the padding, the bar moves up one pixel per pixel scrolled. Past it, the margin is
		// pinned at minus the padding and the divider shows. With a base margin of 0, both
		// branches give the same margin exactly at the padding.
		if (mVerticalOffset <= mHeaderTopPadding) {
			findViewById<View>(R.id.playAllLine).visibility = View.GONE
			layPlayAllParams.topMargin = mPlayAllBaseMargin - mVerticalOffset
		} else {
			//show the divider once scrolled past the header top padding
			findViewById<View>(R.id.playAllLine).visibility = View.VISIBLE
			layPlayAllParams.topMargin = -mHeaderTopPadding
		}
		findViewById<FrameLayout>(R.id.layPlayAll).layoutParams = layPlayAllParams
		findViewById<FrameLayout>(R.id.layPlayAll).requestLayout()
	}

	/**
	 * 渲染字符串标签
	 * @param singerAlbum The album struct
	 */
	private fun bindAlbumTags(singerAlbum: SingerAlbumStruct) {
		val strTags : ArrayList<String> = ArrayList()
		// A null tag list becomes an empty one, which clears the labels; only tags with visible ==
		// 1 are kept, in their original order.
		for (tag in singerAlbum.album?.tagNames ?: emptyList<Common.TagInfo>()) {
			if (tag.visible == 1) strTags.add(tag.name)
		}
		findViewById<LabelsView>(R.id.albumLabels)?.setLabels(strTags)
	}

	/**
	 * 点击歌曲名 播放对应的歌曲
	 * @param data   The Data
	 * @param position The position
	 * @param inflatedView The view
	 */
	fun onSongNameClick(data: AlbumItemData, position: Int, inflatedView: View) {
		// The row position is shifted down by one to get the song index, so position 3 plays song
		// 2 and position 0 does nothing.
		if (position - 1 >= 0) {
			albumDetailPresenter.playAlbumSongs(position - 1, "song_detail_name")
		}
	}

	/**
	 * 绑定视图
	 * @param holder the holder
	 * @param data the data
	 * @param position the position
	 */
	fun bindSongView(holder: ExListItemViewHolder, data: AlbumItemData, position: Int) {
		val lavNoteDanceSeq = holder.findCachedView(R.id.lavNoteDanceSeq) as LottieAnimationView
		val tvNumber = holder.findCachedView(R.id.tvNumber) as TextView
		val tvTitle = holder.findCachedView(R.id.tvTitle) as TextView
		lavNoteDanceSeq.replaceColor(KeyPath("**", "描边 1"),
			ContextCompat.getColor(this, R.color.colorPrimary))
		val songBean = CurrentSongProvider.getCurrentSong()
		// A current song id of 0, or item content without an id, counts as no match, so the row
		// shows its plain number instead of the animation.
		if (songBean == null || songBean.resourceId == 0L ||
			songBean.resourceId != data.content?.commonParam?.resourceId) {
			// The displayed number is the unshifted row position.
			tvNumber.text = position.toString()
			lavNoteDanceSeq.visibility = View.GONE
			tvNumber.visibility = View.VISIBLE
			tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorTitle))
		} else {
			if (PlayerController.isPlaying) {
				// The dancing-note animation runs only while the player is playing; when paused it
				// is stopped and reset.
				lavNoteDanceSeq.playAnimation()
			} else {
				lavNoteDanceSeq.pauseAnimation()
				lavNoteDanceSeq.cancelAnimation()
			}
			lavNoteDanceSeq.visibility = View.VISIBLE
			tvNumber.visibility = View.GONE
			tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
		}
		tvTitle.text = data.content?.commonParam?.name
		//MV and course btn
		val tvMVView = holder.findCachedView<View>(R.id.tvMvText)
		// The visibility is set in both branches because view holders are reused, and a recycled
		// row must not keep a previous song's MV link.
		if (SingerContentChecks.hasVideoId(data.content?.singerContent?.videoInfo)) {
			tvMVView.visibility = View.VISIBLE
			tvMVView.setOnClickListener(MvPlayClickListener(this, data))
		} else {
			tvMVView.visibility = View.GONE
		}

		val tvClzView = holder.findCachedView(R.id.tvClzText) as TextView
		if (SingerContentChecks.hasSingerClazzId(data.content?.singerContent)) {
			tvClzView.visibility = View.VISIBLE
			tvClzView.setOnClickListener(CourseLinkClickListener(this, data))
		} else {
			tvClzView.visibility = View.GONE
		}
	}

	override fun bindAlbumHeader(title: String?, data: SingerAlbumStruct?) {
		mAlbum = data
		// A null album leaves the header and mAlbum's old views untouched; the title parameter is
		// not read, as the name comes from the struct.
		data?.run {
			albumTitle?.text = data.commonParam.name
			tvTitleDark.text = data.commonParam.name
			bindAlbumTags(this)
			// albumFavorite comes from the layout and is cast to a nullable LottieAnimationView,
			// so a missing view skips setup.
			bindFavorite(albumFavorite as LottieAnimationView?, this)
		}
	}

	private fun bindFavorite(
		albumFavorite: LottieAnimationView?,
		data: SingerAlbumStruct
	) {
		// Status 1 and 2 map to animation progress 0.4 and 1. Any other value leaves the animation
		// where it is, but the collect click listener is still attached.
		when (data.album.collectionStatus) {
			1 -> setFavoriteState(albumFavorite, 1)
			2 -> setFavoriteState(albumFavorite, 2)
		}
		albumFavorite?.setOnClickListener(CollectClickListener(this, data))
	}

	private fun setFavoriteState(albumFavorite: LottieAnimationView?, state: Int) {
		when(state){
			1 -> albumFavorite?.progress = 0.4f
			2 -> albumFavorite?.progress = 1f
		}
	}

}
