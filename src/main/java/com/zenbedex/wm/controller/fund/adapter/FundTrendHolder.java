package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.list.item.FundFeeItem;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback for the fund's fees (FundFeeItem), with no constructor state.
 */
public class FundTrendHolder implements Callback<ErrorResponse> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10333, 10334, 10335, 10336, 10337, 10338});
    }

    public FundTrendHolder() {
    }

    @Override
    public boolean matches(ErrorResponse bean, int position) {
        return bean instanceof FundFeeItem;
    }

    @Override
    public int getItemCount() {
        return R.layout.item_fund_text_pairs;
    }

    @Override
    /**
     * The fund's trading terms: net worth, the least amounts and the fees.
     */
    public void convert(ViewHolder holder, ErrorResponse response, int position) {
        holder.setText(R.id.tv_pairs_title, holder.getContext().getString(R.string.fund_detail_fees));
        TextPairRows.show(holder.getContext(), holder.getView(R.id.ll_pairs), ((FundFeeItem) response).getFees());
    }

}
