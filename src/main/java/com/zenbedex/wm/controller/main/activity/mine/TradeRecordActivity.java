/*
 * Shows the user's trade orders on three tabbed pages. When opened after a trade, it sends the
 * back press to the main screen's mine tab. The title, through TradeRecordConsumer and
 * access$2600, jumps to the first page. The toolbar hint, through TradeRecordAltConsumer and
 * access$2700, refreshes the page shown by finding its fragment under the tag FragmentPagerAdapter
 * gives it.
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
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.main.fragment.mine.TradeRecordFragment;

public class TradeRecordActivity extends BaseActivity {
    /**
     * Pages and titles are filled in by initContent; titles needs an entry for each of the three
     * pages.
     */
    class TradeRecordPagerAdapter extends FragmentPagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{4956, 4957, 4958, 4959});
        }

        TradeRecordActivity activity;

        String titles[];

        private Fragment fragments[];

        public TradeRecordPagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }

    static {
        fixHelper.fixfunc(new int[]{4479, 4480, 4481, 4482, 4483, 4484, 4485, 4486, 4487});
    }

    public static final String ARG_FORCE_TO_MAIN = "ARG_FORCE_TO_MAIN_MINE";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;

    /**
     * Set from ARG_FORCE_TO_MAIN; false when the intent lacks the extra, as with createIntent.
     */
    private boolean forceToMainMine;

    public static Intent createIntent(Context context) {
        return new Intent(context, TradeRecordActivity.class);
    }

    public static Intent createIntentForMine(Context context, boolean forceToMainMine) {
        Intent intent = new Intent(context, TradeRecordActivity.class);
        intent.putExtra(ARG_FORCE_TO_MAIN, forceToMainMine);
        return intent;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.mine_trade_records);
            RxView.clicks(titleText).subscribe(TradeRecordConsumer.create(this));
        }
        // All orders, the purchases and the redemptions.
        TradeRecordPagerAdapter adapter = new TradeRecordPagerAdapter(getSupportFragmentManager());
        adapter.activity = this;
        adapter.titles = getResources().getStringArray(R.array.trade_record_tabs);
        // Page 0 gets a null filter and pages 1 and 2 get the strings "Buy" and "Sell".
        adapter.fragments = new Fragment[]{
                TradeRecordFragment.newInstance(0, null),
                TradeRecordFragment.newInstance(1, "Buy"),
                TradeRecordFragment.newInstance(2, "Sell")};
        viewPager.setAdapter(adapter);
        tlIndicator.setupWithViewPager(viewPager);
        if (hintText != null) {
            hintText.setText(R.string.trade_record_refresh);
            hintText.setVisibility(android.view.View.VISIBLE);
            RxView.clicks(hintText).subscribe(TradeRecordAltConsumer.create(this));
        }
    }

    /**
     * Static bridges that let the consumer classes reach the private click handlers.
     */
    static void access$2600(TradeRecordActivity activity, Void response) {
        activity.onTabChanged(response);
    }

    static void access$2700(TradeRecordActivity activity, Void response) {
        activity.onDataLoaded(response);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_record_tabs;
    }

    private void onTabChanged(Void response) {
        // The title tapped: back to all orders.
        viewPager.setCurrentItem(0);
    }

    private void onDataLoaded(Void response) {
        onNextClicked();
    }

    /**
     * FragmentPagerAdapter tags each page's fragment as "android:switcher:" + pager id + ":" +
     * item id, and the item id is the position by default. For example, page 2 is found under
     * "android:switcher:<pager id>:2".
     */
    private void onNextClicked() {
        // The orders of the tab shown, loaded again.
        Fragment current = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + onConfirm());
        // A page never shown yet has no fragment under that tag, so nothing is refreshed.
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).refreshPage();
        }
    }

    /**
     * Index of the page shown, 0 to 2; it also forms the tag in onNextClicked.
     */
    public int onConfirm() {
        return viewPager.getCurrentItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so it is set for anything the base onCreate runs.
        forceToMainMine = getIntent().getBooleanExtra(ARG_FORCE_TO_MAIN, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Opened after a trade: back goes to the mine tab, not to the trade's screens.
        if (forceToMainMine) {
            // Starts MainActivity on its MINE tab and finishes this screen; the return skips the
            // normal back handling.
            startActivity(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.MINE));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
