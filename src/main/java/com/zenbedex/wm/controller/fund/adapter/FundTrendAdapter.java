package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.GroupedItems.GroupItem;

/**
 * Row delegate that can load a GroupItem and react once it has loaded.
 */
public class FundTrendAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{11073, 11074, 11075, 11076, 11077, 11078, 11079, 11080});
    }

    public FundTrendAdapter(Context context){
        this.context = context;
    }

    private native void loadGroup(GroupItem item);

    private native void onGroupLoaded(GroupItem item, Void nothing);

    /**
     * Package bridge so FundTrendConsumer can reach the private onGroupLoaded. The item it passes
     * is the one captured at creation.
     */
    static void access$2600(FundTrendAdapter adapter, GroupItem item, Void nothing) {
        adapter.onGroupLoaded(item, nothing);
    }

    public native boolean matches(ErrorResponse resp, int position);

    @Override
    public native boolean matches(Object data, int position);

    public native void bind(ViewHolder holder, ErrorResponse resp, int position);

    @Override
    public native void bind(ViewHolder holder, Object data, int position);

    @Override
    public native int getItemCount();
}
