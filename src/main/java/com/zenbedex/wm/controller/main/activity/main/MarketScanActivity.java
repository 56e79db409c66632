/*
 * Shows the main indices' year-to-date returns as one line above a tab strip, with one heat-map
 * page per period. initContent finds the views and builds the four period pages. setupListeners
 * wires the legend and the summary to their click handlers. loadData fetches the market data on
 * the io thread, maps it through MarketScanApplyFunction, and hands the result or the error to two
 * consumers on the main thread. summarize, showSummary and onSummaryError also have static access$
 * forwarders that take the activity as their first argument.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.response.MarketResponse;
import com.zenbedex.wm.api.response.MarketReturn;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.main.fragment.home.MarketScanDetailFragment;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The market scan: this year's moves of the main indices on top, and the indices of every sector
 * as a heat map over the period of the tab chosen (MarketScanDetailFragment).
 */
public class MarketScanActivity extends BaseActivity {

    /**
     * Holds, in turn, the loading text, the summary line or the failure text, written by loadData,
     * showSummary and onSummaryError.
     */
    private TextView mSummary;
    private TabLayout mTabs;
    private ViewPager mViewPager;
    private TextView mLegend;

    public static Intent createIntent(Context context) {
        return new Intent(context, MarketScanActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_market_scan;
    }

    @Override
    protected void initContent() {
        mSummary = findViewById(R.id.tv_hint);
        mTabs = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.view_pager);
        mLegend = findViewById(R.id.tv_desc_1);
        setTitle(R.string.market_scan_title);
        // titleText is inherited and can be null, hence the check; setTitle just above sets the
        // window title in either case.
        if (titleText != null) {
            titleText.setText(R.string.market_scan_title);
        }
        // The order added here is both the tab order and each page's period: year to date, 3
        // months, 6 months, 1 year.
        List<String> periods = new ArrayList<>();
        periods.add(getString(R.string.market_scan_ytd));
        periods.add(getString(R.string.market_scan_3m));
        periods.add(getString(R.string.market_scan_6m));
        periods.add(getString(R.string.market_scan_1yr));
        mViewPager.setAdapter(new PeriodPagerAdapter(getSupportFragmentManager(), periods));
        // The limit counts pages on each side of the current one, so with four pages every page
        // stays alive and switching tabs does not rebuild a heat map.
        mViewPager.setOffscreenPageLimit(periods.size());
        // setupWithViewPager fills the tabs from the adapter's getPageTitle, so the tabs show the
        // period names.
        mTabs.setupWithViewPager(mViewPager);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        mLegend.setOnClickListener(MarketScanClickListener.create(this));
        // Each click on the summary goes to the consumer returned by
        // MarketScanResultConsumer.create.
        RxView.clicks(mSummary).subscribe(MarketScanResultConsumer.create(this));
    }

    /**
     * The main indices' moves this year, in one line.
     */
    @Override
    protected void loadData() {
        mSummary.setText(R.string.market_scan_loading);
        // map comes before observeOn, so the MarketScanApplyFunction step runs on the io thread
        // with the request. Only the two consumers run on the main thread, where views may be
        // touched.
        subscribeAll(ApiClient.getFavoriteService().getModelApi().getLevelOneMarket()
                .subscribeOn(Schedulers.io())
                .map(MarketScanApplyFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MarketScanAcceptorD.create(this), MarketScanAcceptorE.create(this)));
    }

    private String summarize(MarketResponse response) {
        StringBuilder summary = new StringBuilder();
        // With no data or no market list the result is an empty string, which showSummary replaces
        // with the no-summary text.
        if (response.getData() != null && response.getData().getMarket() != null) {
            for (MarketReturn market : response.getData().getMarket()) {
                // Entries are separated by two spaces, with none before the first.
                if (summary.length() > 0) {
                    summary.append("  ");
                }
                // The return is a fraction, scaled to a percent with a forced sign: 0.0523 gives
                // "Name +5.23%" and -0.012 gives "Name -1.20%". Locale.US keeps the decimal point
                // a dot in every device locale.
                summary.append(market.getName()).append(' ')
                        .append(String.format(Locale.US, "%+.2f%%", market.getReturnYtd() * 100));
            }
        }
        return summary.toString();
    }

    private void showSummary(String summary) {
        // An empty summary means no markets came back, so the placeholder text is shown in its
        // place.
        mSummary.setText(summary.isEmpty() ? getString(R.string.market_scan_no_summary) : summary);
    }

    private void onSummaryError(Throwable error) {
        ErrorHandler.logError(error);
        mSummary.setText(R.string.market_scan_summary_failed);
    }

    /**
     * A tap on the summary loads it again.
     */
    private void onSummaryClick(Void v) {
        loadData();
    }

    /**
     * A tap on the legend shows or hides what the colours mean.
     */
    private void onLegendClick(View view) {
        // Toggles between one line and no limit. If the layout starts the legend at any line count
        // other than 1, the first tap collapses it to one line.
        mLegend.setMaxLines(mLegend.getMaxLines() == 1 ? Integer.MAX_VALUE : 1);
    }

    /**
     * Static forwarders to the private methods above, each taking the activity as its first
     * argument.
     */
    static String access$2600(MarketScanActivity activity, MarketResponse response) {
        return activity.summarize(response);
    }

    static void access$2700(MarketScanActivity activity, String summary) {
        activity.showSummary(summary);
    }

    static void access$2800(MarketScanActivity activity, Throwable error) {
        activity.onSummaryError(error);
    }

    static void access$2900(MarketScanActivity activity, Void v) {
        activity.onSummaryClick(v);
    }

    static void access$3000(MarketScanActivity activity, View view) {
        activity.onLegendClick(view);
    }

    /**
     * One heat map per period; the period's name is the tab's title and the fragment's.
     */
    private static class PeriodPagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept as given; entry i is both the tab title and the period handed to page i.
         */
        private final List<String> periods;

        PeriodPagerAdapter(FragmentManager manager, List<String> periods) {
            super(manager);
            this.periods = periods;
        }

        @Override
        public Fragment getItem(int position) {
            // The page receives the period's display string, the same text its tab shows.
            return MarketScanDetailFragment.newInstance(periods.get(position));
        }

        @Override
        public int getCount() {
            return periods.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return periods.get(position);
        }
    }
}
