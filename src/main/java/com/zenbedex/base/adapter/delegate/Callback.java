package com.zenbedex.base.adapter.delegate;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * {@link BaseRecyclerAdapter.Callback} under the method names its users here override (layout id:
 * getItemCount, getViewType, getLayoutType, a; item test: isItemEnabled, matches, bindItem,
 * accepts, a, isEnabledClick; binding: bindItemData, bind, render, a, bindItem). Each name falls
 * through to the next, so an implementation overrides one name of each kind and the adapter
 * reaches it through getLayoutId, isForViewType and convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {

    @Override
    default int getLayoutId() {
        return getItemCount();
    }

    default int getItemCount() {
        return getViewType();
    }

    @Override
    default int getViewType() {
        return getLayoutType();
    }

    default int getLayoutType() {
        return a();
    }

    default int a() {
        throw new AbstractMethodError("getLayoutId");
    }

    @Override
    default boolean isForViewType(T item, int position) {
        return isItemEnabled(item, position);
    }

    default boolean isItemEnabled(T item, int position) {
        return matches(item, position);
    }

    default boolean matches(T item, int position) {
        return bindItem(item, position);
    }

    default boolean bindItem(T item, int position) {
        return accepts(item, position);
    }

    default boolean accepts(T item, int position) {
        return a(item, position);
    }

    default boolean a(T item, int position) {
        return isEnabledClick(item, position);
    }

    default boolean isEnabledClick(T item, int position) {
        throw new AbstractMethodError("isForViewType");
    }

    @Override
    default void convert(BaseRecyclerAdapter.ViewHolder holder, T t, int position) {
        bindItemData(holder, t, position);
    }

    default void bindItemData(ViewHolder holder, T t, int position) {
        bind(holder, t, position);
    }

    default void bind(ViewHolder holder, T t, int position) {
        render(holder, t, position);
    }

    default void render(ViewHolder holder, T t, int position) {
        a(holder, t, position);
    }

    default void a(ViewHolder holder, T t, int position) {
        bindItem(holder, t, position);
    }

    default void bindItem(ViewHolder holder, T t, int position) {
        throw new AbstractMethodError("convert");
    }
}
