package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Adapter that wraps another adapter and keeps a footer view; showFooter starts false.
 */
public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int footerHeight;

    private View footerView;

    private boolean showFooter = false;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9145, 9146, 9147, 9148, 9149, 9150, 9151, 9152, 9153, 9154});
    }

    public LoadMoreWrapperAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // Unchecked cast that lets the wrapped adapter take plain ViewHolder. Generics are erased,
        // so no type check happens here.
        wrappedAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
    }

    @Override
    public native int getItemViewType(int position);

    @Override
    public native int getItemCount();

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native void a(RecyclerView recyclerView);

    @Override
    public native void c(RecyclerView.ViewHolder holder);

    public native void setFooterHeight(int footerHeight);

    /**
     * Takes the same parameters as SpanSizeCallback.getSpanSize.
     */
    private native int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position);

    private native boolean isFooterEnabled();
}
