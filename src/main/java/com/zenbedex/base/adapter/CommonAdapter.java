/*
 * Single-layout adapter: it registers one callback that accepts every item, inflates the layout id
 * given to the constructor and forwards binding to the subclass's convert.
 */
package com.zenbedex.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbedex.base.adapter.callback.Callback;
import com.zenbedex.base.adapter.callback.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseRecyclerAdapter<T> {

    protected int layoutId;

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {

        super (context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        mDatas = datas;

        // Overriding the first name of each Callback pair keeps the AbstractMethodError defaults
        // from being reached, and since isForViewType is always true, every item shares one view
        // type.
        setOnItemClickListener(new Callback<T>() {

            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
