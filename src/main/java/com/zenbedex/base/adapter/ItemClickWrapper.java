/*
 * Click listener holding one adapter and one holder; each click goes to the adapter's private
 * click handler through access$100.
 */
package com.zenbedex.base.adapter;

import android.view.View;

import com.zenbedex.base.adapter.callback.ViewHolder;

final class ItemClickWrapper implements View.OnClickListener {

    private BaseRecyclerAdapter adapter;
    private ViewHolder holder;

    private ItemClickWrapper(BaseRecyclerAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(BaseRecyclerAdapter adapter, ViewHolder holder) {
        return new ItemClickWrapper(adapter, holder);
    }

    @Override
    public void onClick(View view) {
        // The cast succeeds because setupHolderView creates this wrapper with the adapter's own
        // ViewHolder.
        BaseRecyclerAdapter.access$100(adapter, (BaseRecyclerAdapter.ViewHolder) holder, view);
    }
}
