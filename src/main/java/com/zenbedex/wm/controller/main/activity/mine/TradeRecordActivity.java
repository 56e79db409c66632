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

/**
 * Trade record screen with tabbed pages. A launch may ask for back navigation to return to the
 * main "mine" page.
 */
public class TradeRecordActivity extends BaseActivity {
    /**
     * Non-static inner class, so each adapter keeps its activity reachable.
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
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native CharSequence getPageTitle(int position);
    }

    static {
        fixHelper.fixfunc(new int[]{4479, 4480, 4481, 4482, 4483, 4484, 4485, 4486, 4487});
    }

    /**
     * The stored key string differs from the constant's name. Always go through this constant,
     * never the literal.
     */
    public static final String ARG_FORCE_TO_MAIN = "ARG_FORCE_TO_MAIN_MINE";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;

    /**
     * Per-instance copy of the ARG_FORCE_TO_MAIN flag, false unless set.
     */
    private boolean forceToMainMine;

    /**
     * Sets no ARG_FORCE_TO_MAIN extra, so a reader gets its default.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TradeRecordActivity.class);
    }

    /**
     * The flag is stored as a boolean under ARG_FORCE_TO_MAIN and must be read back with
     * getBooleanExtra.
     */
    public static Intent createIntentForMine(Context context, boolean forceToMainMine) {
        Intent intent = new Intent(context, TradeRecordActivity.class);
        intent.putExtra(ARG_FORCE_TO_MAIN, forceToMainMine);
        return intent;
    }

    @Override
    protected native void initContent();

    @Override
    protected native int getContentLayoutId();

    private native void onTabChanged(Void response);

    private native void onDataLoaded(Void response);

    private native void onNextClicked();

    public native int onConfirm();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Overrides the default back handling. Unless it calls super, back no longer just finishes the
     * activity.
     */
    @Override
    public native void onBackPressed();
}
