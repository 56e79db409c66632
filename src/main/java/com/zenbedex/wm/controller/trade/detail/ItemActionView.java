/*
 * Binds list rows whose item is an AccountSelectView: the item's index becomes the title, the
 * value is blank, the arrow shows, and a tap runs the item's action. The tap goes from
 * ItemClickListener to access$2600, then to dismissView, which calls run on getAction() of the
 * item.
 */
package com.zenbedex.wm.controller.trade.detail;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.portfolio.trade.view.AccountSelectView;

public class ItemActionView implements Callback<ErrorResponse> {
    static {
        fixHelper.fixfunc(new int[]{5563, 5564, 5565, 5566, 5567, 5568});
    }

    public ItemActionView() {
    }

    // Entry point for the item's click listener.
    static void access$2600(AccountSelectView accountView, View view) {
        dismissView(accountView, view);
    }

    private static void dismissView(AccountSelectView accountView, View view) {
        accountView.getAction().run();
    }

    @Override
    /**
     * A row that opens something: its title, and its action on a tap.
     */
    public void bindItem(ViewHolder holder, ErrorResponse item, int position) {
        holder.setText(R.id.tv_title, item.getIndex());
        holder.setText(R.id.tv_value, "");
        holder.setVisible(R.id.iv_arrow, true);
        // A new listener is built on each bind, so a recycled row runs the action of the item it
        // now shows rather than an earlier one's.
        holder.getConvertView().setOnClickListener(ItemClickListener.create((AccountSelectView) item));
    }

    @Override
    public int getSlotId() {
        return R.layout.item_trade_info;
    }

    @Override
    public boolean isItemVisible(ErrorResponse item, int position) {
        // Only AccountSelectView items pass, which is what lets the cast in bindItem succeed.
        return item instanceof AccountSelectView;
    }
}
