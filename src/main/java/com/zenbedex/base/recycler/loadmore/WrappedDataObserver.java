package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.RecyclerView;

/**
 * Hands the wrapped adapter's changes on to the adapter that wraps it; the wrapped rows come
 * first there, so their positions stay the same.
 */
final class WrappedDataObserver extends RecyclerView.AdapterDataObserver {

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrapper;

    WrappedDataObserver(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged() {
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        wrapper.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        wrapper.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        wrapper.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        wrapper.notifyItemMoved(fromPosition, toPosition);
    }
}
