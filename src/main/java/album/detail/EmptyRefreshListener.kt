/*
 * Ignores both refresh and load-more requests from the list layout.
 */
package album.detail

import app.card.listener.CardLayoutListener

internal class EmptyRefreshListener : CardLayoutListener {
    override fun onRefresh() {}

    override fun onLoadMore() {}
}
