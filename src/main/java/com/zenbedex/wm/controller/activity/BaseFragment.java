package com.zenbedex.wm.controller.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;

/**
 * Base for pages with load, visibility and subscription hooks. Most methods are native and bound
 * by the static block.
 */
public class BaseFragment extends Fragment {
    /**
     * Java's boolean default makes this false for every newly created fragment.
     */
    private boolean loaded;

    static {
        fixHelper.fixfunc(new int[]{7412, 7413, 7414, 7415, 7416, 7417, 7418, 7419, 7420, 7421, 7422, 7423, 7424, 7425,
                7426, 7427, 7428, 7429, 7430});
    }

    public native void onPageReady();

    public native void onPageVisible();

    public native void onPageInvisible();

    public native boolean isPageLoaded();

    private b.a.b.a_2 disposable;
    private b.a.b.a_2 destroyDisposable;

    public native void refreshPage();

    public native void releasePage();

    public native void setPageIndex(int index);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void onPageLoad();

    /**
     * Pager adapters may call this before onCreate, so handling here must tolerate views not yet
     * existing.
     */
    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void onPause();

    @Override
    public native void onStart();

    public native void bindFragmentSubscriptions(b.a.b.b_2... disposables);

    public native void unbindFragmentSubscriptions(b.a.b.b_2... disposables);

    public native void setTitleText(String titleText);

    protected native void navigateFragmentTo(Class target);

    /**
     * Fires only for show/hide transactions. Pager swipes arrive through setUserVisibleHint
     * instead.
     */
    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onDestroy();
}
