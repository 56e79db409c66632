/*
 * Shows the cash records as four tabbed pages and offers, from the toolbar hint, a two-button
 * dialog that opens the money-in or money-out web page. initContent builds the pager adapter and
 * wires the hint. CashRecordConsumer turns each hint click into a call through access$2600 to
 * onDataLoaded, which shows the dialog. onCreate then selects the tab asked for in the intent.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.main.fragment.mine.CashRecordFragment;
import com.zenbedex.wm.controller.main.fragment.mine.FxRecordFragment;

public class CashRecordActivity extends BaseActivity {
    /**
     * Pager adapter whose pages and titles are filled in by initContent after it is constructed.
     * getPageTitle indexes titles with the same position as fragments, so the titles array needs
     * at least as many entries as there are pages.
     */
    class CashRecordPagerAdapter extends FragmentPagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{8928, 8929, 8930, 8931});
        }

        CashRecordActivity activity;

        String titles[];

        private Fragment fragments[];

        public CashRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Reports zero pages until fragments is assigned, so a pager given the adapter early
            // shows nothing instead of failing.
            return fragments == null ? 0 : fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    static {
        fixHelper.fixfunc(new int[]{18113, 18114, 18115, 18116, 18117, 18118, 18119, 18120});
    }

    public static final String ARG_TAB = "arg_tab";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;

    public static Intent createIntent(Context context) {
        return new Intent(context, CashRecordActivity.class);
    }

    /**
     * tab is a page index in the order initContent builds the pages, 0 to 3.
     */
    public static Intent createIntentForTab(Context context, int tab) {
        Intent intent = new Intent(context, CashRecordActivity.class);
        intent.putExtra(ARG_TAB, tab);
        return intent;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.cash_record_title);
        }
        // All transfers, the deposits, the withdrawals, and the currency exchanges.
        CashRecordPagerAdapter adapter = new CashRecordPagerAdapter(getSupportFragmentManager());
        adapter.activity = this;
        adapter.titles = getResources().getStringArray(R.array.cash_record_tabs);
        // Page 0 gets a null filter and pages 1 and 2 get the strings "deposit" and "withdraw";
        // the exchange page uses its own fragment type.
        adapter.fragments = new Fragment[]{
                CashRecordFragment.newInstance(0, null),
                CashRecordFragment.newInstance(1, "deposit"),
                CashRecordFragment.newInstance(2, "withdraw"),
                FxRecordFragment.newInstance(3)};
        viewPager.setAdapter(adapter);
        // Keeps one neighbouring page on each side of the shown one ready, e.g. pages 1 and 3
        // while page 2 is shown.
        viewPager.setOffscreenPageLimit(1);
        tlIndicator.setupWithViewPager(viewPager);
        if (hintText != null) {
            hintText.setText(R.string.cash_record_move);
            hintText.setVisibility(android.view.View.VISIBLE);
            // Each click reaches onDataLoaded through CashRecordConsumer; the Void value carries
            // no data.
            RxView.clicks(hintText).subscribe(CashRecordConsumer.create(this));
        }
    }

    /**
     * Static bridge that lets CashRecordConsumer, a separate class, reach the private
     * onDataLoaded.
     */
    static void access$2600(CashRecordActivity activity, Void response) {
        activity.onDataLoaded(response);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_record_tabs;
    }

    /**
     * Runs on each hint click. The left button leads to onResendClicked (money out) and the right
     * button to onNextClicked (money in).
     */
    private void onDataLoaded(Void response) {
        // "Move money": in or out.
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.cash_record_move_hint)
                .setText(R.id.tv_left_btn, R.string.cash_record_withdraw)
                .setText(R.id.tv_right_btn, R.string.cash_record_deposit)
                .setOnClick(R.id.tv_left_btn, this::onResendClicked)
                .setOnClick(R.id.tv_right_btn, this::onNextClicked)
                .show();
    }

    /**
     * Passes the money-in URL from the app's URL settings to Navigator.naviToH5. It is wired to
     * the dialog's right button.
     */
    private void onNextClicked() {
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getMoneyInUrl());
    }

    /**
     * Passes the money-out URL from the app's URL settings to Navigator.naviToH5. It is wired to
     * the dialog's left button.
     */
    private void onResendClicked() {
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getMoneyOutUrl());
    }

    /**
     * Returns the index of the page shown, from 0 to 3.
     */
    public int onConfirm() {
        // The tab shown.
        return viewPager.getCurrentItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the tab from ARG_TAB, or page 0 when the extra is absent, as with createIntent.
        // ViewPager clamps an index past the last page to the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra(ARG_TAB, 0));
    }
}
