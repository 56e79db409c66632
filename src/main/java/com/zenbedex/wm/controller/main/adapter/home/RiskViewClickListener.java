/*
 * Click listener for a model row's buy button. It keeps the RiskViewAdapter, the Order and the
 * back-test response captured at bind time. On each click it passes them, with the clicked view,
 * through access$2600 to onViewClick, which opens ModelConfigActivity when the Order is set.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.response.BacktestResponse;

final class RiskViewClickListener implements View.OnClickListener {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{92, 93});
    }

    public static View.OnClickListener create(RiskViewAdapter adapter, Order order, BacktestResponse data) {
        return new RiskViewClickListener(adapter, order, data);
    }
    @Override
    public void onClick(View v) {
        RiskViewAdapter.access$2600(adapter, order, data, v);
    }
    private RiskViewClickListener(RiskViewAdapter adapter, Order order, BacktestResponse data) {
        this.adapter = adapter;
        this.order = order;
        this.data = data;
    }
    private RiskViewAdapter adapter;
    private Order order;
    private BacktestResponse data;
}
