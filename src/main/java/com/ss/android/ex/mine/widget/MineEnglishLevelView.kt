/*
 * A level card that animates between a normal look and a selected look. When selected, it recolors
 * its texts and background, fades in a check icon, and resizes its container to dimension values.
 * onFinishInflate binds the child views and clears the selected flag. setLevelSelected then builds
 * six ObjectAnimators for the chosen direction and plays them together in one AnimatorSet. When
 * animation is off, the duration is set to zero.
 */
package com.ss.android.ex.mine.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import ui.animation.preview.ElasticInterpolator
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.anim.CustomPropertyModel

class MineEnglishLevelView : EnglishLevelView {

    /**
     * Fades in when the card is selected and out when it is deselected; its alpha is driven only
     * by setLevelSelected.
     */
    lateinit var ivLabelSelectedIcon: View

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        llLabelContainer = findViewById(R.id.llLabelContainer)
        ivLabelName = findViewById(R.id.ivLabelName)
        ivLabelDesc = findViewById(R.id.ivLabelDesc)
        ivLabelSelectedIcon = findViewById(R.id.ivLabelSelectedIcon)
        // Sets the starting state that the early return in setLevelSelected reads.
        isSelected = false
    }

    override fun setLevelSelected(isSelected: Boolean, isUseAnimation: Boolean) {
        // Only a repeated select is skipped. A deselect always runs and animates from the selected
        // colors back to the normal ones.
        if (this.isSelected() && isSelected) return
        this.isSelected = isSelected
        // Width and height start from the container's current layout params, not from a fixed
        // size.
        val containerLayoutParams = llLabelContainer.layoutParams
        // ObjectAnimator reaches the "width" and "height" properties through setWidth and
        // setHeight on this wrapper, not on the container view itself.
        val containerCustomPropertyModel = CustomPropertyModel(llLabelContainer)
        var tvNameAnim: ObjectAnimator
        var tvDescAnim: ObjectAnimator
        var bgAnim: ObjectAnimator
        var iconAnim: ObjectAnimator
        var widthAnim: ObjectAnimator
        var heightAnim: ObjectAnimator
        if (isSelected) {
            // ofArgb blends each color channel separately, so colors change smoothly instead of
            // jumping through unrelated integers. "textColor" is applied through
            // TextView.setTextColor(int).
            tvNameAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelName,
                            "textColor",
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorWhite)
                    )

            tvDescAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelDesc,
                            "textColor",
                            resources.getColor(R.color.colorTitle),
                            resources.getColor(R.color.colorWhite)
                    )

            // mutate() gives this view its own drawable state, so changing the color does not
            // recolor other views that share the same background resource. The cast needs the
            // layout's background to be a GradientDrawable, or it throws ClassCastException.
            bgAnim =
                    ObjectAnimator.ofArgb(
                            llLabelContainer.background.mutate() as GradientDrawable,
                            "color",
                            resources.getColor(R.color.colorPrimaryAlpha10),
                            resources.getColor(R.color.colorPrimary)
                    )

            iconAnim =
                    ObjectAnimator.ofFloat(
                            ivLabelSelectedIcon,
                            "alpha",
                            0f,
                            1f
                    )

            // Target sizes come from the selected dimension resources; the deselect branch uses
            // the matching normal ones.
            widthAnim =
                    ObjectAnimator.ofInt(
                            containerCustomPropertyModel,
                            "width",
                            containerLayoutParams.width,
                            resources.getDimensionPixelSize(R.dimen.gather_info_two_level_item_selected_width)
                    )

            heightAnim =
                    ObjectAnimator.ofInt(
                            containerCustomPropertyModel,
                            "height",
                            containerLayoutParams.height,
                            resources.getDimensionPixelSize(R.dimen.gather_info_two_level_item_selected_height)
                    )
        } else {
            tvNameAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelName,
                            "textColor",
                            resources.getColor(R.color.colorWhite),
                            resources.getColor(R.color.colorPrimary)
                    )

            tvDescAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelDesc,
                            "textColor",
                            resources.getColor(R.color.colorWhite),
                            resources.getColor(R.color.colorTitle)
                    )

            bgAnim =
                    ObjectAnimator.ofArgb(
                            llLabelContainer.background.mutate() as GradientDrawable,
                            "color",
                            resources.getColor(R.color.colorPrimary),
                            resources.getColor(R.color.colorPrimaryAlpha10)
                    )

            iconAnim =
                    ObjectAnimator.ofFloat(
                            ivLabelSelectedIcon,
                            "alpha",
                            1f,
                            0f
                    )

            widthAnim =
                    ObjectAnimator.ofInt(
                            containerCustomPropertyModel,
                            "width",
                            containerLayoutParams.width,
                            resources.getDimensionPixelSize(R.dimen.gather_info_two_level_item_normal_width)
                    )

            heightAnim =
                    ObjectAnimator.ofInt(
                            containerCustomPropertyModel,
                            "height",
                            containerLayoutParams.height,
                            resources.getDimensionPixelSize(R.dimen.gather_info_two_level_item_normal_height)
                    )
        }
        // Only the size change uses ElasticInterpolator; the color and alpha animations keep the
        // default interpolator.
        heightAnim.interpolator = ElasticInterpolator()
        widthAnim.interpolator = ElasticInterpolator()
        val animSet = AnimatorSet()
        animSet.playTogether(
                tvNameAnim,
                tvDescAnim,
                bgAnim,
                iconAnim,
                widthAnim,
                heightAnim
        )
        // A duration of 0 still goes through the same AnimatorSet, so the end values are applied
        // without a visible transition.
        if (isUseAnimation) {
            animSet.duration = 500
        } else {
            animSet.duration = 0
        }
        animSet.start()
    }
}
