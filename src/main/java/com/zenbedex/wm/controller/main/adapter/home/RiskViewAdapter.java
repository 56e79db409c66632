/*
 * Delegate for Position rows of a given type, drawn with item_home_model. The holding Order
 * supplies the portfolio title. The account's BacktestResponse supplies the ten-year return,
 * ten-year volatility and one-year maximum drawdown. The buy button gets a RiskViewClickListener,
 * which returns through access$2600 to onViewClick and opens ModelConfigActivity for the Order.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.controller.main.activity.main.ModelConfigActivity;

public class RiskViewAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{53, 54, 55, 56, 57, 58, 59});
    }

    @Override
    public int getItemCount() {
        return R.layout.item_home_model;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // A model portfolio with its back-tested figures; "buy" opens its configuration.
        Position model = (Position) data;
        Order order = model.getHolding();
        BacktestResponse backtest = model.getAccount();
        // Either a missing response or missing data inside it leaves figures null, and every
        // figure then shows "--".
        BacktestResponse.BacktestData figures = backtest != null ? backtest.getData() : null;
        // A row with no Order shows an empty title.
        holder.setText(R.id.tv_portfolio_title, order != null ? order.getSymbol() : "");
        holder.setText(R.id.tv_model_yield, figures != null ? figures.getReturn10Year() : "--");
        holder.setText(R.id.tv_model_fluctuation, figures != null ? figures.getVolatility10Year() : "--");
        holder.setText(R.id.tv_model_drawback, figures != null ? figures.getMaxDrawback1Year() : "--");
        // The listener is set even without an Order; onViewClick then does nothing.
        holder.setOnClickListener(R.id.tv_buy_portfolio, RiskViewClickListener.create(this, order, backtest));
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        // Both the Position class and the type given at construction must match.
        return data instanceof Position && data.getType() == type;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    private void onViewClick(Order data, BacktestResponse tv, View v) {
        if (data != null) {
            context.startActivity(ModelConfigActivity.createIntent(context, data));
        }
    }

    /**
     * Bridge for RiskViewClickListener into the private onViewClick.
     */
    static void access$2600(RiskViewAdapter adapter, Order data, BacktestResponse backtest, View v) {
        adapter.onViewClick(data, backtest, v);
    }
    public RiskViewAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
