package com.zenbedex.wm.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.SimpleResponse;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.PermissionHelper;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.widget.customtoolbar.CustomToolbar;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.NetworkUtils;

import java.util.Date;

/**
 * Abstract base for screens. Subclasses supply the layout id and content; this class binds the
 * views and the toolbar, runs the loading dialog and messages, keeps the screen's Rx
 * subscriptions, turns permission and activity results into subjects, listens for session, network
 * and logout broadcasts and checks the session against the server while the user is active.
 */
public abstract class BaseActivity extends AppCompatActivity {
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

    /**
     * Local broadcast actions (after the package name): a session the server refused, with its
     * code under EXTRA_CODE, and a logout, on which every screen closes.
     */
    public static final String ACTION_SESSION_INVALID = ".session.invalid";
    public static final String ACTION_LOGOUT = ".logout";
    public static final String EXTRA_CODE = "code";

    /**
     * The session is checked at most once in this many milliseconds.
     */
    private static final long SESSION_CHECK_INTERVAL = 60 * 1000L;

    private Unbinder unbinder;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = getIntent().getParcelableExtra("jump_params");
        disposable = new b.a.b.a_2();
        loadDisposable = new b.a.b.a_2();
        pageCallbacks = new SparseArray<>();
        fragmentCallbacks = new SparseArray<>();
        setContentView(getContentLayoutId());
        initViews();
        initContent();
        setupListeners();
        registerReceivers();
        onFirstLoad();
    }

    @Override
    protected void onDestroy() {
        unregisterReceivers();
        hideLoading();
        disposable.dispose();
        loadDisposable.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Back on a screen that was stopped: its data is loaded again when it asks for it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (shouldRefresh()) {
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPageHide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPageShow();
        checkSession();
    }

    /**
     * A result for a request made through startPageForResult or getPageObservable goes to that
     * request's subject, which then completes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        b.a.i.c_2<ScanActivityResult> subject = fragmentCallbacks.get(requestCode);
        if (subject != null) {
            fragmentCallbacks.remove(requestCode);
            subject.a(new ScanActivityResult(resultCode, requestCode, data));
            subject.a();
        }
    }

    /**
     * The outcome goes to the request's subject: all granted, or the permissions refused (in
     * getPermissions).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        b.a.i.c_2<PermissionRequest> subject = pageCallbacks.get(requestCode);
        if (subject == null) {
            return;
        }
        pageCallbacks.remove(requestCode);
        PermissionRequest request = new PermissionRequest(requestCode, permissions.length > 0);
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != 0) {
                request.setAllGranted(false).addPermission(permissions[i]);
            }
        }
        subject.a(request);
    }

    /**
     * Layout resource id for the screen body. Each concrete screen must return one.
     */
    protected abstract int getContentLayoutId();

    protected abstract void initContent();

    /**
     * A touch counts as activity: it may start a session check.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            checkSession();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether loadData runs again when the screen comes back; no by default.
     */
    protected boolean shouldRefresh() {
        return false;
    }

    /**
     * Loads the screen's data; screens with data override it. Logged here.
     */
    protected void loadData() {
        LogFacade.getLogger(0).verbose("%s loadData", getClass().getSimpleName());
    }

    /**
     * Whether the toolbar's back button may close the screen.
     */
    protected boolean canGoBack() {
        return !isFinishing();
    }

    protected void onFirstLoad() {
        loadData();
    }

    /**
     * Finds the toolbar views of the layout (base_toolbar), those present, and shows the screen's
     * title.
     */
    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        customToolbar = findViewById(R.id.custom_toolbar);
        titleText = findViewById(R.id.tv_toolbar_title);
        subtitleText = findViewById(R.id.tv_toolbar_subtitle);
        hintText = findViewById(R.id.tv_toolbar_hint);
        backImage = findViewById(R.id.iv_toolbar_back);
        moreImage = findViewById(R.id.iv_toolbar_more);
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    /**
     * The toolbar's back button closes the screen.
     */
    protected void setupListeners() {
        if (backImage != null) {
            backImage.setOnClickListener(v -> {
                if (canGoBack()) {
                    onBackPressed();
                }
            });
        }
    }

    protected void onPageShow() {
        LogFacade.getLogger(0).verbose("%s shown", getClass().getSimpleName());
    }

    protected void onPageHide() {
        LogFacade.getLogger(0).verbose("%s hidden", getClass().getSimpleName());
    }

    /**
     * Loads the data again and redraws the screen.
     */
    protected void refreshUi() {
        loadData();
        getWindow().getDecorView().invalidate();
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this);
        setupToolbar();
    }

    public void showMessage(String message) {
        ToastBuilder.makeText(this, message).show();
    }

    /**
     * A loading dialog the user cannot cancel, until hideLoading.
     */
    public void showLoading() {
        if (presenter == null) {
            presenter = new BottomListDialog(this, R.layout.base_dialog_loading).setCancelable(false);
        }
        presenter.show();
    }

    public void hideLoading() {
        if (presenter != null) {
            presenter.dismiss();
        }
    }

    /**
     * Varargs, so a call with no arguments is legal and passes an empty array.
     */
    public void subscribeAll(io.reactivex.disposables.Disposable... disposables) {
        for (io.reactivex.disposables.Disposable d : disposables) {
            disposable.add(d);
        }
    }

    /**
     * Disposes the given subscriptions and forgets them.
     */
    public void unsubscribeAll(io.reactivex.disposables.Disposable... disposables) {
        for (io.reactivex.disposables.Disposable d : disposables) {
            disposable.remove(d);
        }
    }

    /**
     * While logged in, at most once a minute across all screens, asks the server whether the
     * session is still valid; the answer is logged (see checkSessionResult).
     */
    private void checkSession() {
        Date now = new Date();
        if (!UserProfile.getInstance().isLoggedIn() || now.getTime() - lastCheckTime.getTime() < SESSION_CHECK_INTERVAL) {
            return;
        }
        setLastCheckTime(now);
        loadDisposable.add(AccountApi2.validateSession().a(AcceptConsumer.getInstance(), AcceptConsumerAlt.getInstance()));
    }

    /**
     * Writes the static field, so the new time is seen by every BaseActivity instance at once.
     */
    private static void setLastCheckTime(Date lastCheckTime) {
        BaseActivity.lastCheckTime = lastCheckTime;
    }

    /**
     * A code other than the zero string is logged and broadcast (ACTION_SESSION_INVALID), so the
     * screens ask the user to log in again. A null response fails at getCode.
     */
    private static void checkSessionResult(SimpleResponse response) throws Exception {
        if(!StringUtil.isZeroString(response.getCode())) {
            LogFacade.getLogger(0).info("Session验证异常: code=%s", response.getCode());
            Context context = WMApplication.getAppContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(context.getPackageName() + ACTION_SESSION_INVALID)
                    .putExtra(EXTRA_CODE, response.getCode()));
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

    private String buildAction(String action) {
        return getPackageName() + action;
    }

    /**
     * The server refused the session: the user is asked to log in again.
     */
    private void handleCode(String code) {
        LogFacade.getLogger(0).info("session invalid: code=%s", code);
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.base_session_invalid)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.base_relogin)
                .setOnClick(R.id.tv_left_btn, ActivityCallbackAlt.create(this))
                .setOnClick(R.id.tv_right_btn, ActivityCallback.create(this))
                .setCancelable(false)
                .show();
    }

    private void onActionConfirmed() {
        startActivity(LoginActivity.createIntent(this));
    }

    /**
     * Declining to log in again ends the stale session: the user's data is cleared and every
     * screen is told to close.
     */
    private void onActionCancelled() {
        WMApplication.getInstance().clearUserData();
        localBroadcastManager.sendBroadcast(new Intent(buildAction(ACTION_LOGOUT)));
    }

    /**
     * Watches the connection: losing it calls onNetworkLost.
     */
    private BroadcastReceiver createTopReceiver() {
        networkReceiver = new NetworkLostReceiver(this);
        networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        addReceiverWithFilter(networkReceiver, networkFilter);
        return networkReceiver;
    }

    /**
     * A logout closes the screen.
     */
    private BroadcastReceiver createNextReceiver() {
        logoutReceiver = new LogoutReceiver(this);
        logoutFilter = new IntentFilter(buildAction(ACTION_LOGOUT));
        localBroadcastManager.registerReceiver(logoutReceiver, logoutFilter);
        return logoutReceiver;
    }

    /**
     * The clock's minute tick may start a session check.
     */
    private BroadcastReceiver createHomeReceiver() {
        timeReceiver = new TimeTickReceiver(this);
        addReceiverWithFilter(timeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        return timeReceiver;
    }

    private void registerReceivers() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        createSessionReceiver();
        createTopReceiver();
        createNextReceiver();
        createHomeReceiver();
    }

    /**
     * Registers a receiver for the session-invalid local broadcast.
     */
    protected void addReceiver(BroadcastReceiver receiver) {
        localBroadcastManager.registerReceiver(receiver, sessionFilter);
    }

    /**
     * Registers a receiver of system broadcasts; unregisterReceivers lets it go.
     */
    protected void addReceiverWithFilter(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver createSessionReceiver() {
        sessionReceiver = new SessionCodeReceiver(this);
        sessionFilter = new IntentFilter(buildAction(ACTION_SESSION_INVALID));
        addReceiver(sessionReceiver);
        return sessionReceiver;
    }

    private void unregisterReceivers() {
        if (localBroadcastManager == null) {
            return;
        }
        localBroadcastManager.unregisterReceiver(sessionReceiver);
        localBroadcastManager.unregisterReceiver(logoutReceiver);
        unregisterReceiver(networkReceiver);
        unregisterReceiver(timeReceiver);
        localBroadcastManager = null;
    }

    protected void navigateTo(Class target) {
        startActivity(new Intent(this, target));
    }

    /**
     * Asks for one permission under its own request code (PermissionHelper.getPermissionCode).
     */
    public b.a.i.c_2<PermissionRequest> getPageByName(String name) {
        return loadPage(PermissionHelper.getPermissionCode(name), name);
    }

    /**
     * Shows the message of the given string resource.
     */
    public void selectPage(int position) {
        showMessage(getString(position));
    }

    protected void onNetworkLost() {
        selectPage(R.string.error_network_unconnected);
    }

    /**
     * The subject that receives the next activity result for the request code.
     */
    public b.a.i.c_2<ScanActivityResult> getPageObservable(int requestCode) {
        b.a.i.c_2<ScanActivityResult> subject = fragmentCallbacks.get(requestCode);
        if (subject == null) {
            subject = b.a.i.b_2.i();
            fragmentCallbacks.put(requestCode, subject);
        }
        this.requestCode = requestCode;
        return subject;
    }

    public b.a.i.c_2<ScanActivityResult> startPageForResult(Intent intent, int requestCode) {
        b.a.i.c_2<ScanActivityResult> subject = getPageObservable(requestCode);
        startActivityForResult(intent, requestCode);
        return subject;
    }

    /**
     * Requests the permissions not yet granted under the request code. The subject gets one
     * PermissionRequest: at once when all are granted already (it keeps that value for a later
     * subscriber), else once the user has answered.
     */
    public b.a.i.c_2<PermissionRequest> loadPage(int layoutId, String... permissions) {
        b.a.i.c_2<PermissionRequest> subject = b.a.i.a_2.i();
        if (PermissionHelper.requestMissingPermissions(this, layoutId, permissions)) {
            subject.a(new PermissionRequest(layoutId, true));
        } else {
            pageCallbacks.put(layoutId, subject);
        }
        return subject;
    }

    public CustomToolbar getCustomToolbar() {
        return customToolbar;
    }

    static void access$000(BaseActivity activity, String code) {
        activity.handleCode(code);
    }

    static void access$100(BaseActivity activity) {
        activity.checkSession();
    }

    static void access$200(SimpleResponse response) throws Exception {
        checkSessionResult(response);
    }

    static void access$300(Throwable throwable) throws Exception {
        reportSessionError(throwable);
    }

    static void access$400(BaseActivity activity) {
        activity.onActionConfirmed();
    }

    static void access$500(BaseActivity activity) {
        activity.onActionCancelled();
    }
}
