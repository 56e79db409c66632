package com.zenbedex.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenbedex.base.adapter.callback.Callback;
import com.zenbedex.base.adapter.callback.ItemCallback;
import com.zenbedex.base.adapter.callback.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a typed list, with hooks for item clicks and long clicks on each
 * holder.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected ItemClickListener clickListener;

    public interface ItemClickListener {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected List<T> items;

    protected ItemCallback<T> itemCallback;

    protected Context context;

    public BaseRecyclerAdapter(Context ctx, List<T> items) { }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    private boolean onItemLongClick(ViewHolder holder, View view) {
        return false;
    }

    private void onItemClick(ViewHolder holder, View view) {
    }

    public BaseRecyclerAdapter setOnItemClickListener(Callback<T> listener) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected void setupHolderView(ViewGroup parent, ViewHolder vh, int viewType) {
    }

    public void bindItem(ViewHolder holder, int position) {
    }

    public void bindItemData(ViewHolder holder, T item) {
    }

    public void setItems(List<T> items) {
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected boolean isEnabledClick() {
        return false;
    }
}
