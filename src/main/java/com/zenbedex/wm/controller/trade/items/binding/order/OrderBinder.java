package com.zenbedex.wm.controller.trade.items.binding.order;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.items.AbstractTradeBinder;

/**
 * Binds order rows. openOrder receives the order number and the clicked view.
 */
public class OrderBinder  extends AbstractTradeBinder {

    static {
        fixHelper.fixfunc(new int[]{15314, 15315, 15316, 15317, 15318, 15319, 15320});
    }

    public OrderBinder(Context context) {
        super(context);
    }

    private native void openOrder(final String orderNo, final View view);

    @Override
    public native int getLayoutType();

    @Override
    public native void bind(ViewHolder holder,ErrorResponse item,int position);

    @Override
    public native boolean accepts(ErrorResponse item, int position);
}
