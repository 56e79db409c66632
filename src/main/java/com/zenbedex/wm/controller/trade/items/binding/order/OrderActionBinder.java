package com.zenbedex.wm.controller.trade.items.binding.order;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.portfolio.trade.view.OrderFormView;
import com.zenbedex.wm.controller.trade.items.AbstractTradeBinder;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

/**
 * Binds the action rows of an order form. Clicks route through OrderActionClickListener to
 * handleAction.
 */
public class OrderActionBinder  extends AbstractTradeBinder {

    static {
        fixHelper.fixfunc(new int[]{14540, 14541, 14542, 14543, 14544, 14545});
    }

    public OrderActionBinder(Context context) {
        super(context);
    }

    /**
     * The detail is selected in the form's item holder. The presenter and getItemHolder() must
     * both be non-null.
     */
    private static void handleAction(OrderFormView presenter, AmountDetail detail, View view) {

        presenter.getItemHolder().select(detail);


    }

    @Override
    public native int getLayoutType();

    @Override
    public native void bind(ViewHolder holder,ErrorResponse item,int position);

    @Override
    public native boolean accepts(ErrorResponse item, int position);
}
