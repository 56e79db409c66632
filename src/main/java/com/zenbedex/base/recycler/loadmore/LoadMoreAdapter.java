package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ali.fixHelper;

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

        protected native void checkLoadMore();

        @Override
        public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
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

        @Override
        protected native void checkLoadMore();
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

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9277, 9278, 9279, 9280, 9281, 9282, 9283, 9284, 9285, 9286, 9287, 9288, 9289, 9290,
                9291, 9292, 9293});
    }

    public LoadMoreAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // Same unchecked cast as in LoadMoreWrapperAdapter; erased generics mean no check happens
        // here.
        wrappedAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
    }

    @Override
    public native int getItemViewType(int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native LoadMoreAdapter setSpanSizeCallback(OnLoadMoreListener callback);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    @Override
    public native void a(RecyclerView rv);

    public native void setTextClickListener(LoadMoreView.OnTextClickListener listener);

    public native void setLoading(boolean loading);

    public native void setLoadMoreEnabled(boolean loadingEnabled);

    /**
     * Takes the same parameters as SpanSizeCallback.getSpanSize.
     */
    private native int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position);

    private native int getFooterPosition();

    @Override
    public native void c(RecyclerView.ViewHolder holder);

    public native void setHasMore(boolean hasMore);

    public native boolean isLoading();

    public native void setFooterHeight(int footerHeight);

    private native boolean isFooterPosition(int position);
}
