package com.zenbedex.wm.controller.trade.items.binding.order;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.activity.mine.TradeRecordActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;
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

    /**
     * Opens the trade records, where the order shows.
     */
    private void openOrder(final String orderNo, final View view) {
        LogFacade.info("open trade records for order " + orderNo);
        context.startActivity(TradeRecordActivity.createIntent(context));
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_trade_info;
    }

    @Override
    /**
     * The link to an order: its title, the order number (the row's index) and the records on a tap.
     */
    public void bind(ViewHolder holder,ErrorResponse item,int position) {
        holder.setText(R.id.tv_title, R.string.trade_view_records);
        holder.setText(R.id.tv_value, item.getIndex());
        holder.setVisible(R.id.iv_arrow, true);
        holder.getConvertView().setOnClickListener(OrderClickListener.create(this, item.getIndex()));
    }

    @Override
    public boolean accepts(ErrorResponse item, int position) {
        return item.getType() == TYPE_ORDER;
    }

    /**
     * The type of the order rows.
     */
    public static final int TYPE_ORDER = 90;

    // Entry point for OrderClickListener.
    static void access$2600(OrderBinder binder, String orderNo, View view) {
        binder.openOrder(orderNo, view);
    }
}
