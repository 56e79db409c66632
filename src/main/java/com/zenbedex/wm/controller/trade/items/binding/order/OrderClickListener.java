/*
 * Keeps the OrderBinder and the row's order number. On a tap it calls OrderBinder.access$2600,
 * which logs the number and opens the trade records screen through the binder's context.
 */
package com.zenbedex.wm.controller.trade.items.binding.order;

import android.view.View;

import com.ali.fixHelper;

final class OrderClickListener  implements View.OnClickListener {


    private OrderBinder binder;
    private String orderNo;

    static {
        fixHelper.fixfunc(new int[]{14589, 14590});
    }

    private OrderClickListener(OrderBinder binder,String orderNo) {
        this.binder = binder;
        this.orderNo = orderNo;
    }

    public static View.OnClickListener create(OrderBinder binder,String orderNo) {
        return new OrderClickListener(binder,orderNo);
    }

    @Override
    public void onClick(View view) {
        OrderBinder.access$2600(binder, orderNo, view);
    }
}
