/*
 * A rounded card that shows one song work: its lesson name, formatted creation time, a cover image
 * and a review-status badge. Callers assign the four properties, then call useProps to copy them
 * into the child views inflated in init. Click handlers are attached separately through
 * moreClickListener and setClickListener, both wrapped in throttleClick. useProps always reads
 * lessonName, and reads coverPicUrl unless reviewStatus is 3, so those must be assigned first or
 * the lateinit access throws.
 */
package com.ss.android.ex.mine.works

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.sdk.DateUtils
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import app.util.ScreenUtil
import app.image.loadImageFromNetwork
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.widget.RoundConstraintLayout
import com.ss.android.ex.ui.widget.RoundImageView

class MineSongItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * An empty string makes useProps show the bundled default drawable instead of loading from the
     * network.
     */
    lateinit var coverPicUrl: String
    lateinit var lessonName: String
    /**
     * A null value is formatted as 0 by useProps.
     */
    var createTime: Long? = 0
    /**
     * A null value matches none of the when branches in useProps and falls into else, so no badge
     * is shown.
     */
    var reviewStatus: Int? = 0

    init {
        inflate(context, R.layout.item_mine_song_item, this)
        // 16dp is converted to pixels for the card's corner radius, for example 48px on a
        // 3x-density screen.
        radius = ScreenUtil.dpToPx(16f).toFloat()
    }

    fun moreClickListener(callback: (() -> Unit)?) {
        // A null callback still installs the throttled handler, which then does nothing when
        // tapped.
        findViewById<ImageView>(R.id.ivMore).throttleClick { callback?.invoke() }
    }

    fun setClickListener(callback: (() -> Unit)?) {
        // Listens on the whole card, separately from the ivMore button.
        this.throttleClick { callback?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        findViewById<TextView>(R.id.tvLessonName).text = lessonName
        findViewById<TextView>(R.id.tvTime).text = DateUtils.formatDate(createTime ?: 0)
        // 0 and 1: review ongoing, 3: review failed, anything else: no status badge
        when (reviewStatus) {
            0, 1 -> {
                // With no URL, the default drawable is centred without cropping. A real cover is
                // cropped to fill the frame.
                if (coverPicUrl.isEmpty()) {
                    findViewById<RoundImageView>(R.id.ivItemConver).scaleType =
                        ImageView.ScaleType.CENTER_INSIDE
                    findViewById<RoundImageView>(R.id.ivItemConver).setImageResource(R.drawable.mine_works_song_item_default)
                } else {
                    findViewById<RoundImageView>(R.id.ivItemConver).scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    findViewById<RoundImageView>(R.id.ivItemConver).loadImageFromNetwork(
                        coverPicUrl
                    )

                }

                // The overlay is shown only for the ongoing states. The failed and else branches
                // hide it.
                findViewById<RoundImageView>(R.id.auditOngoingBg).visible()
                findViewById<ImageView>(R.id.ivWorkStatus).visible()
                findViewById<TextView>(R.id.tvWorkStatus).visible()
                findViewById<ImageView>(R.id.ivWorkStatus)
                    .setBackgroundResource(R.drawable.mine_works_icon_ongoing)
                findViewById<TextView>(R.id.tvWorkStatus).setText(R.string.work_audit_ongoing)
                findViewById<TextView>(R.id.tvWorkStatus)
                    .setTextColor(resources.getColor(R.color.colorPrimaryText))
                findViewById<TextView>(R.id.tvLessonName)
                    .setTextColor(resources.getColor(R.color.colorTitle))
                findViewById<TextView>(R.id.tvTime)
                    .setTextColor(resources.getColor(R.color.colorTitleAlpha60))
            }
            3 -> {
                // A failed work always shows the failure drawable, whatever coverPicUrl holds.
                findViewById<RoundImageView>(R.id.ivItemConver).scaleType =
                    ImageView.ScaleType.CENTER_CROP
                findViewById<RoundImageView>(R.id.ivItemConver).setImageResource(R.drawable.mine_work_failed)
                findViewById<RoundImageView>(R.id.auditOngoingBg).gone()
                findViewById<ImageView>(R.id.ivWorkStatus).visible()
                findViewById<TextView>(R.id.tvWorkStatus).visible()
                findViewById<ImageView>(R.id.ivWorkStatus)
                    .setBackgroundResource(R.drawable.mine_works_icon_failed)
                findViewById<TextView>(R.id.tvWorkStatus).setText(R.string.work_audit_failed)
                findViewById<TextView>(R.id.tvWorkStatus)
                    .setTextColor(resources.getColor(R.color.colorPrimary))
                // Title and time use lower-alpha colours than in the other branches, dimming a
                // failed item.
                findViewById<TextView>(R.id.tvLessonName)
                    .setTextColor(resources.getColor(R.color.colorTitleAlpha40))
                findViewById<TextView>(R.id.tvTime)
                    .setTextColor(resources.getColor(R.color.colorTitleAlpha24))
            }
            else -> {
                if (coverPicUrl.isEmpty()) {
                    findViewById<RoundImageView>(R.id.ivItemConver).scaleType =
                        ImageView.ScaleType.CENTER_INSIDE
                    findViewById<RoundImageView>(R.id.ivItemConver).setImageResource(R.drawable.mine_works_song_item_default)
                } else {
                    findViewById<RoundImageView>(R.id.ivItemConver).scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    findViewById<RoundImageView>(R.id.ivItemConver).loadImageFromNetwork(
                        coverPicUrl
                    )

                }

                // Hides the overlay and badge explicitly in case a previous bind of this view made
                // them visible.
                findViewById<RoundImageView>(R.id.auditOngoingBg).gone()
                findViewById<ImageView>(R.id.ivWorkStatus).gone()
                findViewById<TextView>(R.id.tvWorkStatus).gone()
                findViewById<TextView>(R.id.tvLessonName)
                    .setTextColor(resources.getColor(R.color.colorTitle))
                findViewById<TextView>(R.id.tvTime)
                    .setTextColor(resources.getColor(R.color.colorTitleAlpha60))
            }
        }
    }
}
