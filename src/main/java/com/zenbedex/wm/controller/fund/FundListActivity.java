package com.zenbedex.wm.controller.fund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.adapter.FundListModel;
import com.zenbedex.wm.controller.fund.fragment.FundListFragment;
import com.zenbedex.wm.controller.fund.helper.FundFilterBuilder;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.fund.response.AssetClassResponse;
import com.zenbedex.wm.service.ApiClient;

import java.util.HashMap;

/**
 * The fund screener: a page of funds (FundListFragment) for each asset class, each page's tabs
 * its sub classes. The toolbar's action picks a fund company (FundCompanyListActivity), which
 * then filters every page. InvestMapActivity shows the same by region.
 */
public class FundListActivity extends BaseLoadingActivity {

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The pages' selectors, and the fund company picked (null: all companies).
     */
    protected FundList fundList;
    private FundListModel pagerAdapter;
    private FundSummaryDetail companyFilter;

    private static final int REQUEST_COMPANY = 1101;

    public static Intent createIntent(Context context) {
        return new Intent(context, FundListActivity.class);
    }

    /**
     * The screener of one fund company's funds.
     */
    public static Intent createIntent(Context context, FundSummaryDetail company) {
        return createIntent(context).putExtra(FundCompanyListActivity.EXTRA_COMPANY, company);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fund_list;
    }

    @Override
    protected void initContent() {
        titleText.setText(R.string.fund_list_title);
        hintText.setText(R.string.fund_company_title);
        hintText.setVisibility(View.VISIBLE);
        hintText.setOnClickListener(v -> pickCompany());
        FundSummaryDetail company = getIntent().getParcelableExtra(FundCompanyListActivity.EXTRA_COMPANY);
        companyFilter = company == null || "-1".equals(company.getRemark()) ? null : company;
        if (companyFilter != null) {
            hintText.setText(companyFilter.getName());
        }
    }

    /**
     * The first load is the load of the pages' selectors.
     */
    @Override
    protected void loadData() {
        onResendClicked();
    }

    /**
     * The asset classes, as the pages and their tabs.
     */
    @Override
    protected void onResendClicked() {
        showLoadingView();
        subscribeAll(ApiClient.getAccountService().getApi().getAssetClasses(new HashMap<>())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .b(FundListMapper.create(this))
                .a(FundListConsumer.create(this), FundListRefreshConsumer.create(this)));
    }

    private FundList toSelectors(AssetClassResponse response) {
        FundList list = FundFilterBuilder.buildAssetClassFilter(response);
        return list != null ? list : new FundList();
    }

    /**
     * A page for each selector, its title the selector's name.
     */
    protected void showPages(FundList list) {
        fundList = list;
        if (fundList.getItems() == null || fundList.getItems().isEmpty()) {
            showEmptyView();
            return;
        }
        showContentView();
        pagerAdapter = new FundListModel(getSupportFragmentManager(), fundList);
        viewPager.setAdapter(pagerAdapter);
        tlIndicator.setupWithViewPager(viewPager);
    }

    protected void onPagesFailed(Throwable error) {
        onLoadFailed(error);
    }

    /**
     * The fund company the pages are filtered by, null for all.
     */
    public FundSummaryDetail getCompanyFilter() {
        return companyFilter;
    }

    private void pickCompany() {
        startPageForResult(FundCompanyListActivity.createIntent(this), REQUEST_COMPANY).subscribe(this::onCompanyPicked);
    }

    /**
     * A company picked ("all" clears the filter): the pages load their funds again (those not shown
     * when they are next).
     */
    private void onCompanyPicked(ScanActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        FundSummaryDetail company = result.getData().getParcelableExtra(FundCompanyListActivity.EXTRA_COMPANY);
        companyFilter = company == null || "-1".equals(company.getRemark()) ? null : company;
        hintText.setText(companyFilter == null ? getString(R.string.fund_company_title) : companyFilter.getName());
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof FundListFragment) {
                ((FundListFragment) page).refreshPage();
            }
        }
    }

    static FundList access$2600(FundListActivity activity, AssetClassResponse response) {
        return activity.toSelectors(response);
    }

    static void access$2700(FundListActivity activity, FundList list) {
        activity.showPages(list);
    }

    static void access$2800(FundListActivity activity, Throwable error) {
        activity.onPagesFailed(error);
    }
}
