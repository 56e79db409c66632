/*
 * Binds a CashBalance from a Row typed TYPE_VIEW into the record layout. It shows the currency,
 * the total balance, and the trading and withdrawal balances formatted through string resources. A
 * tap goes through ViewClickListener and access$2600 to handleClick, which starts
 * CashRecordActivity.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model3.CashBalance;
import com.zenbedex.wm.controller.main.activity.mine.CashRecordActivity;

public class ViewSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9997, 9998, 9999, 10000, 10001, 10002, 10003});
    }

    public ViewSection(Context context) {
        super(context);
    }

    /**
     * The intent is built from the context alone, so every balance row opens the same page.
     */
    private void handleClick(View view) {
        // A currency's balance tapped: its records.
        context.startActivity(CashRecordActivity.createIntent(context));
    }

    /**
     * Static bridge for ViewClickListener, a separate class that cannot reach the private
     * handleClick.
     */
    static void access$2600(ViewSection section, View view) {
        section.handleClick(view);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_record;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // The cash in one currency: all of it, what can be traded, what can be taken out.
        CashBalance balance = ((SectionSelector.Row<CashBalance>) item).getValue();
        holder.setText(R.id.tv_title, balance.getCurrency());
        holder.setText(R.id.tvValue, balance.getBalance());
        // The balance is passed as the argument to the cash_for_trading string, and that string's
        // format decides the final text; the withdrawal line below works the same way.
        holder.setText(R.id.tv_desc_1, context.getString(R.string.cash_for_trading, balance.getBalanceForTrading()));
        holder.setText(R.id.tv_hint, context.getString(R.string.cash_for_withdrawal, balance.getBalanceForWithdrawal()));
        // A new listener on each bind replaces whatever listener the reused view held.
        holder.getConvertView().setOnClickListener(ViewClickListener.create(this));
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_VIEW;
    }

}
