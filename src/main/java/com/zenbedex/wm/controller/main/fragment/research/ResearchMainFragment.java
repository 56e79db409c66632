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
import butterknife.ButterKnife;
import com.zenbedex.base.EventBus;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.core.session.ServerConfigLoader;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

/**
 * Tab host pairing a TabLayout with a ViewPager built from ResearchTabsSettings. Its logic is in
 * the methods below: the tabs come from the server's configuration, one child page each.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_research_main, container, false);
        ButterKnife.bind(this, view);
        initViews();
        // The server's configuration may bring other tabs.
        bindFragmentSubscriptions(EventBus.getInstance().toObservable(SingletonAction.class)
                .a(b.a.a.b.a_2.a())
                .a(TabsConsumer.create(this)));
        return view;
    }

    static void access$2600(ResearchMainFragment fragment) {
        fragment.loadTabs();
    }

    static void access$2700(ResearchMainFragment fragment, boolean loading, Boolean restore) {
        try {
            fragment.updateTabs(loading, restore);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$2800(ResearchMainFragment fragment, boolean loading, Throwable error) {
        try {
            fragment.onError(loading, error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$2900(ResearchMainFragment fragment, SingletonAction action) {
        try {
            fragment.onDataChanged(action);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    private void initViews() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabIndicator.setupWithViewPager(mViewPager);
        mFailedOrEmptyLayout.setReloadAction(MainReloadAction.create(this));
        initTabs();
    }

    private void initTabs() {
        // The tabs of the server's configuration (the last one saved).
        categories = AppConfig.getInstance().getResearchTabConfig();
        pagerAdapter.tabs = categories.getTabs();
        pagerAdapter.notifyDataSetChanged();
        mTabIndicator.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    private void loadTabs() {
        setLoading(true);
        bindFragmentSubscriptions(ServerConfigLoader.loadServerConfig()
                .a(TabRestoreConsumer.create(this, true), TabSelectConsumer.create(this, true)));
    }

    private void onError(boolean loading, Throwable error) throws Exception {
        ErrorHandler.logError(error);
        setLoading(false);
        initTabs();
        if (loading && pagerAdapter.getCount() == 0) {
            mFailedOrEmptyLayout.showFailed();
        }
    }

    /**
     * restore is a boxed Boolean, so null is a possible value here, unlike the primitive loading
     * flag.
     */
    private void updateTabs(boolean loading, Boolean restore) throws Exception {
        setLoading(false);
        initTabs();
        if (loading && pagerAdapter.getCount() == 0) {
            // restore: whether the configuration came; without it there is nothing to show yet.
            if (Boolean.TRUE.equals(restore)) {
                mFailedOrEmptyLayout.showEmpty();
            } else {
                mFailedOrEmptyLayout.showFailed();
            }
        }
    }

    private void setLoading(boolean loading) {
        if (loading && pagerAdapter.getCount() == 0) {
            mFailedOrEmptyLayout.showLoading();
        } else {
            mFailedOrEmptyLayout.hide();
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        if (pagerAdapter == null) {
            return;
        }
        if (pagerAdapter.getCount() == 0) {
            loadTabs();
        } else if (pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
            // The tab shown is visible again with the research tab.
            ((BaseFragment) pagerAdapter.getCurrentFragment()).onPageVisible();
        }
    }

    private void onDataChanged(SingletonAction action) throws Exception {
        // A configuration load has ended (the one this page may have waited on). A state page shown
        // meanwhile, with nothing loading here, gives way to the tabs it brought or offers a reload.
        if (mFailedOrEmptyLayout.isShowing() && mFailedOrEmptyLayout.getChild(R.id.loading_view).getVisibility() != View.VISIBLE) {
            updateTabs(true, false);
        } else {
            initTabs();
        }
    }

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

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            ResearchTabsSettings.ResearchTabSettings tab = tabs.get(position);
            return ResearchChildFragment.newInstance(tab.isNeedBanner(), tab.getCategory(), tab.getQueryUrl());
        }

        @Override
        public long getItemId(int position) {
            // A page is kept while the tab at its place asks for the same content.
            ResearchTabsSettings.ResearchTabSettings tab = tabs.get(position);
            return ((long) position << 32) + java.util.Objects.hash(tab.isNeedBanner(), tab.getCategory(), tab.getQueryUrl());
        }

        @Override
        public int getItemPosition(Object object) {
            // The pager names each page by its item id; a page whose id is gone is made again.
            String tag = ((Fragment) object).getTag();
            for (int i = 0; i < getCount(); i++) {
                if (tag != null && tag.endsWith(":" + getItemId(i))) {
                    return i;
                }
            }
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }

        /**
         * ViewPager calls this for the page it treats as current, often repeatedly for the same
         * page, so work done here should tolerate repeats.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            currentFragment = (Fragment) object;
        }
    }
}
