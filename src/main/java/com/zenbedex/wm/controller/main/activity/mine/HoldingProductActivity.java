/*
 * Loads the signed-in user's holdings and shows them as one tab per held currency, or an empty
 * view when there is nothing to show. loadData fetches on an IO thread and delivers on the main
 * thread. Success goes through HoldingProductConsumer to onProductLoaded, and failure through
 * HoldingProductAltConsumer to onLoadFailed. onProductLoaded first rebuilds the currency labels
 * from the valuation, then showProduct builds one HoldingProductFragment per label. The last
 * response is kept for the pages, and the valuation is kept in a static field cleared on destroy.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.api.model3.HoldingsResponse;
import com.zenbedex.wm.api.model3.SubtotalValuations;
import com.zenbedex.wm.api.model3.TotalValuation;
import com.zenbedex.wm.api.model3.ValuationSummary;
import com.zenbedex.wm.trade.order.dto.Label;

import java.util.List;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.HoldingQueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.controller.main.fragment.mine.HoldingProductFragment;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import java.util.ArrayList;

public class HoldingProductActivity extends BaseLoadingActivity {
    /**
     * Reads its titles from the activity's products field, not from a copy, so products must stay
     * the same size as fragments while this adapter is in use.
     */
    class HoldingProductPagerAdapter extends FragmentPagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{797, 798, 799, 800});
        }

        HoldingProductActivity activity;

        private Fragment fragments[];

        public HoldingProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return activity.products.get(position).getValue();
        }
    }

    static {
        fixHelper.fixfunc(new int[]{8019, 8020, 8021, 8022, 8023, 8024, 8025, 8026, 8027, 8028, 8029, 8030, 8031});
    }

    public static TotalValuation fundSummary;

    /**
     * Static valuation from the last load, set by onSummaryLoaded and cleared in onDestroy.
     */
    public static SubtotalValuations fundDetail;

    /**
     * One label per currency: the key is the currency code and the value is the tab title.
     */
    List<Label> products;

    /**
     * The last successful response, returned by registerReceivers; null until a load succeeds.
     */
    HoldingsResponse product;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;

    @BindView(R.id.ll_indicator_container)
    View mIndicatorContainer;

    public static Intent createIntent(Context context) {
        return new Intent(context, HoldingProductActivity.class);
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.mine_holdings);
        }
        checkSession();
    }

    static void access$2600(HoldingProductActivity activity, HoldingsResponse data) {
        activity.onProductLoaded(data);
    }

    /**
     * Error path from the holdings call. An exception thrown while reporting the failure is logged
     * instead of propagating.
     */
    static void access$2700(HoldingProductActivity activity, Throwable error) {
        try {
            activity.reportSessionError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_record_tabs;
    }

    private void onProductLoaded(HoldingsResponse data) {
        product = data;
        // A response without data gives a null valuation and so an empty label list, which
        // showProduct turns into the empty view.
        onSummaryLoaded(data.getData() != null ? data.getData().getValuation() : null);
        try {
            // Any exception while building the pages is shown as a load failure.
            showProduct(data);
        } catch (Exception e) {
            onLoadFailed(e);
        }
    }

    private void onSummaryLoaded(SubtotalValuations data) {
        // One tab per currency held, named after its value.
        fundDetail = data;
        products = new ArrayList<>();
        if (data != null && data.getSubValuationList() != null) {
            for (ValuationSummary valuation : data.getSubValuationList()) {
                ValuationSummary view = buildProductView(data, valuation.getCurrency());
                // Example: currency "USD" with market value 1200 gives key "USD" and title "USD
                // 1200". With no match, the title is the code followed by a space.
                products.add(new Label().setKey(valuation.getCurrency())
                        .setValue(valuation.getCurrency() + " " + (view != null ? view.getMarketValue() : "")));
            }
        }
    }

    /**
     * Returns the first entry whose currency equals filterCode, or null for a null code or no
     * match. With duplicate currencies, both labels show the first entry's value.
     */
    private ValuationSummary buildProductView(SubtotalValuations summary, String filterCode) {
        for (ValuationSummary valuation : summary.getSubValuationList()) {
            if (filterCode != null && filterCode.equals(valuation.getCurrency())) {
                return valuation;
            }
        }
        return null;
    }

    private void showProduct(HoldingsResponse response) throws Exception {
        // Shows the empty view when the response has no holdings or there are no currency labels;
        // tabs need both.
        if (response.getData() == null || response.getData().getHoldingList() == null
                || response.getData().getHoldingList().isEmpty() || products.isEmpty()) {
            mIndicatorContainer.setVisibility(View.GONE);
            showEmptyView();
            return;
        }
        HoldingProductPagerAdapter adapter = new HoldingProductPagerAdapter(getSupportFragmentManager());
        adapter.activity = this;
        // One page per label, in label order; each page gets its label's currency key.
        adapter.fragments = new Fragment[products.size()];
        for (int i = 0; i < products.size(); i++) {
            adapter.fragments[i] = HoldingProductFragment.newInstance(products.get(i).getKey());
        }
        viewPager.setAdapter(adapter);
        tlIndicator.setupWithViewPager(viewPager);
        // The tab strip shows only with two or more currencies.
        mIndicatorContainer.setVisibility(products.size() > 1 ? View.VISIBLE : View.GONE);
        showContentView();
    }

    private void checkSession() {
        // The holdings are the signed-in user's.
        if (!UserProfile.getInstance().isLoggedIn()) {
            finish();
        }
    }

    private void reportSessionError(Throwable error) throws Exception {
        onLoadFailed(error);
    }

    public HoldingsResponse registerReceivers() {
        // The holdings loaded last, for the pages.
        return product;
    }

    @Override
    protected void onDestroy() {
        // Clears the static valuations so a later screen does not read this one's data.
        fundSummary = null;
        fundDetail = null;
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        showLoadingView();
        // Fetches holdings for the AccountStore user on the IO scheduler and handles the result on
        // the Android main thread. The subscription is handed to subscribeAll.
        subscribeAll(ApiClient.getAccountClient().getPortfolioApi()
                .getHoldings(AccountStore.getInstance().getUserId(), new HoldingQueryParams().build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(HoldingProductConsumer.create(this), HoldingProductAltConsumer.create(this)));
    }

    @Override
    protected void onResendClicked() {
        // Retry: shows the loading view and fetches the holdings again.
        showLoadingView();
        loadData();
    }

}
