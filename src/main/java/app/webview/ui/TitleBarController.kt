/*
 * Implements ViewCallback by restyling the activity's CommonTitlebarLayout (layTitle): background
 * and tints, hiding in full screen, title text, and a right-hand menu shown as an icon or as text,
 * where a successful set shows one and hides the other. Each method looks the layout up again by
 * id instead of holding it. applyTitleBarColor passes titleColorDark to
 * WebViewActivity.setPageLoaded; the menu setters read a flag through getPageLoaded and tint the
 * same way, so a menu set after the colour matches it. Menu clicks are reported to the page
 * through ReportClickListener or ReportClickListenerB.
 */
package app.webview.ui

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import app.bridge.view.ViewCallback
import app.util.ImmersiveUtils
import app.view.extensions.isVisible
import app.view.extensions.invisible
import app.view.extensions.visible
import app.view.extensions.showIf
import app.view.extensions.showIfNot
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import com.ss.android.ex.webview.R
import com.ss.android.ex.webview.WebViewActivity

class TitleBarController(val activity: WebViewActivity) : ViewCallback {
    /**
     * 标题栏
     */
    override fun applyTitleBarColor(
        @ColorInt titleBgColor: Int,
        titleColorDark: Boolean,
        showTitleDivider: Boolean
    ): Boolean {
        // 更新标题栏背景色
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).setBackgroundColor(titleBgColor)
        // 通知颜色已修改
        WebViewActivity.setPageLoaded(activity, titleColorDark)
        // 更新状态栏颜色模式
        ImmersiveUtils.setLightStatusBar(activity, !titleColorDark)
        // 更新菜单图标颜色
        if (activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.isVisible()) {
            // A true titleColorDark clears the filter to keep the icon's own colours; false tints
            // it white. A hidden menu icon is skipped here and tinted when applyMenuIcon shows it.
            if (titleColorDark) {
                activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.clearColorFilter()
            } else {
                activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.setColorFilter(Color.WHITE)
            }
        }
        // 更新返回图标颜色
        if (titleColorDark) {
            // The back icon is tinted on every call, visible or not, using the same rule as the
            // menu icon.
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivBack.clearColorFilter()
        } else {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivBack.setColorFilter(Color.WHITE)
        }
        // 更新菜单文字颜色
        if (activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.isVisible()) {
            // Text uses colorTitle when titleColorDark is true, otherwise colorPrimaryText; hidden
            // menu text is tinted later by applyMenuText.
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.setTextColor(
                activity.getColor(
                    if (titleColorDark) R.color.colorTitle else R.color.colorPrimaryText
                )
            )
        }
        // 更新标题文字颜色
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvTitle.setTextColor(
            activity.getColor(
                if (titleColorDark) R.color.colorTitle else R.color.colorPrimaryText
            )
        )
        // 更新标题分割线
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).vDivider.showIf(showTitleDivider)
        // Always returns true; no step here reports failure.
        return true
    }

    /**
     * 全屏模式
     */
    override fun setFullscreen(isFullScreen: Boolean): Boolean {
        // showIfNot hides the whole title bar when isFullScreen is true and shows it when false.
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).showIfNot(
            isFullScreen
        )
        return true
    }

    /**
     * 标题文字
     */
    override fun setTitle(title: String?): Boolean {
        // A null title is passed to the TextView unchanged.
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvTitle.text = title
        return true
    }

    /**
     * 菜单图标
     */
    override fun applyMenuIcon(icon: String?): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(icon)) {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.invisible()
            // Only the icon is hidden; menu text set earlier stays as it was, and false tells the
            // caller nothing was applied.
            return false
        }
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.visible()
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.invisible()
        // The !! cannot throw here because isEmpty already rejected null; a null from getTitleIcon
        // keeps the previous image.
        WebViewActivity.getTitleIcon(activity, icon!!)?.let {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.setImageResource(it)
        }
        // A null flag leaves the icon's current tint unchanged.
        WebViewActivity.getPageLoaded(activity)?.let {
            if (it) {
                activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.clearColorFilter()
            } else {
                activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.setColorFilter(Color.WHITE)
            }
        }
        // The icon string becomes the reported type, so icon "share" sends {"type":"share"}; each
        // call installs a new listener in place of the old one.
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.setOnClickListener(ReportClickListener(this, icon))
        return true
    }

    /**
     * 菜单文本
     */
    override fun applyMenuText(text: String?): Boolean {
        // Empty or null text hides only the text menu, leaving the icon as it was, and returns
        // false.
        if (TextUtils.isEmpty(text)) {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.invisible()
            return false
        }
        // The icon is hidden before the text is shown, so only the text menu remains visible.
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.invisible()
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.visible()
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.text = text
        // Same colour rule as applyTitleBarColor; a null flag keeps the current text colour.
        WebViewActivity.getPageLoaded(activity)?.let {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.setTextColor(
                activity.getColor(if (it) R.color.colorTitle else R.color.colorPrimaryText)
            )
        }
        // The menu text becomes the reported type, for example "Help" sends {"type":"Help"}.
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).tvMenu.setOnClickListener(ReportClickListenerB(this, text))
        return true
    }
}
