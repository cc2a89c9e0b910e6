/*
 * Shows a horizontal strip of video frame bitmaps under a cursor, with a position/duration text.
 * Calls to updateProgress scroll the strip so that the frame matching the playback time sits under
 * the cursor. When a user drag settles, the scroll offset is mapped back to a time and reported
 * through PreviewListener. Both directions use the same linear mapping: the total distance is
 * itemViewWidth times the item count, scaled by position over duration. addPreviews must run
 * before any scrolling happens, because it creates the adapter and sets totalItemsSize; onMeasure
 * sets the edge padding that lines the frames up with the cursor.
 */
package com.ss.android.ex.videorecorder.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLogger
import app.util.DateUtils
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.videorecorder.R

class VideoFramesPreviewView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
        context, attrs, defStyleAttr
) {
    /**
     * Created once in init and swapped in by allowScroll(false).
     */
    private val forbidScrollLayoutManager: ForbidScrollLayoutManager
    /**
     * Regular horizontal manager, created in initRecyclerView on the first addPreviews.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var seeBarCursor: View? = null
    private var videoProgressText: TextView? = null
    private var imagePreviewRecyclerView: RecyclerView? = null
    private var previewListener: PreviewListener? = null
    private var itemDecoration: LinearEdgeDecoration? = null
    private var adapter: PreviewRecyclerAdapter? = null

    // 预览图片item的宽度
    private var itemViewWidth = 0

    // 预览图片Recyclerview两个端点item的默认左右预留空间
    private var defaultStartAndEndItemPadding = 0

    // 当前最新进度的视频播放位置
    private var latestProgressPosition = 0
    /**
     * Last values passed to updateProgress; duration is the divisor when a scroll distance is
     * turned back into a time.
     */
    private var duration = 0
    private var positionMs = 0
    /**
     * Adapter item count cached by addPreviews; updateProgress does not scroll while it is zero or
     * less.
     */
    private var totalItemsSize = 0
    /**
     * True from the start of a user drag until the list next goes idle. While it is set,
     * updateProgress leaves the scroll alone so it does not fight the finger.
     */
    private var userDraggingPreviewList = false

    /**
     * Example: 10 items of 100 px give 1000 px in total; with duration 20000, a distance of 250 px
     * maps to 5000.
     */
    private fun calculateTargetPlayPosition(drag: Int): Int {
        return ((drag.toFloat() / calculateTotalScrollDistance()) * duration).toInt()
    }

    /**
     * Inverse of calculateTargetPlayPosition: position 5000 of 20000 over 1000 px gives 250 px.
     */
    private fun calculateTargetScrollDistance(positionMs: Int, duration: Int): Int {
        return ((positionMs.toFloat() / duration) * calculateTotalScrollDistance()).toInt()
    }

    /**
     * Counts only the frame widths; the edge padding is not included.
     */
    private fun calculateTotalScrollDistance(): Int {
        return itemViewWidth * totalItemsSize
    }

    /**
     * The adapter null check makes this run once, so later addPreviews calls reuse the same
     * adapter, manager and decoration. The decoration starts with the padding measured so far, and
     * onMeasure updates it afterwards.
     */
    private fun initRecyclerView() {
        if (adapter == null) {
            adapter = PreviewRecyclerAdapter()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemDecoration = LinearEdgeDecoration(
                    defaultStartAndEndItemPadding,
                    defaultStartAndEndItemPadding,
                    LinearLayoutManager.HORIZONTAL
            )
            imagePreviewRecyclerView?.apply {
                adapter = this@VideoFramesPreviewView.adapter
                layoutManager = this@VideoFramesPreviewView.layoutManager
                addItemDecoration(itemDecoration!!)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        AppLogger.d("VideoFramesPreviewView", "onScrollStateChanged: $newState")
                        when (newState) {
                            // Only an idle state that follows a user drag reports a position;
                            // idles after the programmatic scrolls from updateProgress are
                            // ignored.
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                if (!userDraggingPreviewList) {
                                    return
                                }
                                userDraggingPreviewList = false;
                                this@VideoFramesPreviewView.layoutManager?.run {
                                    val position = findFirstVisibleItemPosition()
                                    val itemView = findViewByPosition(position)
                                    itemView?.let {
                                        val itemHelper = OrientationHelper.createHorizontalHelper(this)
                                        // The decorated start includes the edge padding of item 0
                                        // and becomes negative once the item has scrolled past the
                                        // left. Negating it gives how far the list has moved into
                                        // this item.
                                        val offset = -itemHelper.getDecoratedStart(it)
                                        val totalOffset = if (position == 0) {
                                            offset
                                        } else {
                                            // Items before this one span the padding plus position
                                            // widths. Example: padding 300, width 100, position 3,
                                            // decorated start -40 gives 300 + 300 + 40 = 640.
                                            defaultStartAndEndItemPadding + position * itemViewWidth + offset
                                        }
                                        val targetPositionMs = calculateTargetPlayPosition(totalOffset)
                                        previewListener?.onTargetPositionChanged(targetPositionMs)
                                        AppLogger.d("VideoFramesPreviewView", "onScrollStateChanged: $position, $offset, $totalOffset, $targetPositionMs")
                                    }
                                }
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                userDraggingPreviewList = true
                            }
                        }
                    }
                })
            }
        }
    }

    private fun resetView() {
        // The cast also matches ForbidScrollLayoutManager because it extends LinearLayoutManager,
        // so the jump to item 0 at offset 0 works whichever manager is attached.
        imagePreviewRecyclerView?.scrollBy(0, 0)
        (imagePreviewRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Each call appends more frames to the end, and totalItemsSize is refreshed so the mapping
     * covers every frame added so far.
     */
    fun addPreviews(data: List<Bitmap>) {
        initRecyclerView()
        adapter?.appendPreviews(data)
        totalItemsSize = adapter?.itemCount ?: 0
    }

    /**
     * With allow false the attached manager refuses horizontal scrolling, so no drag starts and no
     * target position is reported.
     */
    fun allowScroll(allow: Boolean) {
        imagePreviewRecyclerView?.layoutManager = if (allow) {
            layoutManager
        } else forbidScrollLayoutManager
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the view width minus half the cursor width. For a cursor centered horizontally,
        // this puts the first frame's left edge under the cursor's left edge at scroll 0; a 1080
        // px view with a 4 px cursor gives 538.
        defaultStartAndEndItemPadding = measuredWidth / 2 - (seeBarCursor?.measuredWidth ?: 0) / 2
        itemDecoration?.setStartPadding(defaultStartAndEndItemPadding)
        itemDecoration?.setEndPadding(defaultStartAndEndItemPadding)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only GONE clears the frames and progress; INVISIBLE keeps them.
        if (visibility == GONE) {
            reset()
        }
    }

    /**
     * Clears the frames and progress, but the adapter, manager and decoration stay attached for
     * the next addPreviews.
     */
    fun reset() {
        resetView()
        duration = 0
        positionMs = 0
        latestProgressPosition = 0
        adapter?.clear()
    }

    fun setPreviewListener(listener: PreviewListener) {
        this.previewListener = listener
    }

    fun updateProgress(positionMs: Int, duration: Int) {
        // A position of 0 first snaps the strip back to item 0. The text below is updated even
        // while dragging or before any previews exist, but in those cases the scroll is skipped.
        if (positionMs == 0) {
            resetView()
        }
        this.duration = duration
        this.positionMs = positionMs
        videoProgressText?.text = DateUtils.formatDuration(positionMs.toLong()) + "/" + DateUtils.formatDuration(duration.toLong())
        if (userDraggingPreviewList) {
            return
        }
        if (totalItemsSize <= 0) {
            return
        }
        // Reverses the idle-state math with padding 300 and width 100. A distance of 640 exceeds
        // 400, the decorated width of item 0, so headOffset = 240 / 100 + 1 = 3 and tailDistance =
        // 640 - 400 - 200 = 40. That scrolls item 3 to -40.
        val totalDistance = calculateTargetScrollDistance(positionMs, duration)
        val targetDistance = defaultStartAndEndItemPadding + itemViewWidth
        // 全滑动距离大于第2个图片item距离时，需要进行图片组件的滑动
        val headOffset = if (totalDistance <= targetDistance) 0 else (totalDistance - targetDistance) / itemViewWidth + 1
        // 头部有效0单位滑动距离
        val tailDistance = if (totalDistance <= targetDistance) totalDistance else totalDistance - targetDistance - (headOffset - 1) * itemViewWidth
        AppLogger.v("VideoFramesPreviewView",
                "updateProgress: $positionMs, $duration; totalDistance: ${calculateTotalScrollDistance()}, $totalDistance, $targetDistance; total: $totalItemsSize, $headOffset, $tailDistance")
        (imagePreviewRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(headOffset, -tailDistance)
    }

    /**
     * Receives the time computed from the scroll offset after a drag settles, in the unit of the
     * duration passed to updateProgress.
     */
    interface PreviewListener {
        fun onTargetPositionChanged(position: Int)
    }

    /**
     * Holds the frame bitmaps in display order, and each row shows one bitmap in its previewImage
     * view.
     */
    class PreviewRecyclerAdapter(
            private val dataList: MutableList<Bitmap> = mutableListOf()
    ) : RecyclerView.Adapter<ExListItemViewHolder>() {
        fun appendPreviews(preview: List<Bitmap>) {
            val originSize = dataList.size;
            dataList.addAll(preview)
            // Notifies only the newly added rows, starting at the old size.
            notifyItemRangeInserted(originSize, preview.size);
        }

        override fun onBindViewHolder(holder: ExListItemViewHolder, position: Int) {
            val previewImageView = holder.findCachedView<ImageView>(R.id.previewImage)
            previewImageView.setImageBitmap(dataList[position])
        }

        fun clear() {
            dataList.clear()
            // Every row is gone, so the whole list is refreshed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Create the view holder to load the item list
         *
         * @param parent   the parent of view holder
         * @param viewType item view type
         * @return the item view holder
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExListItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_recorder_preview_image, parent, false)
            return ExListItemViewHolder(view)
        }

    }

    companion object {
        const val TAG = "VideoFramesPreviewView"
    }

    /**
     * Inflates the layout named by the controlLayout attribute, or the default when it is absent.
     * The typed array is recycled in finally even if reading it throws. The cursor, text and list
     * are looked up by id into nullable fields, so a layout without one of them skips the matching
     * work. The frame width comes from a dimension resource.
     */
    init {
        val layoutId = R.layout.layout_video_frames_preview_view
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.VideoFramesPreviewView, 0, 0
        )
        val typedArrayResource : Int
        typedArrayResource = try {
            typedArray.getResourceId(R.styleable.VideoFramesPreviewView_controlLayout, layoutId)
        } finally {
            typedArray.recycle()
        }

        forbidScrollLayoutManager = ForbidScrollLayoutManager(context, context, RecyclerView.HORIZONTAL, false)
        LayoutInflater.from(context).inflate(typedArrayResource, this, true)
        seeBarCursor = findViewById(R.id.seeBarCursor)
        videoProgressText = findViewById(R.id.videoProgressText)
        imagePreviewRecyclerView = findViewById(R.id.videoImagePreview)
        itemViewWidth = resources.getDimensionPixelSize(R.dimen.recorder_editor_image_preview_width)
    }
}
