/*
 * Binds chart rows: a Position item's holding symbol becomes the title, and its backtest's monthly
 * returns become a line chart that is hidden when there are none. Each bind subscribes a
 * RiskChartClickListener to clicks on the whole row view. The listener calls back through
 * access$2600 into handleResult, which asks the context, if it is an
 * AssessContract.AssessPresenter, to move on.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.controller.riskassess.contract.AssessContract;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Same shape as RiskHeaderComponent: its bindings plus a package-visible bridge to
 * handleResult.
 */
public class RiskChartComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{3994, 3995, 3996, 3997, 3998, 3999, 4000, 4001});
    }

    public RiskChartComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_chart;
    }

    // The model portfolio's name and its backtest curve.
    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        Position model = (Position) object;
        // A missing holding gives an empty title, so a recycled view does not keep the text of an
        // earlier row.
        holder.setText(R.id.tv_risk_chart_title, model.getHolding() == null ? "" : model.getHolding().getSymbol());
        BacktestResponse backtest = model.getAccount();
        // Each link is checked before the next one is read, so a null response, null data, or a
        // null or empty return list all fall to the hidden branch.
        if (backtest != null && backtest.getData() != null && backtest.getData().getMonthlyReturns() != null && !backtest.getData().getMonthlyReturns().isEmpty()) {
            holder.getView(R.id.line_chart_risk).setVisibility(View.VISIBLE);
            // A new builder on each bind fills this row's chart from the return list.
            new LineChartDataBuilder((LineChart) holder.getView(R.id.line_chart_risk)).setItems(backtest.getData().getMonthlyReturns());
        } else {
            // INVISIBLE rather than GONE, so the chart keeps its layout space within the row.
            holder.getView(R.id.line_chart_risk).setVisibility(View.INVISIBLE);
        }
        attachView(holder.getConvertView(), object);
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    private void attachView(View extend, Object obj) {
        RxView.clicks(extend).subscribe(RiskChartClickListener.create(this, obj));
    }

    static void access$2600(RiskChartComponent owner, Object obj, Void aVoid) {
        owner.handleResult(obj, aVoid);
    }

    // A tap on the chart opens the result's details.
    private void handleResult(Object obj, Void aVoid) {
        // With any other kind of context the tap does nothing.
        if (context instanceof AssessContract.AssessPresenter) {
            ((AssessContract.AssessPresenter) context).onNextClicked();
        }
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // Both checks are needed: bindItem casts to Position, so a TYPE_CHART item of another
        // class is refused here instead of failing there.
        return data.getType() == RiskAssessAdapter.TYPE_CHART && data instanceof Position;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

}
