package com.zenbedex.base.ui.adapter;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (item test:
 * matches; binding: bind). Each name falls through to the next, so an implementation overrides
 * one name of each kind and the adapter reaches it through getLayoutId, isForViewType and
 * convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default boolean isForViewType(T item, int position) {
        return matches(item, position);
    }

    default boolean matches(T item, int position) {
        throw new AbstractMethodError("isForViewType");
    }

    @Override
    default void convert(BaseRecyclerAdapter.ViewHolder holder, T t, int position) {
        bind(holder, t, position);
    }

    default void bind(ViewHolder holder, T t, int position) {
        throw new AbstractMethodError("convert");
    }
}
