/*
 * Draws the current image center-cropped into a circle over a white background, then strokes a
 * progress ring whose sweep follows percent. Every image setter leads to initializeBitmap, which
 * turns the drawable into a bitmap and wraps it in a BitmapShader on mBitmapPaint. onMeasure fills
 * the ring and background rectangles, and onDraw refreshes the shader matrix for the measured size
 * before painting. The ring uses a sweep gradient only when arcColors has been set; otherwise it
 * uses the solid color from init. Changing percent shows nothing until the view is invalidated,
 * for example through clickPlay.
 */
package com.ss.android.ex.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.ss.android.ex.ui.R

class ProgressImageView : AppCompatImageView {
    private var mBitmap: Bitmap? = null
    private var mBitmapShader: BitmapShader? = null
    private lateinit var mPaint: Paint
    /**
     * This can still be unset when a superclass constructor calls an image setter, which is why
     * initializeBitmap checks isInitialized.
     */
    private lateinit var mBitmapPaint: Paint
    /**
     * Expected range is 0 to 100, at 3.6 degrees per unit, so 25 draws a 90 degree arc.
     */
    var percent = 0
    private var shader: Shader? = null
    /**
     * The stroke width is copied into mPaint only in init; later changes move the ring rectangle
     * on the next measure but keep the old stroke width.
     */
    var ringWidth = 10f
    var marginWidth = 0f
    private var rect: RectF = RectF()
    private var backGroundRect: RectF = RectF()
    private var mBitmapWidth: Int = 0
    private var mBitmapHeight: Int = 0
    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    /**
     * A ColorDrawable has no intrinsic size, so it is rendered into a 2x2 bitmap that the shader
     * stretches.
     */
    private val COLORDRAWABLE_DIMENSION = 2
    private val mShaderMatrix = Matrix()
    private val SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
    private var ringStartColor = 0
    private var ringEndColor = 0
    /**
     * Only the three-argument constructor assigns this.
     */
    private lateinit var arcColors: IntArray
    private var mCircleBackgroundPaint: Paint = Paint()


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Reads the margin, the ring width and the two gradient colors from styled attributes, keeping
     * the field defaults for margin and width.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        val array =context.obtainStyledAttributes(attrs, R.styleable.circle_image_view_attr)

        marginWidth = array.getFloat(R.styleable.circle_image_view_attr_margin_width,marginWidth)
        ringWidth = array.getFloat(R.styleable.circle_image_view_attr_ring_width,ringWidth)
        ringStartColor = array.getInt(R.styleable.circle_image_view_attr_ring_start_color, Color.parseColor("#C6FC66"))
        ringEndColor = array.getInt(R.styleable.circle_image_view_attr_ring_end_color, Color.parseColor("#ABE14C"))
        arcColors = intArrayOf(ringStartColor, ringEndColor)
        array.recycle()

        init()
    }



    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        // The drawable's own bitmap is returned, not a copy.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        try {
            var bitmap: Bitmap
            if (drawable is ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION,

                        BITMAP_CONFIG)
            } else {
                // Bitmap.createBitmap throws for a width or height of zero or less, such as the -1
                // intrinsic size of drawables without a fixed size; the catch then returns null.
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,

                        BITMAP_CONFIG)
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun init() {
        mPaint = Paint()
        mBitmapPaint = Paint()
        mCircleBackgroundPaint = Paint()
        mCircleBackgroundPaint.color = Color.WHITE

        //设置画笔的消除锯齿效果
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = ringWidth
        mPaint.color = Color.parseColor("#ABE14C")
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND

        initializeBitmap()
    }
    private fun initializeBitmap() {
        if (!this::mBitmapPaint.isInitialized) {
            return
        }

        super.setScaleType(SCALE_TYPE)
        mBitmap = getBitmapFromDrawable(drawable)

        if (mBitmap == null) {
            invalidate()
            return
        }
        if (mBitmapPaint == null) {
            mBitmapPaint = Paint()
        }
        if (mBitmap != null) {
            mBitmapWidth = mBitmap!!.width
            mBitmapHeight = mBitmap!!.height
        }
        // On the first bitmap mBitmapShader is still null, so this call does nothing; the new
        // shader gets its matrix when onDraw runs updateShaderMatrix again.
        updateShaderMatrix()
        mBitmapShader = BitmapShader(mBitmap,  Shader.TileMode.CLAMP,
               Shader.TileMode.CLAMP)
        mBitmapPaint.isAntiAlias = true
        mBitmapPaint.shader = mBitmapShader
    }

    private fun updateShaderMatrix() {
        val scale: Float
        var dx = 0f
        var dy = 0f

        mShaderMatrix.set(null)

        // Compares aspect ratios by cross-multiplying to center-crop. For a 200x100 bitmap in a
        // 100x100 view, 20000 > 10000, so scale = 1 and dx = (100 - 200) / 2 = -50, which trims
        // the left and right sides.
        if (mBitmapWidth * measuredHeight > measuredWidth * mBitmapHeight) {
            scale = measuredHeight.toFloat() / mBitmapHeight.toFloat()
            dx =(measuredWidth - mBitmapWidth * scale) * 0.5f
        } else {
            scale = measuredWidth.toFloat() / mBitmapWidth.toFloat()
            dy =(measuredHeight - mBitmapHeight * scale) * 0.5f
        }

        mShaderMatrix.setScale(scale, scale)
        // Adding 0.5 and truncating rounds positive offsets to whole pixels; a negative one such
        // as -50 becomes -49.
        mShaderMatrix.postTranslate((dx + 0.5f).toInt() + 0.0f, (dy + 0.5f).toInt() + 0.0f)
        mBitmapShader?.setLocalMatrix(mShaderMatrix)
    }

    /**
     * 点击了播放
     */
    fun clickPlay() {
        invalidate() //刷新
    }

    /**
     * Paints in this order: white background rectangle, image circle with radius (width -
     * ringWidth / 2) / 2 (47.5 for a 100-pixel view with ring 10), then the arc. The arc starts at
     * 12 o'clock and runs clockwise for percent * 3.6 degrees.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Recomputed on each draw because the measured size may have changed since the bitmap was
        // set.
        updateShaderMatrix()
        //绘制背景
        canvas?.drawRect(backGroundRect, mCircleBackgroundPaint)
        //绘制图片
        canvas?.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), ((measuredWidth.toFloat() - ringWidth / 2) / 2), mBitmapPaint)

        // The gradient is built once, on the first draw after arcColors is set, and is centered on
        // the view.
        if (shader == null && this::arcColors.isInitialized) {
           //判断是不是null
            shader = SweepGradient(measuredWidth / 2f, measuredHeight / 2f, arcColors, null)
            //设置shader
            mPaint.shader = shader
        }
        //绘制圆弧
        canvas?.drawArc(rect, -90f, (percent * 3.6).toFloat(), false, mPaint)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Insets by half the stroke plus the margin so the stroke stays inside the view; a
        // 100-pixel view with ring 10 and margin 0 gives 5 to 95.
        rect.left = 0f + ringWidth / 2 + marginWidth
        rect.top = 0f + ringWidth / 2 + marginWidth
        rect.right = measuredWidth - ringWidth / 2 - marginWidth
        rect.bottom = measuredHeight - ringWidth / 2 - marginWidth

        backGroundRect.left = 0f
        backGroundRect.right = measuredWidth.toFloat()
        backGroundRect.top = 0f
        backGroundRect.bottom = measuredHeight.toFloat()
    }

    /**
     * Each image setter reruns initializeBitmap so the circular shader follows the new image.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        initializeBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initializeBitmap()
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        initializeBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        initializeBitmap()
    }
}
