/*
 * Toggles the light status bar on the fragment's activity around an animation: it is turned off
 * when the animation starts and back on when it completes.
 */
package app.homepage.kidsong.ui

import ex.ui.anim.AnimListener
import app.util.ImmersiveUtils
import com.ss.android.ex.homepage.kidsong.KidSongFragment

/** 动画状态监听器，控制沉浸式状态栏的开启/关闭 */
internal class LoadingStateListener(val fragment: KidSongFragment) : AnimListener {
    override fun onComplete() {
        // 完成时设置沉浸式状态栏
        ImmersiveUtils.setLightStatusBar(fragment.activity, true)
    }

    override fun onStart() {
        // 开始时取消沉浸式状态栏
        ImmersiveUtils.setLightStatusBar(fragment.activity, false)
    }
}
