/*
 * Shows three backtest figures of a Position row of type TYPE_TREND, written exactly as the
 * backtest data returns them. When there is no backtest or no data, each figure is replaced by a
 * placeholder.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * A row kind of the assessment list; it holds only the context.
 */
public class RiskTrendComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{776, 777, 778, 779, 780, 781});
    }

    public RiskTrendComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_trend;
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    // The model portfolio's figures: ten-year return and volatility, one-year drawdown.
    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        BacktestResponse backtest = ((Position) object).getAccount();
        // A missing response and missing data collapse into one null, so one check per field
        // covers both cases.
        BacktestResponse.BacktestData data = backtest == null ? null : backtest.getData();
        // "--" takes the place of each figure when there is no data, so a Position with no account
        // shows "--" three times.
        holder.setText(R.id.tv_trend_yield, data == null ? "--" : data.getReturn10Year());
        holder.setText(R.id.tv_trend_volatility, data == null ? "--" : data.getVolatility10Year());
        holder.setText(R.id.tv_trend_drawdown, data == null ? "--" : data.getMaxDrawback1Year());
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // The instanceof check guards the cast to Position in bindItem.
        return data.getType() == RiskAssessAdapter.TYPE_TREND && data instanceof Position;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

}
