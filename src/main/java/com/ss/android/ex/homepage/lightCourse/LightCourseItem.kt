/*
 * Shows a light-course card. A caller assigns the cover URL, name, description and numeric fields,
 * then calls useProps to push them into the child views. useProps reads all three lateinit
 * strings, so each must be assigned first or it throws. Prices arrive as whole numbers that are
 * divided by 100 for display, and comparing price with displayPrice decides which price labels
 * show.
 */
package com.ss.android.ex.homepage.lightCourse

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.CountFormatter
import app.image.loadImageFromNetwork
import app.sdk.StringUtils
import app.view.extensions.gone
import app.view.extensions.invisible
import app.view.extensions.visible
import app.view.extensions.throttleClick
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView

class LightCourseItem constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var coverUrl: String

    lateinit var name: String

    lateinit var des: String

    /**
     * When this is null, useProps leaves the lesson-count text unchanged.
     */
    var lessonCount: Int? = 0

    var playNum: Int = 0

    var price: Int = 0

    var displayPrice: Int = 0

    var lightCourseType: Int = 0

    /**
     * Passing null still registers the throttled click handler; the callback is invoked through a
     * null-safe call.
     */
    fun setClickListener(callback: (() -> Unit)?) {
        this.throttleClick { callback?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        loadImageFromNetwork(findViewById<View>(R.id.ivCourseCover) as RoundImageView, coverUrl)

        // Type 1002 shows the video flag. Any other type makes the flag invisible, which keeps its
        // space in the layout.
        if (lightCourseType == 1002) {
            (findViewById<View>(R.id.ivVideoFlag) as ImageView).let {
                it.visible()
            }
        } else {
            (findViewById<View>(R.id.ivVideoFlag) as ImageView).let {
                it.invisible()
            }
        }

        (findViewById<View>(R.id.tvCourseName) as TextView).apply {
            text = name
        }

        (findViewById<View>(R.id.tvCourseDesc) as TextView).apply {
            text = des
        }

        lessonCount?.let {
            (findViewById<View>(R.id.tvLessonCount) as TextView).apply {
                text = "共${it}集"
            }
        }

        (findViewById<View>(R.id.tvPlayNum) as TextView).apply {
            text = "${CountFormatter.formatCount(playNum)}人已学习"
        }

        // These locals shadow the Int fields and hold formatted strings; for example, price 1990
        // becomes 19.9 before formatFloat is asked for two decimals. The comparison further down
        // uses this. to reach the raw Int fields.
        var price = StringUtils.formatFloat((price.toFloat() / 100), 2)
        var displayPrice = StringUtils.formatFloat((displayPrice.toFloat() / 100), 2)
        (findViewById<View>(R.id.tvPrice) as TextView).apply {
            text = "￥${price}"
        }
        (findViewById<View>(R.id.tvDisplayPrice) as TextView).apply {
            text = "原价￥${displayPrice}"
        }
        // When the prices are equal, the original-price text and its strike line are hidden, and
        // the price itself is hidden when both are 0 and shown otherwise. When they differ, all
        // three are shown; with price 0 and displayPrice 990, the price text is replaced by the
        // fixed free-offer label.
        if (this.price == this.displayPrice) {
            if (this.price == 0) {
                (findViewById<View>(R.id.tvPrice) as TextView).apply {
                    this.gone()
                }
            } else {
                (findViewById<View>(R.id.tvPrice) as TextView).apply {
                    this.visible()
                }
            }

            (findViewById<View>(R.id.tvDisplayPrice) as TextView).apply {
                this.gone()
            }
            (findViewById<View>(R.id.displayPriceLine)).apply {
                this.gone()
            }
        } else {
            if (this.price == 0) {
                (findViewById<View>(R.id.tvPrice) as TextView).apply {
                    text = "限时免费"
                }
            }

            (findViewById<View>(R.id.tvPrice) as TextView).apply {
                this.visible()
            }

            (findViewById<View>(R.id.tvDisplayPrice) as TextView).apply {
                this.visible()
            }
            (findViewById<View>(R.id.displayPriceLine)).apply {
                this.visible()
            }
        }
    }
}
