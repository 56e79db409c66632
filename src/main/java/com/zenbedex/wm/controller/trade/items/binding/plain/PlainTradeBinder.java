/*
 * Binds AccountModel rows of one view type to the info layout, showing the account's fund name and
 * amount, and makes the row tappable. accepts and bind cast the content and hand it to canSelect
 * and bindItem. bindItem fills the texts through dispatch and attaches a PlainClickListener. A tap
 * goes through access$2600 to triggerAction, which passes the model's account to its account
 * loader.
 */
package com.zenbedex.wm.controller.trade.items.binding.plain;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountModel;

public class PlainTradeBinder  implements Callback  {


    private Context context;
    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{11444, 11445, 11446, 11447, 11448, 11449, 11450});
    }

    public PlainTradeBinder(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * The fund of the line and its amount.
     */
    private void dispatch(ViewHolder holder, AmountDetail detail) {
        holder.setText(R.id.tv_title, detail.getName());
        // The amount is grouped to two decimals, then a space and the currency follow, the same
        // format OrderActionBinder uses for non-rebalance lines.
        holder.setText(R.id.tv_value, NumberUtil.formatGrouped(detail.getAmount(), 2) + " " + detail.getCurrency());
        holder.setVisible(R.id.iv_arrow, true);
    }

    private static void triggerAction(AccountModel holder, View v) {
        holder.getAccountLoader().accept(holder.getAccount());
    }

    @Override
    public boolean accepts(Object content, int viewType) {
        return canSelect((ErrorResponse) content, viewType);
    }

    @Override
    public void bind(ViewHolder holder, Object content, int viewType) {
        bindItem(holder, (ErrorResponse) content, viewType);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_trade_info;
    }

    public void bindItem(ViewHolder holder,ErrorResponse item,int position) {
        AccountModel model = (AccountModel) item;
        dispatch(holder, model.getAccount());
        // A new listener replaces any left on a recycled row, so a tap always acts on the model
        // bound last.
        holder.getConvertView().setOnClickListener(PlainClickListener.create(model));
    }

    public boolean canSelect(ErrorResponse item, int position) {
        // Only AccountModel rows of the constructor's view type match; the second argument is not
        // read.
        return item instanceof AccountModel && item.getType() == viewType;
    }

    // Entry point for PlainClickListener.
    static void access$2600(AccountModel holder, View v) {
        triggerAction(holder, v);
    }
}
