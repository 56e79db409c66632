/*
 * Runs a three-tab developer screen (info, tools, navigation) with a QR scan button and a title
 * bar that shows the app version. onCreate hands a new DevelopPresenter to onResult and asks it
 * for the title, which comes back through showTitleAndSubtitle. A scan click goes through
 * DevelopConsumer to onVoidEvent. A scanned LabelBean returns through DevelopLogConsumer to
 * handleEvent, and scan errors go to NoopDevelopConsumer. onPwdResult sets the public static
 * debugEnabled flag.
 */
package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import butterknife.BindView;

import com.ali.fixHelper;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.develop.fragment.DevelopFragment;
import com.zenbedex.wm.controller.develop.fragment.InfoFragment;
import com.zenbedex.wm.controller.develop.fragment.InfoPresenter;
import com.zenbedex.wm.controller.develop.fragment.NavigationFragment;
import com.zenbedex.wm.controller.listener.QrScanHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.b.bean.LabelBean;

public class DevelopActivity extends BaseActivity implements DevelopContract.DevelopView {

    @BindView(R.id.mBaseTabIndicator)
    TabLayout tabIndicator;

    /**
     * Shared by every instance and set in initStatics; its length fixes the page count and the
     * offscreen limit.
     */
    private static String[] tabTitles;
    @BindView(R.id.mBaseVpContentMain)
    ViewPager viewpager;
    @BindView(R.id.ib_mainv2_qr_scan)
    ImageButton ibQrcodeScan;

    /**
     * Pages are made on demand by position, and any position past 1 gives a NavigationFragment.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{228, 229, 230, 231});
        }

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The info page and the tools page get their presenters here.
            switch (position) {
                case 0:
                    InfoFragment info = new InfoFragment();
                    // The presenter receives the fragment and is set as its listener, so each one
                    // is linked to the other.
                    info.setListener(new InfoPresenter(info));
                    return info;
                case 1:
                    DevelopFragment develop = new DevelopFragment();
                    // No reference to this presenter is kept here; it only receives the fragment.
                    new com.zenbedex.wm.controller.develop.fragment.DevelopPresenter(develop);
                    return develop;
                default:
                    return new NavigationFragment();
            }
        }

        @Override
        public int getCount() {
            // Three, from tabTitles. getPageTitle indexes the same array, so the count and the
            // titles stay in step.
            return getTabTitles().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles()[position];
        }
    }

    static {
        fixHelper.fixfunc(new int[]{9469, 9470, 9471, 9472, 9473, 9474, 9475, 9476, 9477, 9478, 9479, 9480});
        // initStatics runs after fixfunc, once per class load, before any activity instance
        // exists.
        initStatics();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_develop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter2 must be set before the next line calls it, or that call would hit null.
        onResult(new DevelopPresenter(this));
        presenter2.onTitleChanged(getString(R.string.develop_title));
    }

    // The scan button: a scanned code is handled by handleEvent.
    private void onVoidEvent(Void aVoid) {
        // DevelopLogConsumer and NoopDevelopConsumer are given as the two handlers; the second
        // only logs.
        subscribeAll(QrScanHelper.scan(this).a(DevelopLogConsumer.create(this), NoopDevelopConsumer.getInstance()));
    }

    static void initStatics() {
        tabTitles = new String[]{"Info", "Develop", "Navi"};
        // Reset at class load, so debug mode starts off until onPwdResult turns it on.
        debugEnabled = false;
    }

    @Override
    public void onResult(DevelopContract.TitleCallback presenter) {
        presenter2 = presenter;
    }

    /**
     * Passes the given disposables to subscribeAll, the same call the scan uses.
     */
    public void bindSubscriptions(b.a.b.b_2... disposables) {
        subscribeAll(disposables);
    }

    /**
     * Static, so its value is shared by every instance and outlives any one screen.
     */
    public static boolean debugEnabled;
    private DevelopContract.TitleCallback presenter2;

    @Override
    protected void initContent() {
        initTabs();
        RxView.clicks(ibQrcodeScan).subscribe(DevelopConsumer.create(this));
    }

    private void initTabs() {
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // The limit equals the page count, so no page is destroyed while swiping between the
        // three.
        viewpager.setOffscreenPageLimit(getTabTitles().length);
        tabIndicator.setupWithViewPager(viewpager);
    }

    @Override
    public void showTitleAndSubtitle(String title, String subTitle) {
        if (titleText != null) {
            titleText.setText(title);
        }
        if (subtitleText != null) {
            subtitleText.setText(subTitle);
            // A null or empty subtitle hides the view, so no blank line is left.
            subtitleText.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    // The debug switches open only in a debuggable build, for a non-empty password.
    public void onPwdResult(String passwd) {
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Example: a debuggable build with password abc gives true, while a release build or empty
        // text gives false. Each call overwrites the flag, so a later empty password turns it off
        // again.
        debugEnabled = debuggable && !TextUtils.isEmpty(passwd);
        showMessage(getString(debugEnabled ? R.string.develop_debug_on : R.string.develop_debug_off));
    }

    /**
     * Declared to throw Exception; the static handleEvent bridge passes it on unwrapped.
     */
    // A scanned code: a link opens in the web page screen, anything else is shown.
    private void handleEvent(LabelBean bean) throws Exception {
        String label = bean.getLabel();
        if (label != null && (label.startsWith("http://") || label.startsWith("https://"))) {
            Navigator.INSTANCE.naviToH5(this, label);
        } else {
            showMessage(label);
        }
    }

    // Entry points for the listener classes, which cannot reach the private members directly.
    static void handleEvent(DevelopActivity activity, LabelBean bean) {
        try {
            activity.handleEvent(bean);
        } catch (Throwable throwable) {
            // Checked exceptions from handleEvent leave unwrapped through rethrow, because
            // DevelopLogConsumer's accept declares none.
            throw rethrow(throwable);
        }
    }

    static void onVoidEvent(DevelopActivity activity, Void aVoid) {
        activity.onVoidEvent(aVoid);
    }

    static String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so no throws clause is needed. The method
        // never returns, and the caller's throw ends the branch for the compiler.
        throw (T) thrown;
    }
}
