/*
 * Empty marker interface with no members; LoadMoreView implements it.
 */
package app.ui.loadmore;

public interface LoadMoreMarker {
}
