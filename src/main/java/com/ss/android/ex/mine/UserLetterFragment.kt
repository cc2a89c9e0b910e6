/*
 * Hosts a single Lottie animation view and plays it as separate frame segments: intro 0–41, flap
 * 41–223, open 223–317, loop 317–438 and finish 438–455, so each segment starts on the frame where
 * the one before it ends. Each play method clears the view's animator listeners, narrows the frame
 * range and attaches at most one listener object built with this fragment. The companion object
 * lets outside code read and set the fragment's state and start the flap, open, loop and finish
 * segments. Arguments from newInstance are read in onCreate, and the view is set up in
 * onViewCreated, which starts the intro.
 */
package com.ss.android.ex.mine

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autodispose.ExAppContext
import app.core.lib.ex.mine.FlapAnimListener
import app.core.lib.ex.mine.IntroAnimListener
import app.mine.more.LetterClickListener
import app.mine.more.LetterEnterAnimListener
import app.mine.more.LetterExitAnimListener
import app.mine.more.LetterTouchListener
import app.mine.more.CompositionLoadListener
import com.ss.android.ex.ui.base.BaseFragment
import kotlinx.android.synthetic.main.layout_user_letter.*

class UserLetterFragment : BaseFragment() {
    // Read from the "age" argument in onCreate; stays 0 when the fragment has no arguments.
    internal var age: Int = 0

    // Private, so isGotoHomePage in the companion is the only way outside code reads it; defaults
    // to true when the argument is missing.
    private var gotoHomePage: Boolean = true

    internal var animating: Boolean = false

    // Built when the fragment object is created, before any view exists; it holds a reference to
    // this fragment.
    val touchListener: View.OnTouchListener = LetterTouchListener(this)

    fun playLoopAnimation() {
        // Clearing listeners first stops a listener from an earlier segment from firing on this
        // one; this segment adds no new listener.
        letterAnimationView.removeAllAnimatorListeners()
        letterAnimationView.setMinAndMaxFrame(317, 438)
        // Repeats without end between frames 317 and 438 until another play method changes the
        // range or repeat count.
        letterAnimationView.repeatCount = ValueAnimator.INFINITE
        letterAnimationView.playAnimation()
    }

    fun playIntroAnimation() {
        letterAnimationView.removeAllAnimatorListeners()
        // Unlike the other segments, this one leaves repeatCount at whatever value the view
        // already has.
        letterAnimationView.setMinAndMaxFrame(0, 41)
        letterAnimationView.addAnimatorListener(IntroAnimListener(this))
        letterAnimationView.playAnimation()
        // The click listener is set after playback starts; playOpenAnimation removes it again.
        letterAnimationView.setOnClickListener(LetterClickListener(this))
    }

    fun playOpenAnimation() {
        tvLetterBottomDescOpen.visibility = View.GONE
        // Removing the click listener before switching segments means further taps cannot start
        // this again while it plays.
        letterAnimationView.setOnClickListener(null)
        // Playback is paused before the frame range and listener are replaced.
        letterAnimationView.pauseAnimation()
        letterAnimationView.removeAllAnimatorListeners()
        letterAnimationView.setMinAndMaxFrame(223, 317)
        letterAnimationView.repeatCount = 0
        letterAnimationView.addAnimatorListener(LetterEnterAnimListener(this))
        letterAnimationView.playAnimation()
    }

    fun playFlapAnimation() {
        letterAnimationView.removeAllAnimatorListeners()
        letterAnimationView.setMinAndMaxFrame(41, 223)
        letterAnimationView.repeatCount = 0
        letterAnimationView.addAnimatorListener(FlapAnimListener(this))
        letterAnimationView.playAnimation()
    }

    fun playFinishAnimation() {
        letterAnimationView.removeAllAnimatorListeners()
        letterAnimationView.setMinAndMaxFrame(438, 455)
        letterAnimationView.repeatCount = 0
        letterAnimationView.addAnimatorListener(LetterExitAnimListener(this))
        letterAnimationView.playAnimation()
    }

    fun initViews() {
        // Called from onViewCreated because the synthetic view references need the inflated
        // layout.
        letterAnimationView.setRenderMode(com.airbnb.lottie.RenderMode.HARDWARE)
        // Registered before playIntroAnimation so the listener is in place when the composition
        // finishes loading.
        letterAnimationView.addLottieOnCompositionLoadedListener(CompositionLoadListener(this))
        playIntroAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Keys match the ones written by newInstance; with no bundle, both fields keep their
        // defaults.
        bundle?.let {
            age = bundle.getInt("age", 0)
            gotoHomePage = bundle.getBoolean("goto_home_page", true)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_user_letter, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {

        fun newInstance(age: Int, gotoHomePage: Boolean): UserLetterFragment {
            val fragment = UserLetterFragment()
            val args = Bundle()
            args.putInt("age", age)
            args.putBoolean("goto_home_page", gotoHomePage)
            fragment.arguments = args
            return fragment
        }

        /**
         * Turns a count of months into text. Example: 5 gives "5" plus the month label; 24 gives 2
         * years and remainder 0, so only "2" plus the age label; 27 gives "2" plus the age label,
         * then "3" plus the month label.
         */
        fun getAge(age: Int): String {
            if (age < 12) {
                return age.toString() + ExAppContext.getString(R.string.date_picker_label_month) as String
            } else {
                val year: Int = age / 12
                var month: Int = age % 12
                if (month == 0) {
                    return year.toString() + ExAppContext.getString(R.string.date_picker_label_age) as String
                }

                return year.toString() + ExAppContext.getString(R.string.date_picker_label_age) + month.toString() + ExAppContext.getString(R.string.date_picker_label_month) as String
            }
        }

        /**
         * The companion members below give outside code access to internal and private state and
         * to the play methods, with the fragment passed in as an argument.
         */
        fun isAnimating(fragment: UserLetterFragment): Boolean {
            return fragment.animating
        }

        fun setAnimating(fragment: UserLetterFragment, animating: Boolean): Unit {
            fragment.animating = animating
        }

        fun getAge2(fragment: UserLetterFragment): Int {
            return fragment.age
        }

        fun isGotoHomePage(fragment: UserLetterFragment): Boolean {
            return fragment.gotoHomePage
        }

        fun runLoopAnimation(fragment: UserLetterFragment): Unit {
            fragment.playLoopAnimation()
        }

        fun runOpenAnimation(fragment: UserLetterFragment): Unit {
            fragment.playOpenAnimation()
        }

        fun runFlapAnimation(fragment: UserLetterFragment): Unit {
            fragment.playFlapAnimation()
        }

        fun runFinishAnimation(fragment: UserLetterFragment): Unit {
            fragment.playFinishAnimation()
        }

    }

    // Only defers to the base class.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
