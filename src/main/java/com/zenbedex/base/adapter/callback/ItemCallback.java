package com.zenbedex.base.adapter.callback;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The item types of one adapter, in the order they were added; an item type's view type is its
 * index here, and the first Callback that takes an item binds it.
 */
public class ItemCallback<T> {

    private final List<BaseRecyclerAdapter.Callback<T>> callbacks = new ArrayList<>();

    public int getCount() {
        return callbacks.size();
    }

    public ItemCallback<T> add(BaseRecyclerAdapter.Callback<T> callback) {
        callbacks.add(callback);
        return this;
    }

    public BaseRecyclerAdapter.Callback<T> get(int viewType) {
        return callbacks.get(viewType);
    }

    public int getViewType(T item, int position) {
        for (int i = 0; i < callbacks.size(); i++) {
            if (callbacks.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No Callback added that matches position=" + position + " in data source");
    }

    public void convert(BaseRecyclerAdapter.ViewHolder holder, T item, int position) {
        for (BaseRecyclerAdapter.Callback<T> callback : callbacks) {
            if (callback.isForViewType(item, position)) {
                callback.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No Callback added that matches position=" + position + " in data source");
    }
}
