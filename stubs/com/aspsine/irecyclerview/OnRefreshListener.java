// Stand-in for IRecyclerView's refresh listener (com.aspsine:irecyclerview, not served by any
// registry): told when the user pulled the list down far enough to refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
