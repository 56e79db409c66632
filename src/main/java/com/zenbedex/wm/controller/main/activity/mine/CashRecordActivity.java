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
 * Cash record screen that shows its pages as tabs in a ViewPager. A launch intent may carry a
 * starting tab under ARG_TAB.
 */
public class CashRecordActivity extends BaseActivity {
    /**
     * This is a non-static inner class, so every adapter also keeps its enclosing activity
     * reachable for as long as the pager holds it.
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
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native CharSequence getPageTitle(int position);
    }

    static {
        fixHelper.fixfunc(new int[]{18113, 18114, 18115, 18116, 18117, 18118, 18119, 18120});
    }

    /**
     * Intent extra key for the tab index. It is written as an int, so a reader must use
     * getIntExtra with this same key.
     */
    public static final String ARG_TAB = "arg_tab";

    /**
     * ButterKnife assigns these fields directly. They must stay non-private and non-static, and
     * they are null until binding runs.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;

    /**
     * Carries no ARG_TAB extra, so a reader of that key gets its own default value.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CashRecordActivity.class);
    }

    public static Intent createIntentForTab(Context context, int tab) {
        Intent intent = new Intent(context, CashRecordActivity.class);
        intent.putExtra(ARG_TAB, tab);
        return intent;
    }

    @Override
    protected native void initContent();

    @Override
    protected native int getContentLayoutId();

    private native void onDataLoaded(Void response);

    private native void onNextClicked();

    private native void onResendClicked();

    public native int onConfirm();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
