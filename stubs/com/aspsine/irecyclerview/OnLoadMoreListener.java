// Stand-in for IRecyclerView's load-more listener (com.aspsine:irecyclerview, not served by any
// registry): told when the list was scrolled to its end.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
