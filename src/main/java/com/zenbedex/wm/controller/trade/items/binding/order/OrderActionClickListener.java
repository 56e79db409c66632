/*
 * Keeps the form and the order line it was bound with. On a tap it passes both to
 * OrderActionBinder.access$2600, which gives the line to the form's item holder; the tapped view
 * is carried along but not used.
 */
package com.zenbedex.wm.controller.trade.items.binding.order;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.portfolio.trade.view.OrderFormView;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

final class OrderActionClickListener  implements View.OnClickListener {


    private OrderFormView presenter;

    private AmountDetail action;

    static {
        fixHelper.fixfunc(new int[]{14652, 14653});
    }

    private OrderActionClickListener(OrderFormView presenter,AmountDetail action) {
        this.presenter = presenter;
        this.action = action;
    }

    public static View.OnClickListener create(OrderFormView presenter,AmountDetail action) {
        return new OrderActionClickListener(presenter,action);
    }

    @Override
    public void onClick(View view) {
        OrderActionBinder.access$2600(presenter, action, view);
    }
}
