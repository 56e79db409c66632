package com.zenbedex.base.adapter.callback;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;

/**
 * One item type of a {@link BaseRecyclerAdapter}: getLayoutId, isForViewType and convert.
 */
public interface Callback<T> extends BaseRecyclerAdapter.Callback<T> {
}
