/*
 * Makes a tab item view visible when its bounce animation starts and, unless keepVisible is set,
 * hides it when the animation ends. Repeat and cancel do nothing, so hiding depends only on the
 * end callback.
 */
package tab.animation

import android.animation.Animator
import app.view.extensions.gone
import app.view.extensions.visible
import com.ss.android.ex.homepage.widget.MainTabItemBounderView

/**
 * 底导tab icon弹跳动画
 */
class TabBounceListener(val view: MainTabItemBounderView, val keepVisible: Boolean) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!keepVisible) {
            view.gone()
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {
        view.visible()
    }
}
