/*
 * Long-click listener holding one adapter and holder; it returns the adapter's answer, so a
 * listener returning true consumes the press.
 */
package com.zenbedex.base.adapter;

import android.view.View;

import com.zenbedex.base.adapter.callback.ViewHolder;

final class ItemLongClickWrapper implements View.OnLongClickListener {

    private BaseRecyclerAdapter adapter;
    private ViewHolder holder;

    private ItemLongClickWrapper(BaseRecyclerAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnLongClickListener create(BaseRecyclerAdapter adapter, ViewHolder holder) {
        return new ItemLongClickWrapper(adapter, holder);
    }

    @Override
    public boolean onLongClick(View view) {
        // The cast holds because setupHolderView passes the adapter's own holder type.
        return BaseRecyclerAdapter.access$000(adapter, (BaseRecyclerAdapter.ViewHolder) holder, view);
    }
}
