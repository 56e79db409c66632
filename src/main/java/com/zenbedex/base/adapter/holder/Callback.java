package com.zenbedex.base.adapter.holder;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (layout id:
 * a; item test: a; binding: a). Each name falls through to the next, so an implementation
 * overrides one name of each kind and the adapter reaches it through getLayoutId, isForViewType
 * and convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default int getLayoutId() {
        return a();
    }

    default int a() {
        throw new AbstractMethodError("getLayoutId");
    }

    @Override
    default boolean isForViewType(T item, int position) {
        return a(item, position);
    }

    default boolean a(T item, int position) {
        throw new AbstractMethodError("isForViewType");
    }

    @Override
    default void convert(BaseRecyclerAdapter.ViewHolder holder, T t, int position) {
        a(holder, t, position);
    }

    default void a(ViewHolder holder, T t, int position) {
        throw new AbstractMethodError("convert");
    }
}
