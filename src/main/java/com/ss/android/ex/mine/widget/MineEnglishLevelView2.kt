/*
 * A level card that shows selection by color alone. It blends the title and description text
 * colors and the background color over one AnimatorSet, with no icon and no size change.
 * onFinishInflate binds the container and the two text views and clears the selected flag before
 * setLevelSelected is used. Colors are read through ContextCompat.getColor with the view's
 * context.
 */
package com.ss.android.ex.mine.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ss.android.ex.mine.R

class MineEnglishLevelView2 : EnglishLevelView {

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
        // Starts the card unselected, which the guard at the top of setLevelSelected relies on.
        isSelected = false
    }

    override fun setLevelSelected(isSelected: Boolean, isUseAnimation: Boolean) {
        // A repeated select returns early; a deselect is never skipped and always plays from the
        // selected colors.
        if (this.isSelected() && isSelected) return
        this.isSelected = isSelected
        var tvNameAnim: ObjectAnimator
        var tvDescAnim: ObjectAnimator
        var bgAnim: ObjectAnimator
        if (isSelected) {
            // The select branch blends from the normal colors to white text on a colorPrimary
            // background; the else branch runs the same three changes in reverse.
            tvNameAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelName,
                            "textColor",
                            ContextCompat.getColor(context, R.color.colorPrimary),
                            ContextCompat.getColor(context, R.color.colorWhite)
                    )

            tvDescAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelDesc,
                            "textColor",
                            ContextCompat.getColor(context, R.color.colorTitle),
                            ContextCompat.getColor(context, R.color.colorWhite)
                    )

            // mutate() keeps the color change on this view's own background copy. The background
            // must be a GradientDrawable or the cast throws.
            bgAnim =
                    ObjectAnimator.ofArgb(
                            llLabelContainer.background.mutate() as GradientDrawable,
                            "color",
                            ContextCompat.getColor(context, R.color.colorPrimaryAlpha10),
                            ContextCompat.getColor(context, R.color.colorPrimary)
                    )
        } else {
            tvNameAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelName,
                            "textColor",
                            ContextCompat.getColor(context, R.color.colorWhite),
                            ContextCompat.getColor(context, R.color.colorPrimary)
                    )

            tvDescAnim =
                    ObjectAnimator.ofArgb(
                            ivLabelDesc,
                            "textColor",
                            ContextCompat.getColor(context, R.color.colorWhite),
                            ContextCompat.getColor(context, R.color.colorTitle)
                    )

            bgAnim =
                    ObjectAnimator.ofArgb(
                            llLabelContainer.background.mutate() as GradientDrawable,
                            "color",
                            ContextCompat.getColor(context, R.color.colorPrimary),
                            ContextCompat.getColor(context, R.color.colorPrimaryAlpha10)
                    )
        }
        // All three animators start together and share the duration set below.
        val animSet = AnimatorSet()
        animSet.playTogether(
                tvNameAnim,
                tvDescAnim,
                bgAnim
        )
        // A zero duration moves the card straight to the end colors through the same animators.
        if (isUseAnimation) {
            animSet.duration = 500
        } else {
            animSet.duration = 0
        }

        animSet.start()
    }
}
