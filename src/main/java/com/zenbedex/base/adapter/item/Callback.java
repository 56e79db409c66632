package com.zenbedex.base.adapter.item;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (layout id:
 * getItemCount; item test: isSelectable; binding: bindItem). Each name falls through to the next,
 * so an implementation overrides one name of each kind and the adapter reaches it through
 * getLayoutId, isForViewType and convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default int getLayoutId() {
        return getItemCount();
    }

    default int getItemCount() {
        throw new AbstractMethodError("getLayoutId");
    }

    @Override
    default boolean isForViewType(T item, int position) {
        return isSelectable(item, position);
    }

    default boolean isSelectable(T item, int position) {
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
