/*
 * Binds an OrderFormView that has a selected AmountDetail to the order-line layout, and hands that
 * line back to the form on a tap. accepts rejects forms with no selected item, so bind can read
 * the detail without a null check. A tap goes through OrderActionClickListener and access$2600 to
 * handleAction, which passes the detail to the form's item holder.
 */
package com.zenbedex.wm.controller.trade.items.binding.order;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.portfolio.trade.view.OrderFormView;
import com.zenbedex.wm.controller.trade.items.AbstractTradeBinder;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;

public class OrderActionBinder  extends AbstractTradeBinder {

    static {
        fixHelper.fixfunc(new int[]{14540, 14541, 14542, 14543, 14544, 14545});
    }

    public OrderActionBinder(Context context) {
        super(context);
    }

    private static void handleAction(OrderFormView presenter, AmountDetail detail, View view) {

        presenter.getItemHolder().accept(detail);


    }

    @Override
    public int getLayoutType() {
        return R.layout.item_trade_order;
    }

    @Override
    /**
     * The line the form holds: the fund, what is done with it and its amount (or its target weight
     * for a rebalance); a tap hands the line to the form's holder.
     */
    public void bind(ViewHolder holder,ErrorResponse item,int position) {
        OrderFormView form = (OrderFormView) item;
        AmountDetail detail = form.getSelectedItem();
        holder.setText(R.id.tv_fund_name, detail.getName());
        // A rebalance shows its weight as a percentage: a weight of 0.125 becomes 12.5, is
        // formatted to two places and gets a % sign. Every other trade type shows the grouped
        // amount followed by its currency.
        if (detail.getTradeType() == AmountDetail.TradeType.Rebalance) {
            holder.setText(R.id.tv_value, NumberUtil.formatFixed(detail.getWeight() * 100, 2) + "%");
        } else {
            holder.setText(R.id.tv_value, NumberUtil.formatGrouped(detail.getAmount(), 2) + " " + detail.getCurrency());
        }
        holder.setText(R.id.tv_action, entryText(detail.getEntry()));
        // The listener holds the detail selected at bind time, so a tap hands over that object
        // even if the form's selection changes later.
        holder.getConvertView().setOnClickListener(OrderActionClickListener.create(form, detail));
    }

    @Override
    public boolean accepts(ErrorResponse item, int position) {
        return item instanceof OrderFormView && ((OrderFormView) item).getSelectedItem() != null;
    }

    private int entryText(AmountDetail.Entry entry) {
        switch (entry) {
            case Buy:
                return R.string.trade_entry_buy;
            case Sell:
                return R.string.trade_entry_sell;
            // Any entry other than Buy or Sell is labelled as hold.
            default:
                return R.string.trade_entry_hold;
        }
    }

    // Entry point for OrderActionClickListener.
    static void access$2600(OrderFormView presenter, AmountDetail detail, View view) {
        handleAction(presenter, detail, view);
    }
}
