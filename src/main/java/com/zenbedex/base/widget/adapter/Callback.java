package com.zenbedex.base.widget.adapter;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (layout id:
 * getSlotId; item test: isItemVisible; binding: bindItem). Each name falls through to the next,
 * so an implementation overrides one name of each kind and the adapter reaches it through
 * getLayoutId, isForViewType and convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default int getLayoutId() {
        return getSlotId();
    }

    default int getSlotId() {
        throw new AbstractMethodError("getLayoutId");
    }

    @Override
    default boolean isForViewType(T item, int position) {
        return isItemVisible(item, position);
    }

    default boolean isItemVisible(T item, int position) {
        throw new AbstractMethodError("isForViewType");
    }

    @Override
    default void convert(BaseRecyclerAdapter.ViewHolder holder, T t, int position) {
        bindItem(holder, t, position);
    }

    default void bindItem(ViewHolder holder, T t, int position) {
        throw new AbstractMethodError("convert");
    }
}
