/*
 * Wraps an activity's content in a full-screen layout so the user can drag the page away to
 * dismiss it. A drag shrinks and moves the content while a backdrop fades with it, and a long
 * enough drag hands off to an exit animation toward a target image rectangle. attachToActivity
 * must run first: it moves the decor's first child into this layout, sets mChild and mContentView,
 * installs the layout in the decor and records the target through setExitImageInfo.
 * onInterceptTouchEvent decides for each gesture whether the content or this layout owns it,
 * onTouchEvent applies translation and scale and on release animates back or calls scaleOut, and
 * dispatchDraw paints the backdrop and placeholder from that shared state. When mIsXMoveFirst is
 * set, a horizontal mode instead scrolls the layout with a Scroller driven by computeScroll.
 */
package com.ss.android.ex.ui.swipescale

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Scroller

import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager

import apm.ensure.EnsureRegistry
import app.image.loadImageFromNetwork
import app.ui.swipescale.animation.ImageTransformInfo
import app.ui.swipescale.animation.ScaleBackAnimatorListener
import app.ui.swipescale.animation.SwipeExitAnimation
import app.ui.swipescale.animation.SwipeExitInfoTask
import app.util.ScreenUtil.dpToPx
import app.toast.ToastHelper

import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.widget.RoundImageView

import java.util.LinkedList

class SwipeFlingScaleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lets the host report whether its own content can still scroll. direction is the signed
     * finger displacement from the down point (x - downX or y - downY), so a positive value means
     * the finger moved right or down.
     */
    interface ContentScrollableCallback {
        fun canContentScrollHorizontal(direction: Int): Boolean
        fun canContentScrollVertical(direction: Int): Boolean
    }

    /**
     * Drag lifecycle callbacks. In this class onDragStart fires once per intercepted drag from
     * onTouchEvent, and onScaleOutEnd fires from computeScroll when a horizontal exit scroll ends.
     */
    interface ScaleListener {
        fun onScaleStateChanged(isScaling: Boolean)
        fun onScaleOutEnd()
        fun onFlingEnd()
        fun onEnterAnimationEnd()
        fun onDragStart()
        fun onTouchReleased()
    }

    companion object {
        /**
         * Scale lost per pixel of drag, relative to child height: with 1, a drag the full height
         * of the child drives the scale to 0.
         */
        const val SCALE_CONSTANTS = 1F
        /**
         * Milliseconds for the scale-back animation, and the duration scrollRight uses for a
         * scroll across the full width.
         */
        const val ANIM_TIME = 300
    }

    /**
     * ViewPagers found under this layout, rebuilt by onLayout whenever the bounds change.
     */
    private val mViewPagers = LinkedList<ViewPager>()
    var mChild: View? = null
    private var mContentView: View? = null
    /**
     * Raw screen coordinates of ACTION_DOWN; every slop test, displacement and scale is measured
     * from them.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Last raw coordinates seen by onTouchEvent; tempX gives the per-event horizontal step used in
     * horizontal mode.
     */
    private var tempX: Int = 0
    private var tempY: Int = 0
    /**
     * Set once onTouchEvent applies a drag transform and cleared on release; while set and the
     * content has not claimed the gesture, onInterceptTouchEvent keeps intercepting.
     */
    var isDragging = false
    private var isSilding = false
    /**
     * -1 means not computed yet; ensureDesScale fills each one once with the ratio of target image
     * size to child size.
     */
    var mDesScaleX = -1F
    var mDesScaleY = -1F
    /**
     * Width of the edge shadow gradient in pixels, from the edgeWidth attribute or 8dp.
     */
    private var mShadowWidth = 100
    var mActivity: Activity? = null
    private var mEnterScaleView: View? = null
    private var mDrawAnimBackground = true
    private var mEnableBackgroundGone: Boolean = false
    /**
     * Target rectangle (position, size, radius, placeholder color) that the exit shrinks toward;
     * setExitImageInfo replaces null with a 1x1 rect at screen centre.
     */
    var mDesImgeInfo: ImageTransformInfo? = null

    /**
     * Cached in onLayout; it is the divisor for the horizontal backdrop fade and for the
     * scrollRight duration, so layout must have happened before either runs.
     */
    private var viewWidth: Int = 0
    /**
     * Together with mEnableBackgroundGone it suppresses the backdrop; a new drag move or scaleOut
     * clears it.
     */
    var mChildAnimEnd = false
    /**
     * True while updateEnterAnimationProcess reports a fraction strictly between 0 and 1;
     * dispatchDraw then fades the backdrop in by enterProgress.
     */
    private var manualDraw = false
    private var enterProgress: Float = 0F    //enter-anim progress  0-1

    /**
     * Rounded rect drawn under the content at the target's location when placeholders are enabled.
     */
    private val placeholderRect = RectF()
    /**
     * Found lazily by the id animView under this layout; exit animations run on it, and without it
     * setExitImageInfo and scaleOut do no view work.
     */
    private var mAnimView: RoundImageView? = null
    /**
     * Created only by attachToActivity when the target has a positive corner radius; it then sits
     * between the decor and this layout.
     */
    var mRoundFrameLayout: PathRoundFrameLayout? = null
    private var mEnablePlaceHolder = false
    private var mShadowStartColor = 0
    private var mShadowEndColor = 0
    private var mRectColor = 0
    private var mBackColor = 0
    private var mAnimViewBgColor = 0

    private val mBagPaint: Paint
    private val mShadowPaint: Paint
    private val mPlaceHolderPaint: Paint
    private val mTouchSlop: Int
    private val mMinFlingVelocity: Int
    private val mMaxFlingVelocity: Int
    private val mScroller: Scroller

    /**
     * Selects the horizontal swipe-back path in onTouchEvent and dispatchDraw instead of the scale
     * drag; onInterceptTouchEvent sets it false on every move.
     */
    private var mIsXMoveFirst: Boolean = false
    /**
     * Set when a second pointer goes down and reset on the next ACTION_DOWN; while set, nothing is
     * intercepted and drag moves are ignored.
     */
    private var mMultiTouched: Boolean = false
    var mScaleListener: ScaleListener? = null
    /**
     * Set when the content claims the current gesture because it can scroll that way;
     * onInterceptTouchEvent clears it when it sees ACTION_UP.
     */
    var isContentHandled: Boolean = false
    /**
     * Marks an exit in progress. It zeroes the backdrop alpha, turns off the horizontal backdrop
     * and shadow, and lets computeScroll report onScaleOutEnd.
     */
    var isFinish: Boolean = false

    /**
     * One-shot delay before the next exit animation; scaleOut reads it and resets it to 0.
     */
    private var delayScaleOut: Long = 0L
    /**
     * Obtained lazily by either touch method and recycled on release in onTouchEvent.
     */
    private var mVelocityTracker: VelocityTracker? = null
    val mClipRectF: RectF
    val mClipRect: Rect

    private var mContentScrollableCallback: ContentScrollableCallback? = null

    private var hasCaculatedVolecity = false
    /**
     * Whether the next drag move should report onDragStart; see the closing step of
     * onInterceptTouchEvent.
     */
    private var mFirstScale = false

    init {

        // Reads the Swipe styleable attributes, falling back to the module's color resources and
        // 8dp; the typed array is recycled once all values are read.
        val _type = context.obtainStyledAttributes(attrs, R.styleable.Swipe)
        mShadowWidth = _type.getDimensionPixelSize(R.styleable.Swipe_edgeWidth, dpToPx(8F).toInt())
        mShadowStartColor = _type.getColor(R.styleable.Swipe_edgeStartColor, context.resources.getColor(R.color.swipe_shadow_start_color))
        mShadowEndColor = _type.getColor(R.styleable.Swipe_edgeEndColor, context.resources.getColor(R.color.swipe_shadow_end_color))
        mRectColor = _type.getColor(R.styleable.Swipe_rectColor, context.resources.getColor(R.color.swipe_place_holder_color))
        mBackColor = _type.getColor(R.styleable.Swipe_backgroundColor, context.resources.getColor(R.color.swipe_scale_back_color))
        mAnimViewBgColor = _type.getColor(R.styleable.Swipe_animBgColor, context.resources.getColor(R.color.swipe_scale_anim_bg_color))
        _type.recycle()

        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mScroller = Scroller(context)

        // Backdrop paint; dispatchDraw rewrites its alpha on every frame, so only its color
        // persists.
        mBagPaint = Paint()
        mBagPaint.color = mBackColor
        mBagPaint.isAntiAlias = true

        // Gets a fresh linear-gradient shader each time the horizontal shadow is drawn.
        mShadowPaint = Paint()

        mPlaceHolderPaint = Paint()
        mPlaceHolderPaint.isAntiAlias = true
        // Starts with the rectColor attribute; setPlaceHolderColor replaces it with a non-zero
        // placeholder color from the target.
        mPlaceHolderPaint.color = mRectColor

        val configuration = ViewConfiguration.get(context)
        mMaxFlingVelocity = configuration.scaledMaximumFlingVelocity
        mMinFlingVelocity = configuration.scaledMinimumFlingVelocity
        mClipRectF = RectF()
        mClipRect = Rect()
    }

    /**
     * Returning true makes the framework send the rest of the gesture to onTouchEvent without
     * calling this again. So ACTION_UP arrives here only for gestures left to the content, and
     * that is where isContentHandled and isDragging are reset.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        getTouchViewPager(mViewPagers, ev)
        var isPassToChild = false
        // Every event is fed to the shared velocity tracker, which onTouchEvent reads on release.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(ev)
        hasCaculatedVolecity = false
        when (ev.action and MotionEvent.ACTION_MASK) {
            // A new gesture clears multi-touch and records the raw start point in both the down
            // and the last-position fields.
            MotionEvent.ACTION_DOWN -> {
                mMultiTouched = false
                downX = ev.rawX.toInt()
                tempX = downX
                downY = ev.rawY.toInt()
                tempY = downY

            }

            MotionEvent.ACTION_POINTER_DOWN -> mMultiTouched = true
            // Example: with a touch slop of 24, a finger 30 px right and 10 px down from the start
            // gives movedX true and movedY false. If the callback accepts direction 30
            // horizontally the content claims the gesture; otherwise the else branch intercepts.
            MotionEvent.ACTION_MOVE -> {

                // move开始 ---- 滑动事件
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                mIsXMoveFirst = false

                mVelocityTracker!!.computeCurrentVelocity(1000)
                if (!hasCaculatedVolecity) {
                    val xSpeed = mVelocityTracker!!.xVelocity
                    if (Math.abs(mVelocityTracker!!.yVelocity) > mMinFlingVelocity || Math.abs(xSpeed) > mMinFlingVelocity) {
                        hasCaculatedVolecity = true
                    }
                }
                val movedX = Math.abs(x - downX) > mTouchSlop
                val movedY = Math.abs(y - downY) > mTouchSlop
                // 计算横纵滑纳入计算范围的 X查看内容是否能横滑 Y查看内容是否能纵滑
                val useX = movedX && canContentScrollHorizontal(x - downX)
                val useY = movedY && canContentScrollVertical(y - downY)

                // Intercept only while this layout drags; leave gestures the content can scroll itself to the content
                when {
                    isContentHandled && !isDragging -> {
                        mFirstScale = false
                    }
                    isDragging && !isContentHandled -> {
                        mFirstScale = true
                        isPassToChild = true
                    }
                    !movedX && !movedY -> {
                        mFirstScale = false
                    }
                    movedX && useX -> {
                        mFirstScale = false
                        isContentHandled = true
                        isPassToChild = false
                    }
                    movedY && useY -> {
                        mFirstScale = false
                        isContentHandled = true
                        isPassToChild = false
                    }
                    else -> {
                        mFirstScale = true
                        isPassToChild = true
                    }
                }

            }
            MotionEvent.ACTION_UP -> {
                isContentHandled = false
                isDragging = false
            }
        }
        // Non-intercepting paths set mFirstScale here and both intercepting branches set it too,
        // so each call leaves it true; onTouchEvent clears it after its first drag move reports
        // onDragStart.
        if (!isPassToChild)
            mFirstScale = true
        // A second pointer vetoes interception even when a branch chose it.
        return isPassToChild && !mMultiTouched
    }

    /**
     * Moves the content with the finger and settles it on release; it always returns true so this
     * layout keeps receiving the gesture.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // dX is positive when the finger moves left; passed to scrollBy, a rightward
                // finger makes scrollX negative and shifts the content right.
                val dX = tempX - x
                tempX = x
                tempY = y
                mVelocityTracker!!.addMovement(event)
                if (isContentHandled) {
                    return true
                }
                // Until a drag has started, movement inside slop on both axes is swallowed so a
                // tap does not jitter the content.
                if (!isDragging && Math.abs(x - downX) <= mTouchSlop && Math.abs(y - downY) <= mTouchSlop) {
                    return true
                }
                isSilding = true
                if (mMultiTouched) {
                    return true
                }
                // Horizontal mode follows the finger one to one but ignores positions left of the
                // down point.
                if (mIsXMoveFirst) {
                    if (x - downX < 0)
                    //向左滑
                        return true

                    mContentView!!.scrollBy(dX, 0)
                } else {
                    // The scale drag needs a target; setExitImageInfo always supplies one once
                    // attachToActivity has run.
                    if (mDesImgeInfo == null)
                        return true
                    isDragging = true
                    ensureDesScale()
                    // Example: child 2000 tall, finger 300 down and 60 right gives translation
                    // (50, 250), dis 300 and scale 1 - 300/2000 = 0.85 on both axes, keeping the
                    // aspect ratio.
                    mChild!!.translationX = calTrans(x - downX).toFloat()
                    mChild!!.translationY = calTrans(y - downY).toFloat()
                    val dis = Math.max(Math.abs(y - downY), Math.abs(x - downX)).toFloat()
                    mChild!!.scaleX = calScale(dis)
                    mChild!!.scaleY = calScale(dis)
                    // Re-enables backdrop drawing in dispatchDraw if the child animation had
                    // marked it ended.
                    if (mChildAnimEnd) {
                        mChildAnimEnd = false
                        invalidate()
                    }

                    postInvalidate()
                    // onDragStart is reported at most once per gesture because mFirstScale is
                    // cleared right after.
                    if (mScaleListener != null && mFirstScale) {
                        mScaleListener!!.onDragStart()
                        mFirstScale = false
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                hasCaculatedVolecity = false
            }
            MotionEvent.ACTION_UP -> {
                // Example with viewWidth 1080: a slow release at scrollX -600 passes -540 and
                // exits, while one at -300 scrolls back. A rightward fling above the minimum
                // velocity and faster than the vertical speed exits regardless of distance.
                if (mIsXMoveFirst) {
                    mVelocityTracker!!.computeCurrentVelocity(1000, mMaxFlingVelocity.toFloat())
                    val xVelocity = mVelocityTracker!!.xVelocity.toInt()
                    val yVelocity = mVelocityTracker!!.yVelocity.toInt()
                    isSilding = false
                    if (xVelocity > Math.abs(yVelocity) && xVelocity > mMinFlingVelocity) {
                        scrollRight()
                    } else {
                        if (mContentView!!.scrollX <= -viewWidth / 2) {
                            scrollRight()
                        } else {
                            scrollOrigin()
                            isFinish = false
                        }
                    }

                } else if (mDesImgeInfo != null) {
                    // Below 0.9 the page exits toward the target; for a child 2000 tall that is
                    // any drag whose larger axis passes 200 px. Otherwise all four properties
                    // animate back to identity over ANIM_TIME.
                    if (mChild!!.scaleY < 0.9f && mDesImgeInfo != null) { // 缩放至消失
                        scaleOut(true)
                    } else { // 恢复
                        val scaleXAnimator = ObjectAnimator.ofFloat(mChild, "scaleX", mChild!!.scaleX, 1f)
                        val scaleYAnimator = ObjectAnimator.ofFloat(mChild, "scaleY", mChild!!.scaleY, 1f)
                        val translationXAnimator = ObjectAnimator.ofFloat(mChild, "translationX", mChild!!.translationX, 0f)
                        val translationYAnimator = ObjectAnimator.ofFloat(mChild, "translationY", mChild!!.translationY, 0f)
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator)
                        animatorSet.duration = ANIM_TIME.toLong()
                        animatorSet.addListener(ScaleBackAnimatorListener(this))
                        // Cleared before starting so the backdrop keeps its drag alpha during the
                        // scale-back.
                        isFinish = false
                        animatorSet.start()
                    }
                }
                // Release always ends dragging and frees the tracker, whichever path ran above.
                isDragging = false
                mVelocityTracker?.recycle()
                mVelocityTracker = null
                hasCaculatedVolecity = false
            }
        }
        return true
    }

    /**
     * Empty override: children such as ViewPager cannot block interception, and the request is not
     * passed to the parent, so onInterceptTouchEvent sees every event of gestures it has not
     * taken.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * 根据当前滑动距离，计算缩放比
     */
    private fun calScale(deltaY: Float): Float {
        // Called with the larger-axis distance, not only vertical. The result drops below 0 once
        // the distance exceeds the child height, which is why dispatchDraw takes the absolute
        // scaleY. mChild must be laid out with a non-zero height.
        return 1 - Math.abs(deltaY) * SCALE_CONSTANTS / mChild!!.height
    }

    /**
     * calculate translation by the offset of two position
     */
    private fun calTrans(offset: Int) = (offset / 1.2f).toInt()

    /**
     * Draws the backdrop under the children, then the horizontal overlay on top. It is
     * synchronized on this like ensureDesScale and setExitImageInfo, so the target cannot be
     * swapped midway through a frame.
     */
    override fun dispatchDraw(canvas: Canvas) {
        synchronized(this) {
            mBagPaint.alpha = 255
            // Enter phase: backdrop alpha follows enterProgress (0.5 gives 127), while the
            // placeholder keeps its full paint alpha.
            if (manualDraw && !mChildAnimEnd && mContentView != null) {
                mBagPaint.alpha = (255 * enterProgress).toInt()
                if (mEnablePlaceHolder) {
                    canvas.drawRoundRect(placeholderRect, mDesImgeInfo?.radius ?: 0F, mDesImgeInfo?.radius ?: 0F, mPlaceHolderPaint)
                }
                if (mDrawAnimBackground) {
                    canvas.drawRect(0F, 0F, mContentView!!.width.toFloat(), mContentView!!.height.toFloat(), mBagPaint)
                }
            } else if (mChildAnimEnd && mEnableBackgroundGone || mContentView == null || (mIsXMoveFirst || mDesImgeInfo == null)) {
            } else {
                // Reached only when the content is set, horizontal mode is off, a target exists
                // and the backdrop has not been hidden after the child animation; the empty branch
                // above draws no backdrop.
                if (mEnablePlaceHolder) {
                    canvas.drawRoundRect(placeholderRect, mDesImgeInfo?.radius ?: 0F, mDesImgeInfo?.radius ?: 0F, mPlaceHolderPaint)
                }
                val view = mEnterScaleView ?: mChild!!
                // Alpha follows the enter scale view if one is set, otherwise the dragged child:
                // scaleY 0.85 gives 216. isFinish forces 0 so the backdrop vanishes during an
                // exit.
                val alpha = (255 * Math.abs(view.scaleY)).toInt()
                mBagPaint.alpha = if (isFinish) 0 else alpha
                if (mDrawAnimBackground) {
                    canvas.drawRect(0F, 0F, mContentView!!.width.toFloat(), mContentView!!.height.toFloat(), mBagPaint)
                }
            }

            // Exceptions from drawing children are printed and swallowed so the overlay still
            // draws.
            try {
                super.dispatchDraw(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (drawBack() && mIsXMoveFirst) {
                // mContentView is this layout after attachToActivity, so this is its own scroll.
                // The fade is linear: scrollX -540 with width 1080 gives 255 - 127 = 128.
                val scrollX = mContentView!!.scrollX
                val alpha = 255 - Math.abs(mContentView!!.scrollX * 255 / viewWidth)
                mBagPaint.alpha = alpha

                if (mDrawAnimBackground) {
                    canvas.drawRect(scrollX.toFloat(), mContentView!!.scrollY.toFloat(), mContentView!!.top.toFloat(), mContentView!!.bottom.toFloat(), mBagPaint)
                }
                // The shadow spans -mShadowWidth to 0 in scrolled coordinates, just left of the
                // content's edge as it slides right, going from the start color on the far side to
                // the end color at the edge.
                val mLinearGradient = LinearGradient(-mShadowWidth.toFloat(), 0f, 0f, 0f, intArrayOf(mShadowStartColor, mShadowEndColor), null, Shader.TileMode.CLAMP)
                mShadowPaint.shader = mLinearGradient
                canvas.drawRect(-mShadowWidth.toFloat(), 0f, 0f, mContentView!!.height.toFloat(), mShadowPaint)
            }
        }
    }

    /**
     * Advances the Scroller started by scrollOrigin or scrollRight; each step scrolls the content
     * and posts another frame, keeping the loop going. The step that finishes an exit scroll with
     * isFinish set reports onScaleOutEnd once.
     */
    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mContentView!!.scrollTo(mScroller.currX, mScroller.currY)
            postInvalidate()
            if (mScroller.isFinished) {
                if (isFinish && mScaleListener != null) {
                    mScaleListener!!.onScaleOutEnd()
                }
            }
        }
    }

    /**
     * Only when the bounds change are the width recached and the ViewPager list rebuilt from the
     * current hierarchy.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            viewWidth = width
            mViewPagers.clear()
            getAlLViewPager(mViewPagers, this)
        }
    }

    /**
     * The horizontal overlay draws only while no exit is in progress and the content exists.
     */
    private fun drawBack() = !isFinish && mContentView != null

    /**
     * Returns to 0 at 1 ms per pixel: from -200 it takes 200 ms.
     */
    private fun scrollOrigin() {
        val scrollX = mContentView!!.scrollX
        mScroller.startScroll(mContentView!!.scrollX, 0, -scrollX, 0, Math.abs(scrollX))
        postInvalidate()
    }

    /**
     * Scrolls to one pixel short of a full width: with width 1080 from -540, dx is -539, ending at
     * -1079, and the duration is 540*300/1080 = 150 ms. isFinish is set first so the overlay stops
     * and computeScroll reports the end.
     */
    private fun scrollRight() {
        isFinish = true
        val instance = (viewWidth + mContentView!!.scrollX) * ANIM_TIME / viewWidth
        mScroller.startScroll(mContentView!!.scrollX, 0, -viewWidth - mContentView!!.scrollX + 1, 0,
                instance)
        postInvalidate()
    }

    /**
     * 利用DecorView 获取屏幕的根布局
     */
    fun attachToActivity(activity: Activity, info: ImageTransformInfo?, imageUrl: String?) {
        // The decor's first child moves into this layout before this layout takes its place in the
        // decor. With a rounded target, a PathRoundFrameLayout is inserted between them.
        // setExitImageInfo runs even when the decor is not a ViewGroup.
        mActivity = activity
        val decor = activity.window.decorView
        if (decor is ViewGroup) {
            val decorChild = decor.getChildAt(0)
            decor.removeView(decorChild)
            addView(decorChild)
            setContentView(decorChild)
            if (info != null && info.radius > 0) {
                mRoundFrameLayout = PathRoundFrameLayout(context)
                mRoundFrameLayout?.addView(this)
                decor.addView(mRoundFrameLayout)
            } else {
                decor.addView(this)
            }
        } else {
            // Reports an unexpected decor type; the layout is not installed then.
            EnsureRegistry.ensureNotReachHere("SwipeFlingScaleLayout : decor is not instanceof ViewGroup")
        }
        setExitImageInfo(info, imageUrl)
    }

    /**
     * Must run after addView, because the parent read here is then this layout.
     */
    private fun setContentView(decorChild: View) {
        mChild = decorChild
        mContentView = decorChild.parent as View
    }

    fun setScaleListener(scaleListener: ScaleListener?) {
        this.mScaleListener = scaleListener
    }

    fun setChildAnimEnd(isChildEnd: Boolean) {
        mChildAnimEnd = isChildEnd
    }

    fun setDelayScaleOut(delay: Long) {
        delayScaleOut = delay
    }

    /**
     * A fraction of 1 or more ends manual enter drawing, one between 0 and 1 updates the progress,
     * and 0 or less leaves the state unchanged.
     */
    fun updateEnterAnimationProcess(fraction: Float) {
        when {
            fraction >= 1 -> manualDraw = false
            fraction > 0 -> {
                manualDraw = true
                enterProgress = fraction
                postInvalidate()
            }
        }
    }

    fun setDrawAnimBackground(isDrawEnable: Boolean) {
        mDrawAnimBackground = isDrawEnable
    }

    fun setEnterScaleView(view: View?) {
        mEnterScaleView = view
    }

    fun setEnableBackgroundGone(isGoneBackground: Boolean) {
        mEnableBackgroundGone = isGoneBackground
    }

    fun setEnablePlaceHolder(isEnablePlaceHolder: Boolean) {
        mEnablePlaceHolder = isEnablePlaceHolder
    }

    /**
     * Example: locationX 100, locationY 400, size 300x200 gives a placeholder rect from (100, 400)
     * to (400, 600).
     */
    @Synchronized
    fun setExitImageInfo(info: ImageTransformInfo?, imageUrl: String?, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
        mDesImgeInfo = info
        if (mDesImgeInfo == null) {
            mDesImgeInfo = ImageTransformInfo()
            mDesImgeInfo!!.height = 1
            mDesImgeInfo!!.width = 1
            mDesImgeInfo!!.locationX = ToastHelper.getScreenWidth(context) / 2
            mDesImgeInfo!!.locationY = ToastHelper.getScreenHeight(context) / 2
        }

        if (mDesImgeInfo != null) {
            placeholderRect.left = mDesImgeInfo!!.locationX.toFloat()
            placeholderRect.top = mDesImgeInfo!!.locationY.toFloat()
            placeholderRect.right = placeholderRect.left + mDesImgeInfo!!.width
            placeholderRect.bottom = placeholderRect.top + mDesImgeInfo!!.height
        }

        // The id lookup searches this layout and its descendants; the view is cached after the
        // first success.
        if (mAnimView == null) {
            mAnimView = findViewById<View>(R.id.animView) as RoundImageView?
        }
        if (mAnimView == null) {
            return
        }
        // Off the main thread, the view work is posted to SwipeExitInfoTask with the url and scale
        // type; by then the target and placeholder rect are already updated, but the placeholder
        // color is not.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mAnimView?.post(SwipeExitInfoTask(this, imageUrl, scaleType))
            return
        }

        // The anim view stays hidden until an exit. Its background is transparent for CENTER_CROP
        // or an empty url and mAnimViewBgColor otherwise, and its layout params take the target
        // size directly.
        mAnimView?.apply {
            visibility = View.INVISIBLE
            val layoutParams = this.layoutParams
            if (!TextUtils.isEmpty(imageUrl)) {
                if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                    setBackgroundColor(Color.TRANSPARENT)
                } else {
                    setBackgroundColor(mAnimViewBgColor)
                }
                loadImageFromNetwork(imageUrl, -1, scaleType = scaleType)
            } else {
                setBackgroundColor(Color.TRANSPARENT)
            }
            mDesImgeInfo?.let {
                layoutParams.width = it.width
                layoutParams.height = it.height
            }
        }
        setPlaceHolderColor()
    }

    private fun setPlaceHolderColor() {
        // A zero placeholder color keeps the paint's current color.
        if (mDesImgeInfo?.placeholderColor == 0) {
            return
        }
        mPlaceHolderPaint.color = mDesImgeInfo?.placeholderColor ?: 0
    }

    /**
     * Fills each ratio only while it still holds -1: a target 270 wide over a child 1080 wide
     * gives 0.25. mChild must be set and laid out first.
     */
    fun ensureDesScale() {
        synchronized(this) {
            mDesImgeInfo?.let {
                if (mDesScaleX == -1F) {
                    mDesScaleX = it.width * 1.0F / mChild!!.width
                }
                if (mDesScaleY == -1F) {
                    mDesScaleY = it.height * 1.0F / mChild!!.height
                }
            }
        }
    }

    /**
     * Depth-first search that collects each ViewPager without descending into it, so pagers nested
     * inside a pager are not collected.
     */
    private fun getAlLViewPager(mViewPagers: MutableList<ViewPager>, viewGroup: ViewGroup) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewPager) {
                mViewPagers.add(child)
            } else if (child is ViewGroup) {
                getAlLViewPager(mViewPagers, child)
            }
        }
    }

    /**
     * Returns the first pager whose hit rect, in its parent's coordinates, contains the event's x
     * and y relative to this layout; returns null for a null or empty list.
     */
    private fun getTouchViewPager(mAllViewpagers: List<ViewPager>?, ev: MotionEvent): ViewPager? {
        if (mAllViewpagers == null || mAllViewpagers.size == 0) {
            return null
        }
        val rect = Rect()
        for (viewPager in mAllViewpagers) {
            viewPager.getHitRect(rect)
            if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                return viewPager
            }
        }
        return null
    }

    fun setContentScrollableCallback(callback: ContentScrollableCallback?) {
        mContentScrollableCallback = callback
    }

    /**
     * Without a callback both checks answer false, so every drag past slop is taken by this
     * layout.
     */
    fun canContentScrollHorizontal(direction: Int) = if (mContentScrollableCallback != null) mContentScrollableCallback!!.canContentScrollHorizontal(direction) else false

    fun canContentScrollVertical(direction: Int) = if (mContentScrollableCallback != null) mContentScrollableCallback!!.canContentScrollVertical(direction) else false


    /**
     * Public exit trigger: returns false without a target or if starting throws, and true once the
     * exit is handed to the anim view.
     */
    fun scaleOut(): Boolean {
        return try {
            if (mDesImgeInfo == null) {
                false
            } else {
                scaleOut(false)
                true
            }
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * @param upDirection 是否是向上滑动 否则关闭
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun scaleOut(upDirection: Boolean) {
        // The delay is used once and reset, so it applies only to the next exit.
        val delay = delayScaleOut
        delayScaleOut = 0L
        mChildAnimEnd = false
        // Clearing mChildAnimEnd lets dispatchDraw resume the backdrop. Without mAnimView nothing
        // is scheduled.
        mAnimView?.let { it.postDelayed(SwipeExitAnimation(it, this, upDirection), delay) }
    }

    /**
     * @param animViewBgColor 设置动画view的颜色，若未设置，则默认值会在xml中读取
     */
    fun setAnimViewColor(@ColorInt animViewBgColor: Int) = Unit.let { mAnimViewBgColor = animViewBgColor }

}
