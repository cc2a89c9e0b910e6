/*
 * Gives an item's view position in parent-local coordinates, or null if there is none.
 */
package app.ui.swipescale.animation

interface ViewPositionProvider<T> {
    /**
     * 返回图片对应的view到父布局的Local坐标
     */
    fun getLocation(item: T): Pair<Int, Int>?
}
