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
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.b.bean.LabelBean;

public class DevelopActivity extends BaseActivity implements DevelopContract.DevelopView {

    @BindView(R.id.mBaseTabIndicator)
    TabLayout tabIndicator;

    private static String[] tabTitles;
    @BindView(R.id.mBaseVpContentMain)
    ViewPager viewpager;
    @BindView(R.id.ib_mainv2_qr_scan)
    ImageButton ibQrcodeScan;

    /**
     * A static nested class, so it holds no reference to the enclosing activity.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{228, 229, 230, 231});
        }

        TabPagerAdapter(FragmentManager fm) {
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
        // Runs once at class initialisation: fixfunc first, then initStatics sets tabTitles and
        // debugEnabled.
        fixHelper.fixfunc(new int[]{9469, 9470, 9471, 9472, 9473, 9474, 9475, 9476, 9477, 9478, 9479, 9480});
        initStatics();
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void onVoidEvent(Void aVoid);

    /**
     * Callable again from the package; each call replaces tabTitles with a new array and turns
     * debugEnabled off.
     */
    static void initStatics() {
        // Three tabs. getTabTitles returns this array itself, so writing into it changes the
        // titles for everyone.
        tabTitles = new String[]{"Info", "Develop", "Navi"};
        debugEnabled = false;
    }

    @Override
    public native void setPresenter(DevelopContract.TitleCallback presenter);

    /**
     * Static, so it is shared by every instance and survives activity recreation while the process
     * lives.
     */
    public static boolean debugEnabled;
    private DevelopContract.TitleCallback presenter2;

    @Override
    protected native void initContent();

    private native void initTabs();

    @Override
    public native void showTitleAndSubtitle(String title, String subTitle);

    @Override
    public native void onPwdResult(String passwd);

    /**
     * Declared to throw Exception; the static handleEvent bridge passes it on unwrapped.
     */
    private native void handleEvent(LabelBean bean) throws Exception;

    // Entry points for the listener classes, which cannot reach the private members directly.
    static void handleEvent(DevelopActivity activity, LabelBean bean) {
        // Checked exceptions from the instance method are rethrown with their original type.
        try {
            activity.handleEvent(bean);
        } catch (Throwable throwable) {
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
    public native void onBackPressed();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
