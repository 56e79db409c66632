/*
 * Binds AmountInfo rows of one view type to the info layout as a tappable row. The item's value is
 * an Action, which ToggleClickListener wraps and which runs on each tap via access$2600 and
 * triggerRefresh.
 */
package com.zenbedex.wm.controller.trade.items.binding.checked;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountInfo;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.items.AbstractTradeBinder;

public class ToggleTradeBinder  extends AbstractTradeBinder {

    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{7578, 7579, 7580, 7581, 7582, 7583});
    }

    public ToggleTradeBinder(Context context,int viewType) {
        super(context);

        this.viewType = viewType;
    }

    private static void triggerRefresh(Action refreshable, View view) {
        // A null Action fails here, when the row is tapped, not when it is bound.
        refreshable.run();

    }

    @Override
    public int getLayoutType() {
        return R.layout.item_trade_info;
    }

    @Override
    /**
     * A row with an action: its title, and the action on a tap.
     */
    public void bind(ViewHolder holder,ErrorResponse item,int position) {
        AmountInfo info = (AmountInfo) item;
        holder.setText(R.id.tv_title, info.getIndex());
        // The value text is cleared because the info layout is shared with other binders, and a
        // recycled row could still show a value from an earlier bind.
        holder.setText(R.id.tv_value, "");
        holder.setVisible(R.id.iv_arrow, true);
        holder.getConvertView().setOnClickListener(ToggleClickListener.create(info.getValue()));
    }

    @Override
    public boolean accepts(ErrorResponse item, int position) {
        return item instanceof AmountInfo && item.getType() == viewType;
    }

    // Entry point for ToggleClickListener.
    static void access$2600(Action refreshable, View view) {
        triggerRefresh(refreshable, view);
    }
}
