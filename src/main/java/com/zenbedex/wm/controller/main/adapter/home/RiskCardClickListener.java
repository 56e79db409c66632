/*
 * Click listener created for each bound card. It keeps the RiskCardAdapter and the proposal data
 * captured at bind time. On each click it passes them, with the clicked view, through access$2600
 * to showCard, which opens the rebalancing screen for that card's day.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.ProposalResponse;

final class RiskCardClickListener implements View.OnClickListener {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1787, 1788});
    }

    public static View.OnClickListener create(RiskCardAdapter adapter, ProposalResponse.ProposalData data) {
        return new RiskCardClickListener(adapter, data);
    }
    @Override
    public void onClick(View v) {
        RiskCardAdapter.access$2600(adapter, data, v);
    }
    private RiskCardClickListener(RiskCardAdapter adapter, ProposalResponse.ProposalData data) {
        this.adapter = adapter;
        this.data = data;
    }
    private RiskCardAdapter adapter;
    private ProposalResponse.ProposalData data;
}
