package com.zenbedex.wm.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * Base for pages with load, visibility and subscription hooks: a page loads its data
 * (onPageLoad) the first time it becomes visible, whether shown by a transaction, a pager or a
 * start, and onPageReady follows every time it is visible again.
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

    /**
     * The page is visible, its data loaded.
     */
    public void onPageReady() {
        LogFacade.getLogger(0).verbose("%s ready", getClass().getSimpleName());
    }

    public void onPageVisible() {
        if (!loaded) {
            loaded = true;
            onPageLoad();
        }
        onPageReady();
    }

    public void onPageInvisible() {
        LogFacade.getLogger(0).verbose("%s hidden", getClass().getSimpleName());
    }

    public boolean isPageLoaded() {
        return loaded;
    }

    private b.a.b.a_2 disposable;
    private b.a.b.a_2 destroyDisposable;

    /**
     * Loads the page again: at once when it is visible, else when it is next shown.
     */
    public void refreshPage() {
        loaded = false;
        if (isResumed() && getUserVisibleHint() && !isHidden()) {
            onPageVisible();
        }
    }

    /**
     * Disposes the subscriptions bound so far.
     */
    public void releasePage() {
        disposable.clear();
    }

    /**
     * The page's position among its siblings, kept in its arguments under "page_index".
     */
    public void setPageIndex(int index) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putInt("page_index", index);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposable = new b.a.b.a_2();
        destroyDisposable = new b.a.b.a_2();
        destroyDisposable.add(disposable);
    }

    /**
     * Loads the page's data; pages with data override it.
     */
    public void onPageLoad() {
        LogFacade.getLogger(0).verbose("%s load", getClass().getSimpleName());
    }

    /**
     * Pager adapters may call this before onCreate, so handling here must tolerate views not yet
     * existing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed && isResumed()) {
            if (isVisibleToUser) {
                onPageVisible();
            } else {
                onPageInvisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !isHidden()) {
            onPageInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            onPageVisible();
        }
    }

    /**
     * Keeps the subscriptions until unbound, released or the page is destroyed.
     */
    public void bindFragmentSubscriptions(io.reactivex.disposables.Disposable... disposables) {
        for (io.reactivex.disposables.Disposable d : disposables) {
            disposable.add(d);
        }
    }

    public void unbindFragmentSubscriptions(io.reactivex.disposables.Disposable... disposables) {
        for (io.reactivex.disposables.Disposable d : disposables) {
            disposable.remove(d);
        }
    }

    /**
     * Shows the title in the hosting screen's toolbar.
     */
    public void setTitleText(String titleText) {
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).titleText != null) {
            ((BaseActivity) getActivity()).titleText.setText(titleText);
        }
    }

    protected void navigateFragmentTo(Class target) {
        startActivity(new Intent(getContext(), target));
    }

    /**
     * Fires only for show/hide transactions. Pager swipes arrive through setUserVisibleHint
     * instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPageInvisible();
        } else if (getUserVisibleHint()) {
            onPageVisible();
        }
    }

    @Override
    public void onDestroy() {
        destroyDisposable.dispose();
        super.onDestroy();
    }
}
