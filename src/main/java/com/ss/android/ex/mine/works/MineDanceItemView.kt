/*
 * A rounded card shows one dance work. The caller sets coverPicUrl, posterUrl, workType,
 * createTime and reviewStatus, then calls useProps to apply them to the inflated child views.
 * reviewStatus picks one of three looks: in review, failed, or plain. workType 2 switches the
 * cover to center-crop and hides the lesson label.
 */
package com.ss.android.ex.mine.works

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.sdk.DateUtils
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import app.util.ScreenUtil
import app.image.loadImageFromNetwork
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.widget.RoundConstraintLayout
import kotlinx.android.synthetic.main.item_mine_dance_item.view.*

class MineDanceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundConstraintLayout(context, attrs, defStyleAttr){
    // lateinit, so both URLs must be set before useProps runs unless reviewStatus is 3, because
    // every other branch reads them and an unset one throws.
    lateinit var coverPicUrl: String
    lateinit var posterUrl: String
    // Null counts as any value other than 2, so it gives FIT_CENTER and a visible lesson label.
    var workType: Int? = 0
    var createTime: Long? = 0L
    // 0 and 1 mean in review and 3 means failed; null, 2 or any other value gets the plain look
    // with no status badge.
    var reviewStatus : Int ?= 0

    init {
        ViewGroup.inflate(context, R.layout.item_mine_dance_item, this)
        // Gives an 8dp corner radius, converted to pixels for the current screen density.
        radius = ScreenUtil.dpToPx(8f).toFloat()
    }

    fun setClickListener(listener: ((View) -> Unit)?) {
        // The listener is looked up when a click arrives, so a null listener makes clicks do
        // nothing.
        throttleClick(block = { listener?.invoke(it) })
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        // A null createTime is shown as time 0.
        tvTime.text = DateUtils.formatTimeAgo(createTime ?: 0)
        val scaleType =
            if (workType == 2) {
                ImageView.ScaleType.CENTER_CROP
            } else {
                ImageView.ScaleType.FIT_CENTER
            }
        if (workType == 2)
            tvLessonLabel.gone()
        else
            tvLessonLabel.visible()
        when(reviewStatus){
            // review still ongoing
            0, 1 ->{
                auditOngoingBg.visible()
                ivWorkStatus.visible()
                tvWorkStatus.visible()
                ivWorkStatus.setImageResource(R.drawable.mine_works_icon_ongoing)
                tvWorkStatus.setText(R.string.work_audit_ongoing)
                tvWorkStatus.setTextColor(resources.getColor(R.color.colorPrimaryText))
                tvTime.setTextColor(resources.getColor(R.color.colorPrimaryText))
                // An empty posterUrl falls back to coverPicUrl; otherwise the poster loads with
                // width -1.
                if (TextUtils.isEmpty(posterUrl)) {
                    ivItemConver.loadImageFromNetwork(coverPicUrl, scaleType = scaleType)
                } else {
                    ivItemConver.loadImageFromNetwork(posterUrl, width = -1, scaleType = scaleType)
                }
                ivItemConver.setBackgroundColor(resources.getColor(R.color.works_dance_item_bg))
            }
            // review failed
            3 ->{
                auditOngoingBg.gone()
                ivWorkStatus.visible()
                tvWorkStatus.visible()
                ivWorkStatus.setImageResource(R.drawable.mine_works_icon_failed)
                tvWorkStatus.setText(R.string.work_audit_failed)
                tvWorkStatus.setTextColor(resources.getColor(R.color.colorPrimary))
                tvTime.setTextColor(resources.getColor(R.color.colorPrimary))
                // A failed work shows a fixed local drawable instead of its network cover and
                // clears the background color.
                ivItemConver.setImageResource(R.drawable.mine_work_failed)
                ivItemConver.setBackground(null)
            }
            else ->{
                auditOngoingBg.gone()
                ivWorkStatus.gone()
                tvWorkStatus.gone()
                tvTime.setTextColor(resources.getColor(R.color.colorPrimaryText))
                if (TextUtils.isEmpty(posterUrl)) {
                    ivItemConver.loadImageFromNetwork(coverPicUrl, scaleType = scaleType)
                } else {
                    ivItemConver.loadImageFromNetwork(posterUrl, width = -1, scaleType = scaleType)
                }
                ivItemConver.setBackgroundColor(resources.getColor(R.color.works_dance_item_bg))
            }
        }
    }
}
