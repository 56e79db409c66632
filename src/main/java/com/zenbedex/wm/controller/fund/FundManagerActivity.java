/*
 * Screen for one fund company, with a tab for the company and one for its management team.
 * initContent reads the company id and, when the caller has them, its name and description from
 * the Intent. It then hides the tab strip. loadData and onResendClicked both show the loading
 * state and request the company detail. FundManagerConsumer and FundManagerRefreshConsumer send
 * the reply back through access$2600 and access$2700 to onCompanyLoaded or onCompanyFailed. A good
 * reply overwrites the fields with the server's values, fills the title and builds the tabs, which
 * then read those fields.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.fund.adapter.FundPagerAdapter;
import com.zenbedex.wm.controller.fund.fragment.CompanyDetailFragment;
import com.zenbedex.wm.controller.fund.fragment.ManagerDetailFragment;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class FundManagerActivity extends BaseLoadingActivity {
    @BindView(R.id.vIndicatorContainer)
    View vIndicatorContainer;
    @BindView(R.id.tlIndicator)
    TabLayout tlIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String companyId;//基金公司ID
    private String companyName;//基金公司名称
    private String companyDesc;//基金公司描述
    /**
     * Only ever set from the server reply in showCompany, never from the Intent, so it stays null
     * until a load succeeds.
     */
    private String teamDesc;//管理团队描述

    static {
        fixHelper.fixfunc(new int[]{13750, 13751, 13752, 13753, 13754, 13755, 13756, 13757, 13758, 13759});
    }

    public FundManagerActivity() {
    }

    /**
     * The pages: the company (its name and description) and its management team.
     */
    private void showPages() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.fund_manager_company));
        titles.add(getString(R.string.fund_manager_team));
        // Fragment order must match the title order above: index 0 is the company, index 1 the
        // team.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(CompanyDetailFragment.newInstance(companyName, companyDesc));
        fragments.add(ManagerDetailFragment.newInstance(teamDesc));
        viewPager.setAdapter(new FundPagerAdapter(getSupportFragmentManager(), titles).setFragments(fragments));
        tlIndicator.setupWithViewPager(viewPager);
        // Revealed only here, after the pager has pages; initContent hides it so no empty tab
        // strip shows while loading.
        vIndicatorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The company's detail.
     */
    private void loadCompany() {
        // A reply goes to FundManagerConsumer, which calls access$2600 and so onCompanyLoaded. An
        // error goes to FundManagerRefreshConsumer, which calls access$2700 and so
        // onCompanyFailed.
        subscribeAll(ApiClient.getAccountService().getApi().getFundCompany(companyId)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(FundManagerConsumer.create(this), FundManagerRefreshConsumer.create(this)));
    }

    /**
     * With no name in the Intent, initContent falls back to the generic company title until the
     * reply supplies the name.
     */
    public static Intent createIntent(Context context, String companyId) {
        Intent intent = new Intent(context, FundManagerActivity.class);
        intent.putExtra("companyId", companyId);
        return intent;
    }

    /**
     * 带入基金管理名称、描述
     *
     * @param context     上文
     * @param companyId   基金公司id
     * @param companyName 基金公司名称
     * @param companyDesc 基金公司描述
     */
    public static Intent createIntent(Context context, String companyId, String companyName, String companyDesc) {
        Intent intent = new Intent(context, FundManagerActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("companyDesc", companyDesc);
        return intent;
    }

    /**
     * Server values replace any name or description the Intent carried, so the tabs always show
     * what the server returned.
     */
    private void showCompany(FundCompanyDetailResponse response) {
        FundCompanyDetailResponse.FundCompanyDetailData.FundCompanyDetail company = response.getData().getFundCompany();
        companyName = company.getChineseName();
        companyDesc = company.getManagerDescription();
        teamDesc = company.getManagerTeamDescription();
        titleText.setText(companyName);
        // The content state is shown before the pages are built; showPages reads the three fields
        // set just above.
        showContentView();
        showPages();
    }

    private void onCompanyLoaded(FundCompanyDetailResponse response) throws Exception {
        // Accepted only when StringUtil.isZeroString accepts the code and both data and its
        // company are non-null. The null checks keep showCompany's getData().getFundCompany()
        // chain from throwing.
        if (!StringUtil.isZeroString(response.getCode()) || response.getData() == null || response.getData().getFundCompany() == null) {
            // The failure carries the reply's own message and code, so onLoadFailed handles it
            // like any other load error.
            onLoadFailed(new ApiException(response.getMessage(), response.getCode()));
            return;
        }
        showCompany(response);
    }

    private void onCompanyFailed(Throwable error) throws Exception {
        onLoadFailed(error);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fund_manager;
    }

    @Override
    protected void initContent() {
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        companyDesc = getIntent().getStringExtra("companyDesc");
        // A null name, as with the one-argument createIntent, falls back to the generic company
        // title.
        titleText.setText(companyName != null ? companyName : getString(R.string.fund_manager_company));
        vIndicatorContainer.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Identical to onResendClicked: every attempt, first or retry, starts from the loading
        // state and issues a new request.
        showLoadingView();
        loadCompany();
    }

    @Override
    protected void onResendClicked() {
        showLoadingView();
        loadCompany();
    }

    /**
     * Static entry point used by FundManagerConsumer to reach the private success handler.
     */
    static void access$2600(FundManagerActivity activity, FundCompanyDetailResponse response) throws Exception {
        activity.onCompanyLoaded(response);
    }

    /**
     * Static entry point used by FundManagerRefreshConsumer to reach the private failure handler.
     */
    static void access$2700(FundManagerActivity activity, Throwable error) throws Exception {
        activity.onCompanyFailed(error);
    }
}
