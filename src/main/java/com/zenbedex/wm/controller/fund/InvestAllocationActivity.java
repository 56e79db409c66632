/*
 * Shows a fund's allocation in three tabs: assets, industries and regions. initData reads the fund
 * id and the other extras, and initContent sets the title and hides the tab strip. Each load asks
 * for the fund's breakdowns. A good reply turns each breakdown list into name/percent pairs, kept
 * in the three lists, and then builds the tabs. A bad reply goes to onLoadFailed. Pages fetch
 * their rows with getPageRows, which matches a tab title to its list.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.fund.adapter.FundTitlePagerAdapter;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.AllocationResponse;
import com.zenbedex.wm.b.bean.TextPairBean;

import java.util.ArrayList;
import java.util.List;

public class InvestAllocationActivity extends BaseLoadingActivity {
    @BindView(R.id.mIndicatorContainer)
    View mIndicatorContainer;
    @BindView(R.id.tlIndicator)
    TabLayout tlIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String fundId;// 基金id
    private String fundCode;
    /**
     * Read from the Intent in initData; none of the code shown here reads it.
     */
    private String currency;
    private String startDate;

    // 基金配置数据
    private List<TextPairBean> firstItems;
    private List<TextPairBean> secondItems;
    private List<TextPairBean> thirdItems;

    static {
        fixHelper.fixfunc(new int[]{7483, 7484, 7485, 7486, 7487, 7488, 7489, 7490, 7491, 7492, 7493, 7494});
    }

    public InvestAllocationActivity() {
    }

    /**
     * A page for each kind of breakdown: assets, industries, regions.
     */
    private void showPages() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.allocation_asset));
        titles.add(getString(R.string.allocation_industry));
        titles.add(getString(R.string.allocation_region));
        viewPager.setAdapter(new FundTitlePagerAdapter(getSupportFragmentManager(), titles).setFundCode(fundCode).setFundName(fundId));
        tlIndicator.setupWithViewPager(viewPager);
        // Shown only now; initContent hides it so no empty tabs appear during loading.
        mIndicatorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The fund's breakdowns.
     */
    private void loadAllocation() {
        // Replies go to the handlers built by InvestAllocationConsumer.create and
        // InvestAllocationResultConsumer.create. The access$2600 and access$2700 entry points lead
        // to onAllocationLoaded and onAllocationFailed.
        subscribeAll(ApiClient.getAccountService().getApi().getBreakdowns(fundId)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(InvestAllocationConsumer.create(this), InvestAllocationResultConsumer.create(this)));
    }

    public static Intent createIntent(Context context, String trade) {
        Intent intent = new Intent(context, InvestAllocationActivity.class);
        intent.putExtra("fundId", trade);
        return intent;
    }

    private void showAllocation(AllocationResponse response) {
        // The lists are filled before showPages, so they are ready when the pages are set up.
        firstItems = toPairs(response.getData().getAssetAllocations());
        secondItems = toPairs(response.getData().getGicsIndustries());
        thirdItems = toPairs(response.getData().getRegions());
        showContentView();
        showPages();
    }

    /**
     * Each part as its name and its share (a fraction) in percent; formatDecimal adds the "%".
     */
    private static List<TextPairBean> toPairs(List<AllocationResponse.AllocationData.AllocationItem> items) {
        List<TextPairBean> pairs = new ArrayList<>();
        // A null list from the reply gives an empty list, not null, so a loaded breakdown with no
        // parts yields an empty page.
        if (items != null) {
            for (AllocationResponse.AllocationData.AllocationItem item : items) {
                pairs.add(new TextPairBean(item.getKey(), NumberUtil.formatDecimal(item.getValue(), 2, item.getValue())));
            }
        }
        return pairs;
    }

    private void onAllocationLoaded(AllocationResponse response) throws Exception {
        // getData is checked here because showAllocation reads three lists from it with no null
        // check of its own.
        if (!StringUtil.isZeroString(response.getCode()) || response.getData() == null) {
            onLoadFailed(new ApiException(response.getMessage(), response.getCode()));
            return;
        }
        showAllocation(response);
    }

    private void onAllocationFailed(Throwable error) throws Exception {
        onLoadFailed(error);
    }

    /**
     * The rows of the page titled type.
     */
    public List<TextPairBean> getPageRows(String type) {
        // Tabs are matched by their localized title, so the strings must be the same ones
        // showPages uses for the titles.
        if (getString(R.string.allocation_asset).equals(type)) {
            return firstItems;
        }
        if (getString(R.string.allocation_industry).equals(type)) {
            return secondItems;
        }
        // Any type other than the asset and industry titles, including an unknown one, gets the
        // region list.
        return thirdItems;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invest_allocation;
    }

    @Override
    protected void initContent() {
        titleText.setText(R.string.allocation_title);
        mIndicatorContainer.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        showLoadingView();
        loadAllocation();
    }

    @Override
    protected void onResendClicked() {
        showLoadingView();
        loadAllocation();
    }

    @Override
    protected void initData() {
        // The fund id must be read before loadData runs, since loadAllocation sends it.
        fundId = getIntent().getStringExtra("fundId");
        fundCode = getIntent().getStringExtra("fundCode");
        currency = getIntent().getStringExtra("currency");
        startDate = getIntent().getStringExtra("startDate");
    }

    /**
     * Static entry points through which the reply handlers reach the private success and failure
     * methods.
     */
    static void access$2600(InvestAllocationActivity activity, AllocationResponse response) throws Exception {
        activity.onAllocationLoaded(response);
    }

    static void access$2700(InvestAllocationActivity activity, Throwable error) throws Exception {
        activity.onAllocationFailed(error);
    }
}
