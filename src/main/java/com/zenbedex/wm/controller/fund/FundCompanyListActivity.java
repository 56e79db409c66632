/*
 * Loads every fund company in one request and turns the reply into a FundList through
 * FundFilterBuilder. The list is shown in a CompanyListFragment. Picking a company, or tapping the
 * hint text, ends the screen with the chosen FundSummaryDetail as its result. The static access
 * methods let the helper consumers and functions reach the private handlers: access$2600 maps the
 * reply, access$2700 and access$2800 handle success and failure, and access$2900 handles the all
 * tap.
 */
package com.zenbedex.wm.controller.fund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.controller.fund.fragment.CompanyListFragment;
import com.zenbedex.wm.controller.fund.helper.FundFilterBuilder;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.fund.response.FundCompanyResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The fund-company picker: the companies sorted by letter (CompanyListFragment); the one picked
 * (or "all", the toolbar's action) is the result, under EXTRA_COMPANY.
 */
public class FundCompanyListActivity extends BaseLoadingActivity implements CompanyListFragment.SelectionListener {

    /**
     * Callers read the picked FundSummaryDetail from the result Intent under this key.
     */
    public static final String EXTRA_COMPANY = "fundCompany";

    /**
     * All companies in one list.
     */
    private static final int COMPANY_COUNT = 1000;

    private FundList companies;

    public static Intent createIntent(Context context) {
        return new Intent(context, FundCompanyListActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fund_company_list;
    }

    @Override
    protected void initContent() {
        titleText.setText(R.string.fund_company_title);
        hintText.setText(R.string.product_center_all_company);
        hintText.setVisibility(android.view.View.VISIBLE);
        // The hint text doubles as the all-companies button.
        RxView.clicks(hintText).subscribe(FundCompanyListLoader.create(this));
    }

    @Override
    protected void loadData() {
        showLoadingView();
        Map<String, String> params = new HashMap<>();
        // start 0 with count COMPANY_COUNT (1000) asks for the whole list as one page; no further
        // pages are requested.
        params.put("start", "0");
        params.put("count", String.valueOf(COMPANY_COUNT));
        subscribeAll(ApiCalls.fetchFundCompanies(params).b(FundCompanyListFunction.create(this))
                .a(FundCompanyListConsumer.create(this), FundCompanyListErrorConsumer.create(this)));
    }

    /**
     * The companies as the picker's entries ("all" first); none when the reply is not good.
     */
    private FundList toCompanies(FundCompanyResponse response) {
        FundList list = FundFilterBuilder.buildFundCompanyFilter(this, response);
        // An empty FundList instead of null lets onCompaniesLoaded show the empty page, since it
        // calls getItems on the list without a null check.
        return list != null ? list : new FundList();
    }

    private void onCompaniesLoaded(FundList list) {
        companies = list;
        // Null items and an empty list both count as empty; the fragment is only added when there
        // is at least one entry.
        if (companies.getItems() == null || companies.getItems().isEmpty()) {
            showEmptyView();
            return;
        }
        showContentView();
        // commitAllowingStateLoss lets a reply that lands after the activity saved its state
        // replace the fragment without throwing; that change may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, CompanyListFragment.newInstance(companies))
                .commitAllowingStateLoss();
    }

    private void onCompaniesFailed(Throwable error) {
        onLoadFailed(error);
    }

    /**
     * The toolbar's "all companies": no company filter.
     */
    private void onAllClicked(Void v) {
        // The all entry uses the same filter key "fundcompanyids" as a picked company, with the
        // value "-1".
        onSelected(new FundSummaryDetail(getString(R.string.product_center_all_company), "fundcompanyids", "-1"));
    }

    @Override
    public void onSelected(FundSummaryDetail fundSummaryDetail) {
        // Passing the entry through putExtra requires FundSummaryDetail to be storable in an
        // Intent.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_COMPANY, fundSummaryDetail));
        finish();
    }

    static FundList access$2600(FundCompanyListActivity activity, FundCompanyResponse response) {
        return activity.toCompanies(response);
    }

    static void access$2700(FundCompanyListActivity activity, FundList list) {
        activity.onCompaniesLoaded(list);
    }

    static void access$2800(FundCompanyListActivity activity, Throwable error) {
        activity.onCompaniesFailed(error);
    }

    static void access$2900(FundCompanyListActivity activity, Void v) {
        activity.onAllClicked(v);
    }
}
