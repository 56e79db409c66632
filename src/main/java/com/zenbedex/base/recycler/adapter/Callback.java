package com.zenbedex.base.recycler.adapter;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (layout id:
 * getCode; item test: checkObject; binding: handleEvent). Each name falls through to the next, so
 * an implementation overrides one name of each kind and the adapter reaches it through
 * getLayoutId, isForViewType and convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default int getLayoutId() {
        return getCode();
    }

    default int getCode() {
        throw new AbstractMethodError("getLayoutId");
    }

    @Override
    default boolean isForViewType(T item, int position) {
        return checkObject(item, position);
    }

    default boolean checkObject(T item, int position) {
        throw new AbstractMethodError("isForViewType");
    }

    @Override
    default void convert(BaseRecyclerAdapter.ViewHolder holder, T t, int position) {
        handleEvent(holder, t, position);
    }

    default void handleEvent(ViewHolder holder, T t, int position) {
        throw new AbstractMethodError("convert");
    }
}
