/*
 * Reuses FundListActivity's tabbed fund lists, fed by regions instead of the parent's data. Each
 * load asks for all regions with an empty query. InvestMapFunction maps the reply through
 * access$2900 to toSelectors, which builds a FundList of region filters. The handlers pass the
 * list to showPages through access$3000, and errors to onPagesFailed through access$3100.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.helper.FundFilterBuilder;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.fund.response.RegionResponse;
import com.zenbedex.wm.service.ApiClient;

import java.util.HashMap;

/**
 * The investment map: FundListActivity's pages by region (and their tabs by sub region). It
 * overrides onCreate and onResendClicked; its private onRegionsFailed(Throwable) overrides nothing.
 */
public class InvestMapActivity extends FundListActivity {
    static {
        fixHelper.fixfunc(new int[]{465, 466, 467, 468});
    }

    public InvestMapActivity() {
    }

    private void onRegionsFailed(Throwable error) throws Exception {
        // Region errors take the parent's page failure path.
        onPagesFailed(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set after super.onCreate, so this title replaces any the parent set during creation.
        super.onCreate(savedInstanceState);
        titleText.setText(R.string.invest_map_title);
    }

    @Override
    /**
     * The regions, as the pages and their tabs.
     */
    protected void onResendClicked() {
        showLoadingView();
        // An empty map asks for every region; the mapping step turns the reply into a FundList
        // before the handlers run.
        subscribeAll(ApiClient.getAccountService().getApi().getRegions(new HashMap<>())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .b(InvestMapFunction.create(this))
                .a(InvestMapConsumer.create(this), InvestMapErrorConsumer.create(this)));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InvestMapActivity.class);
    }

    private FundList toSelectors(RegionResponse response) {
        FundList list = FundFilterBuilder.buildRegionFilter(response);
        // A null filter from FundFilterBuilder becomes an empty FundList, so showPages never
        // receives null.
        return list != null ? list : new FundList();
    }

    /**
     * Static entry points used by the mapping step and the reply handlers to reach the private or
     * inherited methods.
     */
    static FundList access$2900(InvestMapActivity activity, RegionResponse response) {
        return activity.toSelectors(response);
    }

    static void access$3000(InvestMapActivity activity, FundList list) {
        activity.showPages(list);
    }

    static void access$3100(InvestMapActivity activity, Throwable error) throws Exception {
        activity.onRegionsFailed(error);
    }
}
