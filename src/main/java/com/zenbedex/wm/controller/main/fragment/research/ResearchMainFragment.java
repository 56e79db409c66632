package com.zenbedex.wm.controller.main.fragment.research;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.SingletonAction;
import com.zenbedex.wm.api.settings.ResearchTabsSettings;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;

/**
 * Tab host pairing a TabLayout with a ViewPager built from ResearchTabsSettings. Its logic is in
 * native methods bound at class init, so their names and signatures must stay as declared.
 */
public class ResearchMainFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout mTabIndicator;

    @BindView(R.id.layout_failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    ResearchTabsSettings categories;
    TabPagerAdapter pagerAdapter;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{13577, 13578, 13579, 13580, 13581, 13582, 13583, 13584, 13585, 13586});
    }

    public static ResearchMainFragment newInstance() {
        return new ResearchMainFragment();
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initViews();

    private native void initTabs();

    private native void loadTabs();

    private native void onError(boolean loading, Throwable error) throws Exception;

    /**
     * restore is a boxed Boolean, so null is a possible value here, unlike the primitive loading
     * flag.
     */
    private native void updateTabs(boolean loading, Boolean restore) throws Exception;

    private native void setLoading(boolean loading);

    @Override
    public native void onPageVisible();

    private native void onDataChanged(SingletonAction action) throws Exception;

    private class TabPagerAdapter extends FragmentPagerAdapter {
        Fragment currentFragment;
        List<ResearchTabsSettings.ResearchTabSettings> tabs;

        static {
            // Registers the native implementations of this class's methods.
            fixHelper.fixfunc(new int[]{11146, 11147, 11148, 11149, 11150, 11151});
        }

        /**
         * Neither currentFragment nor tabs is set by the constructor; both start null until
         * assigned.
         */
        TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public native Fragment getCurrentFragment();

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native CharSequence getPageTitle(int position);

        /**
         * ViewPager calls this for the page it treats as current, often repeatedly for the same
         * page, so work done here should tolerate repeats.
         */
        @Override
        public native void setPrimaryItem(ViewGroup container, int position, Object object);
    }
}
