/*
 * Receives view changes requested over the bridge. ViewBridgeApi treats a true return as success
 * and anything else as an error.
 */
package app.bridge.view

import androidx.annotation.ColorInt

interface ViewCallback {
    fun setFullscreen(fullscreen: Boolean): Boolean
    fun applyMenuIcon(iconType: String?): Boolean
    fun applyMenuText(text: String?): Boolean
    fun setTitle(text: String?): Boolean
    fun applyTitleBarColor(@ColorInt color: Int, lightTitleBar: Boolean, showDivider: Boolean): Boolean
}
