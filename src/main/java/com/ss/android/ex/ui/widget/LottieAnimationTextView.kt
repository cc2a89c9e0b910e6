/*
 * Compound view that pairs a looping Lottie animation with a text label, both inflated from one
 * layout. Construction sets the animation to repeat forever and then reads an optional raw
 * animation resource and text from XML attributes. The public setters look up the child views by
 * ID on each call. Setting an animation starts playing it at once.
 */
package com.ss.android.ex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.R

class LottieAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_lottie_animation_text_view, this)
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).apply {
            setRepeatCount(ValueAnimator.INFINITE)
            repeatMode = ValueAnimator.RESTART
        }
        @RawRes var rawRes: Int = -1
        attrs?.let {
            var array: TypedArray? = null
            try {
                array = context.obtainStyledAttributes(it, R.styleable.LottieAnimationTextView)
                rawRes = array.getResourceId(R.styleable.LottieAnimationTextView_lottieRaw, -1)
                // -1 marks the attribute as absent, so no animation is loaded or played when
                // lottieRaw is unset.
                if (rawRes != -1) {
                    setAnimation(rawRes)
                }
                // Text is applied only when the attribute is present, which leaves the layout's
                // own text otherwise.
                array.getString(R.styleable.LottieAnimationTextView_text)?.let { str ->
                    setText(str)
                }
            } finally {
                // Recycled in finally so the typed array is released even if reading an attribute
                // throws.
                array?.recycle()
            }
        }
    }

    fun setAnimation(@RawRes rawRes: Int) {
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).apply {
            setAnimation(rawRes)
            playAnimation()
        }
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.textView).apply {
            setText(text)
        }
    }

    fun setText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.textView).apply {
            setText(resId)
        }
    }
}
