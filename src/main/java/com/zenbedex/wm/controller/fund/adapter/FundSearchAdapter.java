/*
 * A row delegate for FundListItem rows that fills in a fund's name, code, type, return with its
 * colour and category. Each bind subscribes a FundSearchConsumer with the fund's code to clicks on
 * the row view; a click returns through access$2600 and onSearchLoaded to onSearchClick, which
 * opens FundDetailActivity for that code.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;

public class FundSearchAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{10901, 10902, 10903, 10904, 10905, 10906, 10907, 10908, 10909});
    }

    public FundSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Opens the fund with the code given.
     */
    private void onSearchClick(View view, String text) {
        // The second argument to createIntent is passed as null here, and the view is not used.
        context.startActivity(FundDetailActivity.createIntent(context, text, null));
    }

    /**
     * A fund row: name, code and type; the one-year return in its colour; currency and size.
     */
    private void bindItem(ViewHolder holder, FundListItem item) {
        holder.setText(R.id.tv_fund_name, item.getFundName());
        holder.setText(R.id.tv_fund_code, item.getFundCode());
        // A null type is shown as an empty string.
        holder.setText(R.id.tv_fund_type, item.getFundType() == null ? "" : item.getFundType());
        // The return and its unit are joined with Java's + and shown together.
        holder.setText(R.id.tv_fund_return, item.getReturnRate() + item.getUnit());
        // getColorRes gives a colour resource, which is resolved to a colour value before it is
        // set.
        holder.setTextColor(R.id.tv_fund_return, context.getResources().getColor(item.getColorRes()));
        holder.setText(R.id.tv_fund_category, item.getCategory());
        // The subscription carries the code read at bind time, so a recycled row opens the fund it
        // was last bound to.
        RxView.clicks(holder.getConvertView()).subscribe(FundSearchConsumer.create(this, item.getFundCode()));
    }

    /**
     * Entry point for FundSearchConsumer, which cannot call the private method.
     */
    static void access$2600(FundSearchAdapter adapter, String name, Void nothing) {
        adapter.onSearchLoaded(name, nothing);
    }

    private void onSearchLoaded(String name, Void nothing) {
        // There is no view to pass, so null is given.
        onSearchClick(null, name);
    }

    public boolean matches(ErrorResponse resp, int position) {
        return resp instanceof FundListItem;
    }

    @Override
    public boolean matches(Object data, int position) {
        return matches((ErrorResponse) data, position);
    }

    public void bind(ViewHolder holder, ErrorResponse resp, int position) {
        bindItem(holder, (FundListItem) resp);
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        bind(holder, (ErrorResponse) data, position);
    }

    @Override
    public int getItemCount() {
        // Returns the row's layout resource id, item_fund_list, rather than a count.
        return R.layout.item_fund_list;
    }
}
