package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.helper.RiskLevelHelper;
import com.zenbedex.wm.controller.fund.list.item.FundOverviewItem;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback for the fund's head (FundOverviewItem). It keeps the context from construction.
 */
public class FundHeaderHolder implements Callback<ErrorResponse> {

    private Context context;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10241, 10242, 10243, 10244, 10245, 10246});
    }

    public FundHeaderHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(ErrorResponse bean, int position) {
        return bean instanceof FundOverviewItem;
    }

    @Override
    public int getItemCount() {
        return R.layout.item_fund_header;
    }

    @Override
    /**
     * The fund's head: code and ISIN, the one-year return in its colour, the currency, the risk
     * level, the asset classes and the least first investment.
     */
    public void convert(ViewHolder holder, ErrorResponse response, int position) {
        FundOverviewItem item = (FundOverviewItem) response;
        holder.setText(R.id.tv_fund_code, item.getCode() == null ? "" : item.getCode());
        holder.setText(R.id.tv_fund_isin, item.getIsin() == null ? "" : item.getIsin());
        // formatDecimal already ends the return text in "%": the item's percent sign is not added again.
        holder.setText(R.id.tv_one_year_return, item.getReturnText());
        holder.setTextColor(R.id.tv_one_year_return, context.getResources().getColor(item.getColor()));
        String risk = RiskLevelHelper.getRiskLevelName(item.getDate());
        holder.setText(R.id.tv_risk_level, risk == null ? "" : risk);
        holder.setText(R.id.tv_asset_class, join(item.getSource(), item.getNote()));
        holder.setText(R.id.tv_min_amount, context.getString(R.string.fund_detail_min_amount,
                item.getDisplayName() + NumberUtil.formatAmount(item.getAmount(), 2)));
    }

    private static String join(String first, String second) {
        if (first == null) {
            return second == null ? "" : second;
        }
        return second == null ? first : first + " · " + second;
    }

}
