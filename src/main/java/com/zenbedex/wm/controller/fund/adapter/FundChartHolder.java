package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.list.item.FundBasicInfoItem;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback for the fund's facts (FundBasicInfoItem). It keeps the context from construction.
 */
public class FundChartHolder implements Callback<ErrorResponse> {

    private Context context;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10258, 10259, 10260, 10261, 10262, 10263});
    }

    public FundChartHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(ErrorResponse bean, int position) {
        return bean instanceof FundBasicInfoItem;
    }

    @Override
    public int getItemCount() {
        return R.layout.item_fund_text_pairs;
    }

    @Override
    /**
     * The fund's facts: currency, where and when it was founded, its size.
     */
    public void convert(ViewHolder holder, ErrorResponse response, int position) {
        holder.setText(R.id.tv_pairs_title, context.getString(R.string.fund_detail_basic_info));
        TextPairRows.show(context, holder.getView(R.id.ll_pairs), ((FundBasicInfoItem) response).getFields());
    }

}
