/*
 * Draws a column of lyric lines around a current line at a fixed height near the vertical center,
 * and records each drawn line's vertical bounds for tap lookup. updateLyric maps a playback time
 * to a Sentence. For index 0 it replaces the content through setLyricContent; for a later index it
 * calls nextLyric, which starts an animator sized from the last drawn line. onDraw then lays out
 * the lines above, the current line and the lines below, all shifted by curYOff. Each draw
 * rebuilds cacheLyricRect, which findClickLyricIndex searches using the lastY that onTouchEvent
 * stores on ACTION_UP.
 */
package com.ss.android.ex.exsong.lyric

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import app.player.lyric.LyricAnimatorUpdateListener
import app.player.lyric.LyricClickRunnable
import app.player.lyric.LyricInfo
import app.player.core.PlayerUtils

import com.ss.android.ex.exsong.R

/**
 * 歌词控件，默认采用渐现渐消模式
 */
class LyricView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * 当前歌词行的画笔
     */
    private var mPaintCurrent = TextPaint()
    /**
     * 非当前歌词行的画笔
     */
    private var mPaintNormal = TextPaint()

    /**
     * 歌词列表
     */
    private var mLyricList: List<String>? = null

    /**
     * 当前歌词行数
     */
    private var mCurrentLyricIndex: Int = -1

    /**
     * 当前歌词行的背景
     */
    private var mCurrentTopShader: Shader? = null
    /**
     * Gradient from the current paint's color to transparent, applied when the current line
     * reaches the bottom edge; stays null until setTextPaint is called with useShader.
     */
    private var mCurrentBottomShader: Shader? = null

    /**
     * 非当前歌词行的背景
     */
    private var mNormalTopShader: Shader? = null
    /**
     * Fade shaders for other lines; while both are null, drawLyric never touches
     * mPaintNormal.shader.
     */
    private var mNormalBottomShader: Shader? = null

    /**
     * 当前歌词行的高度
     */
    private var currentLineHeight = 0

    /**
     * 行间距
     */
    private var lineSpacing = 0

    /**
     * 当前播放位置的歌词Y轴偏移量
     */
    internal var curYOff = 0

    private var lastX = 0
    /**
     * Y of the last ACTION_UP, in view coordinates; findClickLyricIndex compares only this
     * coordinate.
     */
    private var lastY = 0

    /**
     * Maps lyric index to its vertical span in the last drawn frame; left and right are always 0,
     * so only top and bottom matter.
     */
    private val cacheLyricRect = SparseArray<Rect>()

    internal var listener: OnLyricClickListener? = null

    companion object {
        const val TAG = "LyricView"
    }

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LyricView)
        try {
            // Falls back to 24dp, converted by PlayerUtils.dpToPx, when the attribute is absent.
            lineSpacing = typedArray.getDimensionPixelSize(R.styleable.LyricView_lineSpacing, PlayerUtils.dpToPx(24f))
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the dimension
            // throws.
            typedArray.recycle()
        }
    }

    private val clickRunnable: Runnable = LyricClickRunnable(this)

    /**
     * 绘制歌词
     *
     * @param canvas Canvas对象
     */
    private fun drawLyric(canvas: Canvas) {
        // Cleared first so rects from an older frame or a removed list never answer taps; with a
        // null list the cache stays empty and lookups return -1.
        cacheLyricRect.clear()
        val lyricList: List<String> = mLyricList ?: return
        val lyricSize = lyricList.size
        // 防止歌词List错乱引发异常
        if (mCurrentLyricIndex >= lyricSize) {
            // Guards against a list that shrank while the index still points past its end.
            return
        }
        //设置当前歌词的Y位置
        val curY = height / 2 - 80
        var startY = 0
        //绘制当前播放之前的歌词
        if (mCurrentLyricIndex > 0) {
            // Lines above are stacked upward from the current line's anchor. With height 1000,
            // curY = 420; with curYOff 0, layout height 60 and spacing 24, the line just above
            // gets the span 336..420 and the next one ends at 336.
            startY = curY - curYOff//从当前歌词行开始
            (mCurrentLyricIndex - 1 downTo 0).forEach { i ->
                var curLineY: Int//当前行的Y位置
                val lyric = mLyricList!![i]
                //将当前绘制歌词的画笔设置为渐现画笔
                if (mNormalTopShader != null) {
                    // Uses the fade-in gradient once the line's edge lies within one text size of
                    // the top.
                    if (startY - mPaintNormal.textSize <= 0) {//当前歌词行已到顶部
                        mPaintNormal.shader = mNormalTopShader
                    } else {
                        mPaintNormal.shader = null
                    }
                }
                val layout2 = StaticLayout(lyric, mPaintNormal, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
                curLineY = startY - layout2.height - lineSpacing//普通歌词行据当前行的间距
                cacheLyricRect.put(i, Rect(0, curLineY, 0, startY))

                canvas.save()
                canvas.translate(0f, startY.toFloat())
                layout2.draw(canvas)
                canvas.restore()
                startY = curLineY
            }
        }
        // 上面的歌词画完了，画当前歌词行
        //设置当前歌词的画笔位置
        mPaintCurrent.shader = if (curY - curYOff + lineSpacing <= 0) {
            // The top fade applies when the current line's anchor (curY - curYOff + lineSpacing)
            // reaches 0 or above; the bottom fade applies when that anchor plus the text size
            // reaches the view height.
            mCurrentTopShader//设置当前歌词的渐显渐消效果
        } else {
            if (curY - curYOff + lineSpacing + mPaintCurrent.textSize >= height) {
                mCurrentBottomShader
            } else {
                null
            }
        }
        val curLyric = mLyricList!![mCurrentLyricIndex]
        val curLayout = StaticLayout(curLyric, mPaintCurrent, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        // Stored so nextLyric can size its scroll distance; that distance therefore uses the
        // height from the most recent draw.
        currentLineHeight = curLayout.height
        // Example: 420 - 0 + 24 + 60 = 504, the point where the lines below start.
        startY = curY - curYOff + lineSpacing + currentLineHeight
        // 根据当前行参数，换算出下一行的参数，以此类推
        cacheLyricRect.put(mCurrentLyricIndex, Rect(0, curY - curYOff, 0, startY))

        canvas.save()
        canvas.translate(0f, startY.toFloat())
        curLayout.draw(canvas)
        canvas.restore()


        // 画下面的歌词
        for (i in mCurrentLyricIndex + 1 until lyricSize) {
            var curLineY: Int// 当前行的Y位置
            val lyric = mLyricList!![i]
            //将当前绘制歌词的画笔设置为渐现画笔
            if (mNormalBottomShader != null) {
                // Lines whose start is at or beyond the view height get the fade-out gradient.
                if (startY >= height) {//当前歌词行已到底部
                    mPaintNormal.shader = mNormalBottomShader
                } else {
                    mPaintNormal.shader = null
                }
            }
            val layout = StaticLayout(lyric, mPaintNormal, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
            curLineY = startY
            // Example: continuing from 504 with height 60, this line spans 504..588, and the next
            // starts at 588.
            startY = curLineY + lineSpacing + layout.height
            // 根据当前行参数，换算出下一行的参数，以此类推
            cacheLyricRect.put(i, Rect(0, curLineY, 0, startY))

            canvas.save()
            canvas.translate(0f, startY.toFloat())
            layout.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Scans the cached spans in ascending key order and returns the first lyric index whose
     * inclusive top..bottom contains lastY. Neighbouring spans share an edge, so a Y on a boundary
     * resolves to the lower index. Returns -1 when nothing matches or the cache is empty.
     */
    fun findClickLyricIndex(): Int {
        run {
            (0 until cacheLyricRect.size()).forEach { i ->
                val key = cacheLyricRect.keyAt(i)
                cacheLyricRect.get(key)?.run {
                    if (lastY in this.top..this.bottom) {
                        return key
                    }
                }
            }
        }
        return -1
    }

    /**
     * implements the logic of next lyric
     *
     * @param index lyric index
     * @param list  lyric sentence list
     */
    @Synchronized
    private fun nextLyric(index: Int, list: List<String>) {
        // Synchronized on the view instance, the same lock setLyricContent uses.
        mCurrentLyricIndex = index
        mLyricList = list
        //根据歌词位置动态上移
        val valueAnimator = ValueAnimator.ofInt(0, currentLineHeight + lineSpacing)
        valueAnimator.addUpdateListener(LyricAnimatorUpdateListener(this))
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 1000
        valueAnimator.start()
    }


    /**
     * 设置歌词内容
     *
     * @param index current lyric row number
     * @param list  lyric sentence list
     */
    @Synchronized private fun setLyricContent(index: Int, list: List<String>?) {
        mCurrentLyricIndex = index
        mLyricList = list
        // postInvalidate rather than invalidate, so this may be called off the UI thread.
        postInvalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLyric(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y.toInt()
        val x = event.x.toInt()

        // With no lyrics the view consumes no touch events.
        if (mLyricList == null) return false

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                lastY = y
                lastX = x

                // An ACTION_UP outside every drawn line returns false; a hit, and all other
                // actions, fall through to View.onTouchEvent.
                if (findClickLyricIndex() >= 0) {
                } else {
                    return false
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun resetUI() {
        // Clears the index and the list; the next draw empties the rect cache and draws nothing.
        setLyricContent(-1, null)
    }

    /**
     * Replaces both paints and, when useShader is true, builds gradients spanning one text size
     * from each paint's current color: top ones run transparent to color, bottom ones color to
     * transparent. When useShader is false, previously built shaders are kept.
     */
    fun setTextPaint(paintCurrent: TextPaint, paintNormal: TextPaint, useShader: Boolean = true) {
        mPaintCurrent = paintCurrent
        mPaintNormal = paintNormal
        if (useShader) {
            mCurrentTopShader = LinearGradient(0F, 0F, 0F, paintCurrent.textSize,
                    0, paintCurrent.color, Shader.TileMode.CLAMP)
            mCurrentBottomShader = LinearGradient(0F, 0F, 0F, paintCurrent.textSize,
                    paintCurrent.color, 0, Shader.TileMode.CLAMP)


            mNormalTopShader = LinearGradient(0F, 0F, 0F, paintNormal.textSize,
                    0, paintNormal.color, Shader.TileMode.CLAMP)
            mNormalBottomShader = LinearGradient(0F, 0F, 0F, paintNormal.textSize,
                    paintNormal.color, 0, Shader.TileMode.CLAMP)
        }
    }

    /**
     * The last matched sentence, compared through Sentence.equals to decide whether to redraw;
     * empty input does not clear it.
     */
    private var currentSentence: Sentence? = null

    fun updateLyric(lyricInfo: LyricInfo?, time: Long) {
        val sentences = lyricInfo?.getSentences()

        if (sentences == null || sentences.isEmpty()) {
            setLyricContent(-1, null)

        } else {
            // Counts the sentences skipped before the one containing time.
            var index = 0
            var needUpdate = false
            var isFirst = false

            run lyric@ {
                // 当一句歌词没有找到，并且第一句歌词的播送时间大于当前播放时间，从下一句歌词开始显示
                sentences.forEach {
                    // Only the first sentence can take this branch, since isFirst turns true after
                    // it; a time before the first sentence selects it and leaves index 0.
                    if (!isFirst && time < it.fromTime) {
                        needUpdate = currentSentence != it
                        if (needUpdate) {
                            currentSentence = it
                        }
                        return@lyric
                    } else {
                        isFirst = true

                        // Example: with sentences 0..1000, 1000..3000 and 3000..5000, time 3500
                        // skips two sentences and matches the third with index 2. Time 1000
                        // matches the first sentence, because both ends are inclusive.
                        if (it.containsTime(time)) {
                            if (currentSentence == null) {
                                currentSentence = it
                                needUpdate = true
                                return@lyric
                            }

                            if (currentSentence == it) {
                                needUpdate = false
                                return@lyric
                            } else {
                                currentSentence = it
                                needUpdate = true
                                return@lyric
                            }
                        } else {
                            // If the loop ends with no match, index is reset to 0 afterwards, so
                            // the list is shown from the top.
                            index++
                        }
                    }
                }
                // 没有匹配到当前时间的歌词行，从第一行开始
                index = 0
            }

            // On the first call with no match, the first sentence becomes current and forces an
            // update.
            if (currentSentence == null) {
                currentSentence = sentences[0]
                needUpdate = true
            }

            if (needUpdate) {
                // Index 0 swaps the content with no animation; a later index goes through
                // nextLyric's scroll animation. Both paths rebuild the string list from every
                // sentence.
                if (index <= 0) {
                    val newArray = mutableListOf<String>()
                    sentences.forEach {
                        newArray.add(it.content)
                    }
                    setLyricContent(0, newArray)
                } else {
                    val newArray = mutableListOf<String>()
                    sentences.forEach {
                        newArray.add(it.content)
                    }
                    nextLyric(index, newArray)
                }
            }

        }
    }

    /**
     * Receives the index of a tapped lyric line; the listener field holds the instance.
     */
    interface OnLyricClickListener {
        fun onLyricClick(position: Int)
    }
}
