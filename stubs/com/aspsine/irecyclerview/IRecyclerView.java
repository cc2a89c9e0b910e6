// Stand-in for IRecyclerView (com.aspsine:irecyclerview, not served by any registry): a
// RecyclerView that shows a pull-to-refresh header, a header container and a load-more footer
// around the adapter's items (with a footer container between the items and the load-more footer),
// and calls the refresh / load-more listeners.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class IRecyclerView extends RecyclerView {
    private static final int EXTRA_BEFORE = 2;
    private static final int EXTRA_AFTER = 2;

    private final FrameLayout mRefreshHeaderContainer;
    private final LinearLayout mHeaderContainer;
    private final LinearLayout mFooterContainer;
    private final FrameLayout mLoadMoreFooterContainer;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    private boolean mRefreshEnabled;
    private boolean mLoadMoreEnabled;
    private boolean mRefreshing;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private float mDownY = -1;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeaderContainer = new FrameLayout(context);
        mRefreshHeaderContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeaderContainer = new LinearLayout(context);
        mHeaderContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterContainer = new LinearLayout(context);
        mFooterContainer.setOrientation(LinearLayout.VERTICAL);
        mFooterContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadMoreFooterContainer = new FrameLayout(context);
        mLoadMoreFooterContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    private void checkLoadMore() {
        if (mLoadMoreEnabled && !mRefreshing && mOnLoadMoreListener != null
                && getAdapter() != null && getAdapter().getItemCount() > EXTRA_BEFORE + EXTRA_AFTER
                && !canScrollVertically(1)) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    public void setIAdapter(Adapter adapter) {
        setAdapter(adapter == null ? null : new WrapperAdapter(adapter));
    }

    public LinearLayout getHeaderContainer() {
        return mHeaderContainer;
    }

    public LinearLayout getFooterContainer() {
        return mFooterContainer;
    }

    public void addHeaderView(View headerView) {
        mHeaderContainer.addView(headerView);
    }

    public void addFooterView(View footerView) {
        mFooterContainer.addView(footerView);
    }

    public View getRefreshHeaderView() {
        return mRefreshHeaderView;
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    public void setRefreshHeaderView(int layoutRes) {
        mRefreshHeaderContainer.removeAllViews();
        mRefreshHeaderView = LayoutInflater.from(getContext()).inflate(layoutRes, mRefreshHeaderContainer, false);
        mRefreshHeaderContainer.addView(mRefreshHeaderView);
    }

    public void setLoadMoreFooterView(int layoutRes) {
        mLoadMoreFooterContainer.removeAllViews();
        mLoadMoreFooterView = LayoutInflater.from(getContext()).inflate(layoutRes, mLoadMoreFooterContainer, false);
        mLoadMoreFooterContainer.addView(mLoadMoreFooterView);
        mLoadMoreFooterContainer.setVisibility(mLoadMoreEnabled ? VISIBLE : GONE);
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        mLoadMoreFooterContainer.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !mRefreshing;
        mRefreshing = refreshing;
        setRefreshHeaderHeight(refreshing ? refreshHeaderFullHeight() : 0);
        if (start && mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private int refreshHeaderFullHeight() {
        if (mRefreshHeaderView == null) {
            return 0;
        }
        if (mRefreshHeaderView.getMeasuredHeight() == 0) {
            mRefreshHeaderView.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return mRefreshHeaderView.getMeasuredHeight();
    }

    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeaderContainer.getLayoutParams();
        lp.height = Math.max(0, height);
        mRefreshHeaderContainer.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mRefreshEnabled && !mRefreshing && mRefreshHeaderView != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mDownY < 0) {
                        mDownY = e.getY();
                    }
                    float dy = e.getY() - mDownY;
                    if (dy > 0 && !canScrollVertically(-1)) {
                        setRefreshHeaderHeight((int) (dy / 2));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDownY = -1;
                    int pulled = mRefreshHeaderContainer.getLayoutParams().height;
                    if (pulled > 0) {
                        if (e.getActionMasked() == MotionEvent.ACTION_UP && pulled >= refreshHeaderFullHeight()) {
                            setRefreshing(true);
                        } else {
                            setRefreshHeaderHeight(0);
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    /** Puts the refresh header and the header container before the items, the footer after. */
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
        private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
        private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 3;
        @SuppressWarnings("rawtypes")
        private final Adapter mInner;

        @SuppressWarnings("rawtypes")
        WrapperAdapter(Adapter inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + EXTRA_BEFORE, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + EXTRA_BEFORE, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + EXTRA_BEFORE, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + EXTRA_BEFORE, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + EXTRA_BEFORE + EXTRA_AFTER;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position == 1) {
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 2) {
                return TYPE_FOOTER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return mInner.getItemViewType(position - EXTRA_BEFORE);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType == TYPE_REFRESH_HEADER) {
                fixed = mRefreshHeaderContainer;
            } else if (viewType == TYPE_HEADER) {
                fixed = mHeaderContainer;
            } else if (viewType == TYPE_FOOTER) {
                fixed = mFooterContainer;
            } else if (viewType == TYPE_LOAD_MORE_FOOTER) {
                fixed = mLoadMoreFooterContainer;
            }
            if (fixed != null) {
                if (fixed.getParent() instanceof ViewGroup) {
                    ((ViewGroup) fixed.getParent()).removeView(fixed);
                }
                return new ViewHolder(fixed) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_REFRESH_HEADER || type == TYPE_HEADER || type == TYPE_FOOTER
                    || type == TYPE_LOAD_MORE_FOOTER) {
                return;
            }
            mInner.onBindViewHolder(holder, position - EXTRA_BEFORE);
        }

        /** In a grid the headers and footers take a whole row. */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof androidx.recyclerview.widget.GridLayoutManager) {
                final androidx.recyclerview.widget.GridLayoutManager grid = (androidx.recyclerview.widget.GridLayoutManager) manager;
                grid.setSpanSizeLookup(new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = getItemViewType(position);
                        boolean fixed = type == TYPE_REFRESH_HEADER || type == TYPE_HEADER || type == TYPE_FOOTER
                                || type == TYPE_LOAD_MORE_FOOTER;
                        return fixed ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
