package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;

/**
 * Row delegate that handles search clicks and binds FundListItem rows.
 */
public class FundSearchAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{10901, 10902, 10903, 10904, 10905, 10906, 10907, 10908, 10909});
    }

    public FundSearchAdapter(Context context) {
        this.context = context;
    }

    private native void onSearchClick(View view, String text);

    private native void bindItem(ViewHolder holder, FundListItem item);

    /**
     * Package bridge so FundSearchConsumer can reach the private onSearchLoaded. It forwards the
     * name and Void unchanged.
     */
    static void access$2600(FundSearchAdapter adapter, String name, Void nothing) {
        adapter.onSearchLoaded(name, nothing);
    }

    private native void onSearchLoaded(String name, Void nothing);

    public native boolean matches(ErrorResponse resp, int position);

    @Override
    public native boolean matches(Object data, int position);

    public native void bind(ViewHolder holder, ErrorResponse resp, int position);

    @Override
    public native void bind(ViewHolder holder, Object data, int position);

    @Override
    public native int getItemCount();
}
