/*
 * Builds the content of the plan introduction sheet from layout_plan_introduction. Its height is
 * fixed when it is attached, and its cover and texts are filled by updateData.
 */
package com.ss.android.ex.plan

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.layout_plan_introduction.view.*

import app.image.loadImageFromNetwork
import app.util.ScreenUtil

import com.tt.ellaza.Common

class PlanIntroductionView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_plan_introduction, this)
        // The selected state lets a marquee ellipsize scroll long names.
        tvPlanName.isSelected = true
        tvPlanEnName.isSelected = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layParams = layRoot.layoutParams
        // For example, a long side of 2340 px with dpToPx(155f) giving 465 makes the height 1875
        // px; this is recomputed on every attach.
        layParams.height = ScreenUtil.getScreenLongSide() - ScreenUtil.dpToPx(155f)
        layRoot.layoutParams = layParams
    }

    fun updateData(planInfoStruct: Common.SingerPlanStruct) {
        // Unlike renderPlan, this reads commonParam without a null check.
        ivPlanCover.loadImageFromNetwork(planInfoStruct.plan?.coverImgInfo?.url)
        tvPlanName.text = planInfoStruct.commonParam.name
        tvPlanEnName.text = planInfoStruct.commonParam.englishName
        tvPlanDesc.text = planInfoStruct.commonParam.description
    }
}
