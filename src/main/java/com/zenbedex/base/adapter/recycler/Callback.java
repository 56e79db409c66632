package com.zenbedex.base.adapter.recycler;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (layout id:
 * getItemCount, getType, getDownloadType; item test: matches, isValid, isAvailable; binding:
 * convert, bind, bindItem). Each name falls through to the next, so an implementation overrides
 * one name of each kind and the adapter reaches it through getLayoutId, isForViewType and
 * convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default int getLayoutId() {
        return getItemCount();
    }

    default int getItemCount() {
        return getType();
    }

    default int getType() {
        return getDownloadType();
    }

    default int getDownloadType() {
        throw new AbstractMethodError("getLayoutId");
    }

    @Override
    default boolean isForViewType(T item, int position) {
        return matches(item, position);
    }

    default boolean matches(T item, int position) {
        return isValid(item, position);
    }

    default boolean isValid(T item, int position) {
        return isAvailable(item, position);
    }

    default boolean isAvailable(T item, int position) {
        throw new AbstractMethodError("isForViewType");
    }

    @Override
    default void convert(BaseRecyclerAdapter.ViewHolder holder, T t, int position) {
        convert((ViewHolder) holder, t, position);
    }

    default void convert(ViewHolder holder, T t, int position) {
        bind(holder, t, position);
    }

    default void bind(ViewHolder holder, T t, int position) {
        bindItem(holder, t, position);
    }

    default void bindItem(ViewHolder holder, T t, int position) {
        throw new AbstractMethodError("convert");
    }
}
