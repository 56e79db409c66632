package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row delegate whose rows open a target page through navigate.
 */
public class FundClickAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{10537, 10538, 10539, 10540, 10541, 10542, 10543});
    }

    public FundClickAdapter(Context context){
        this.context = context;
    }

    /**
     * Package bridge so FundClickListener can call the private navigate with its captured values.
     */
    static void access$2600(FundClickAdapter adapter, String code, String name, String page, View view) {
        adapter.navigate(code, name, page, view);
    }

    private native void navigate(String code, String name, String page, View view);


    public native boolean matches(ErrorResponse resp, int position);

    @Override
    public native boolean matches(Object data, int position);

    public native void bind(ViewHolder holder, ErrorResponse resp, int position);

    @Override
    public native void bind(ViewHolder holder, Object data, int position);

    @Override
    public native int getItemCount();
}
