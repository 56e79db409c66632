package com.zenbedex.wm.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.a.d_2;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.account.request.SimpleResponse;
import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.widget.customtoolbar.CustomToolbar;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.Date;

/**
 * Abstract base for screens. Subclasses supply the layout id and content, and most behaviour lives
 * in native methods bound by the static block.
 */
public abstract class BaseActivity extends d_2 {
    /**
     * Static, so every screen shares one last-check time rather than keeping its own.
     */
    private static Date lastCheckTime;

    protected BottomListDialog presenter;

    protected TextView titleText;
    protected TextView subtitleText;
    protected TextView hintText;
    protected ImageView backImage;
    protected ImageView moreImage;
    protected CustomToolbar customToolbar;

    protected Toolbar toolbar;
    protected JumpParams currentPage;

    protected int requestCode;
    /**
     * SparseArray keys are ints. Putting a second entry under a key already present replaces the
     * earlier entry.
     */
    protected SparseArray<b.a.i.c_2<PermissionRequest>> pageCallbacks;
    protected SparseArray<b.a.i.c_2<ScanActivityResult>> fragmentCallbacks;

    private b.a.b.a_2 disposable;
    private b.a.b.a_2 loadDisposable;

    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver sessionReceiver;
    private IntentFilter sessionFilter;
    private BroadcastReceiver networkReceiver;
    private IntentFilter networkFilter;
    private BroadcastReceiver logoutReceiver;
    private IntentFilter logoutFilter;
    private BroadcastReceiver timeReceiver;

    static {
        // binds the native method implementations of this class
        fixHelper.fixfunc(new int[]{7671, 7672, 7673, 7674, 7675, 7676, 7677, 7678, 7679, 7680, 7681, 7682, 7683, 7684,
                7685, 7686, 7687, 7688, 7689, 7690, 7691, 7692, 7693, 7694, 7695, 7696, 7697, 7698, 7699, 7700, 7701,
                7702, 7703, 7704, 7705, 7706, 7707, 7708, 7709, 7710, 7711, 7712, 7713, 7714, 7715});
        // Set at class load, so the time is non-null from the start. It stays non-null unless
        // setLastCheckTime is later passed null.
        lastCheckTime = new Date();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onRestart();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Layout resource id for the screen body. Each concrete screen must return one.
     */
    protected abstract int getContentLayoutId();

    protected abstract void initContent();

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    protected native boolean shouldRefresh();

    protected native void loadData();

    protected native boolean canGoBack();

    protected native void onFirstLoad();

    protected native void setupToolbar();

    protected native void setupListeners();

    protected native void onPageShow();

    protected native void onPageHide();

    protected native void refreshUi();

    private native void initViews();

    public native void showMessage(String message);

    public native void showLoading();

    public native void hideLoading();

    /**
     * Varargs, so a call with no arguments is legal and passes an empty array.
     */
    public native void subscribeAll(b.a.b.b_2... disposables);

    public native void unsubscribeAll(b.a.b.b_2... disposables);

    private native void checkSession();

    /**
     * Writes the static field, so the new time is seen by every BaseActivity instance at once.
     */
    private static void setLastCheckTime(Date lastCheckTime) {
        BaseActivity.lastCheckTime = lastCheckTime;
    }

    /**
     * A code other than the zero string is only logged. Nothing is thrown here, and a null
     * response fails at getCode.
     */
    private static void checkSessionResult(SimpleResponse response) throws Exception {
        if(!StringUtil.isZeroString(response.getCode())) {
            LogFacade.getLogger(0).info("Session验证异常: code=%s", response.getCode());
        }
    }

    /**
     * Records the failure twice, first through ErrorHandler and then on the same logger used for
     * bad codes.
     */
    private static void reportSessionError(Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        LogFacade.getLogger(0).logError(throwable, "Session验证异常");
    }

    private native String buildAction(String action);

    private native void handleCode(int code);

    private native void onActionConfirmed();

    private native void onActionCancelled();

    private native BroadcastReceiver createTopReceiver();

    private native BroadcastReceiver createNextReceiver();

    private native BroadcastReceiver createHomeReceiver();

    private native void registerReceivers();

    protected native void addReceiver(BroadcastReceiver receiver);

    protected native void addReceiverWithFilter(BroadcastReceiver receiver, IntentFilter filter);

    private native BroadcastReceiver createSessionReceiver();

    private native void unregisterReceivers();

    protected native void navigateTo(Class target);

    public native b.a.i.c_2<PermissionRequest> getPageByName(String name);

    public native void selectPage(int position);

    protected native void onNetworkLost();

    public native b.a.i.c_2<ScanActivityResult> getPageObservable(int requestCode);

    public native b.a.i.c_2<ScanActivityResult> startPageForResult(Intent intent, int requestCode);

    public native b.a.i.c_2<PermissionRequest> loadPage(int layoutId, String... permissions);

    public native CustomToolbar getCustomToolbar();
}
