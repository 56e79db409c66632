package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.base.R;
import com.zenbedex.base.recycler.layout.LayoutManagerUtils;

/**
 * Adapter that wraps another adapter and adds a {@link LoadMoreView} footer.
 */

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Base scroll listener whose loading flag starts false.
     */
    static class ScrollListener extends RecyclerView.OnScrollListener {

        private boolean loading = false;

        // Binds the native implementations of this class's methods.
        static {
            fixHelper.fixfunc(new int[]{2569, 2570, 2571, 2572});
        }

        /**
         * Private, yet LoadMoreScrollListener can still call it because both classes are nested in
         * LoadMoreAdapter.
         */
        private ScrollListener() {

        }

        /**
         * Marks a load as started; subclasses decide whether one is due first.
         */
        protected void checkLoadMore() {
            loading = true;
        }

        /**
         * Each scroll towards the end checks for a load, unless one is running.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !loading) {
                checkLoadMore();
            }
        }
    }

    /**
     * Scroll listener bound to a {@link LoadMoreAdapter}.
     */
    static class LoadMoreScrollListener extends ScrollListener {
        LoadMoreAdapter adapter;

        // Binds the native implementations of this class's methods.
        static {
            fixHelper.fixfunc(new int[]{905, 906});
        }

        /**
         * The implicit super() here calls ScrollListener's private constructor, which is allowed
         * within the same outer class.
         */
        LoadMoreScrollListener(LoadMoreAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * A load is due once the footer is in view, loading is enabled and there is more to load;
         * the adapter's listener then starts it.
         */
        @Override
        protected void checkLoadMore() {
            int last = LayoutManagerUtils.findLastVisibleItemPosition(adapter.recyclerView.getLayoutManager());
            if (adapter.loadingEnabled && adapter.hasMore && last >= adapter.getFooterPosition()
                    && adapter.spanSizeCallback != null) {
                super.checkLoadMore();
                adapter.spanSizeCallback.onLoadMore();
            }
        }
    }

    /**
     * Holds the footer view.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {

        FooterHolder(View view) {
            super(view);
        }
    }

    private int footerPosition;

    private RecyclerView recyclerView;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    /**
     * Typed as OnLoadMoreListener although named spanSizeCallback; setSpanSizeCallback takes the
     * same type.
     */
    private OnLoadMoreListener spanSizeCallback;

    private LoadMoreView footerView;

    private LoadMoreView.OnTextClickListener textClickListener;

    /**
     * loadingEnabled and hasMore both start true.
     */
    private boolean loadingEnabled = true;

    private boolean hasMore = true;

    /**
     * View type of the footer row.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private ScrollListener scrollListener;

    private int footerHeight = -1;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9277, 9278, 9279, 9280, 9281, 9282, 9283, 9284, 9285, 9286, 9287, 9288, 9289, 9290,
                9291, 9292, 9293});
    }

    public LoadMoreAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // Same unchecked cast as in LoadMoreWrapperAdapter; erased generics mean no check happens
        // here.
        wrappedAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        wrappedAdapter.registerAdapterDataObserver(new WrappedDataObserver(this));
    }

    static int access$000(LoadMoreAdapter adapter, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position) {
        return adapter.getSpanSize(layoutManager, lookup, position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? TYPE_FOOTER : wrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        footerView = new LoadMoreView(parent.getContext());
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                footerHeight > 0 ? footerHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView.setTextClickListener(textClickListener);
        return new FooterHolder(footerView);
    }

    /**
     * The listener told when the footer comes into view and more should be loaded.
     */
    public LoadMoreAdapter setSpanSizeCallback(OnLoadMoreListener callback) {
        spanSizeCallback = callback;
        return this;
    }

    /**
     * The footer shows the loading state while there is more to load, the "no more" text after
     * that, and takes no room while loading is disabled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isFooterPosition(position)) {
            wrappedAdapter.onBindViewHolder(holder, position);
            return;
        }
        LoadMoreView footer = (LoadMoreView) holder.itemView;
        footer.setZeroHeight(!loadingEnabled);
        if (hasMore) {
            footer.setLoading(true);
        } else {
            footer.setLoading(false);
            footer.setText(R.string.load_more_no_more);
        }
    }

    /**
     * The wrapped rows plus the footer.
     */
    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        scrollListener = new LoadMoreScrollListener(this);
        rv.addOnScrollListener(scrollListener);
        LayoutManagerUtils.attachSpanSizeLookup(wrappedAdapter, rv, LoadMoreSpanSizeCallback.create(this));
    }

    public void setTextClickListener(LoadMoreView.OnTextClickListener listener) {
        textClickListener = listener;
        if (footerView != null) {
            footerView.setTextClickListener(listener);
        }
    }

    /**
     * Set false once a load has ended, so that the next scroll to the end can start another.
     */
    public void setLoading(boolean loading) {
        if (scrollListener != null) {
            scrollListener.loading = loading;
        }
    }

    public void setLoadMoreEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
        notifyItemChanged(getFooterPosition());
    }

    /**
     * The footer spans the whole row; other rows keep the span the grid gave them.
     */
    private int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position) {
        return isFooterPosition(position) ? layoutManager.getSpanCount() : lookup.getSpanSize(position);
    }

    private int getFooterPosition() {
        footerPosition = wrappedAdapter.getItemCount();
        return footerPosition;
    }

    /**
     * In a staggered grid the footer spans all columns.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (isFooterPosition(holder.getLayoutPosition())) {
            LayoutManagerUtils.setFullSpan(holder);
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyItemChanged(getFooterPosition());
    }

    public boolean isLoading() {
        return scrollListener != null && scrollListener.loading;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    private boolean isFooterPosition(int position) {
        return position == getFooterPosition();
    }
}
