/*
 * Callback contract a card list uses to request a refresh or more items.
 */
package app.card.listener

interface CardLayoutListener {
    fun onRefresh()

    fun onLoadMore()

}
