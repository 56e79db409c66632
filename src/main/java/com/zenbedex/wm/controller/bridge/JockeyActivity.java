package com.zenbedex.wm.controller.bridge;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import com.zenbedex.base.ui.dialog.BottomListDialog;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.openaccount.AccountBridgeActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.media.ErrorCode;
import com.zenbedex.social.media.MediaObject;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.QrScanService;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.widget.customtoolbar.ToolbarItem;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every static reply helper below ends by passing its map to request.b().a, and each call answers
 * only that one request.
 */
public class JockeyActivity extends JockeyBridgeActivity
{
    private int pendingCount;
    private int retryCount;
    private boolean loading;

    private static int requestCounter;
    public static final int REQUEST_V;
    public static final int REQUEST_W;
    public static final int REQUEST_X;
    public static final int REQUEST_Y;
    public static final int REQUEST_Z;
    public static final int REQUEST_A;
    public static final int REQUEST_B;
    static {
        // Registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{17570, 17571, 17572, 17573, 17574, 17575, 17576, 17577, 17578, 17579, 17580, 17581,
                17582, 17583, 17584, 17585, 17586, 17587, 17588, 17589, 17590, 17591, 17592, 17593, 17594, 17595, 17596,
                17597, 17598, 17599, 17600, 17601, 17602, 17603, 17604, 17605, 17606, 17607, 17608, 17609, 17610, 17611,
                17612, 17613, 17614, 17615, 17616, 17617, 17618, 17619, 17620, 17621, 17622, 17623, 17624, 17625, 17626,
                17627, 17628, 17629, 17630, 17631, 17632, 17633, 17634, 17635, 17636, 17637, 17638, 17639, 17640});
        // Request codes come from pre-increment, so they start at 1 and follow declaration order:
        // V=1, W=2, X=3, Y=4, Z=5, A=6, B=7. Reordering or inserting a line renumbers every code
        // after it.
        requestCounter = 0;
        REQUEST_V = ++requestCounter;
        REQUEST_W = ++requestCounter;
        REQUEST_X = ++requestCounter;
        REQUEST_Y = ++requestCounter;
        REQUEST_Z = ++requestCounter;
        REQUEST_A = ++requestCounter;
        REQUEST_B = ++requestCounter;
    }

    private List<String> permissions;
    private Map<String, b_2> callbacks;
    private Map<String, Object> extras;


    private void setupRequests() {
        // 页面可用的事件
        callbacks = new HashMap<>();
        extras = new HashMap<>();
        registerEvent("closeWindow").subscribe(ActivityCloseConsumer.create(this));
        registerEvent("openUrl").subscribe(ActivityOpenConsumer.create(this));
        registerEvent("showLoading").subscribe(ActivityLoadConsumer.create(this));
        registerEvent("hideLoading").subscribe(ActivityStatusConsumer.create(this));
        registerEvent("login").subscribe(ActivityLoginConsumer.create(this));
        registerEvent("logout").subscribe(ActivityLogoutConsumer.create(this));
        registerEvent("refresh").subscribe(ActivityRefreshConsumer.create(this));
        registerEvent("setResult").subscribe(ActivityFinishConsumer.create(this));
        registerEvent("setTitle").subscribe(ActivityEventConsumer.create(this));
        registerEvent("getUserInfo").subscribe(ActivityConsumer.create(this));
    }

    private native void handleRequest(b_2 request);

    private native void handleImagePick(b_2 request);

    private native void handleQrScan(b_2 request);

    void handleLogin(b_2 request) {
        // 未登录先去登录，登录后回复页面
        if (UserProfile.getInstance().isLoggedIn()) {
            handleGetUserInfo(request);
            return;
        }
        callbacks.put("login", request);
        startActivityForResult(LoginActivity.createIntent(this), REQUEST_V);
    }

    private native void handleSystemSetting(b_2 request);


    private native b.a.o decodeResults(int arg0, int arg1, QrScanService.UriResult arg2) throws Exception;


    private native String readUriText(Uri uri, ChangePwdTrigger arg1) throws Exception;

    private static b.a.w createStream(b.a.d.b_2 arg0, int arg1, List list,
                                      ChangePwdTrigger arg3) throws Exception
    {
        return (b.a.s)arg0.a(arg1, list);
    }

    private native ToolbarItem createToolbarItem(String arg0, String arg1, int arg2);

    private native void bindView(View arg0);

    private native void subscribe(b.a.b.b_2 arg0) throws Exception;

    private native void dispatchRequest(b_2 arg0);

    private native void handleSelection(b_2 arg0, int arg1, int arg2);


    private native void handleListItemClick(b_2 arg0, int arg1, int arg2, BottomListDialog arg3,
            AdapterView arg4, View arg5, int arg6, long arg7);

    private native void handleStringResult(b_2 arg0, int arg1, int arg2, String arg3);

    private native void handleScanList(b_2 arg0, int arg1, int arg2,
                                       ArrayList arg3, ScanActivityResult arg4) throws Exception;

    private native void handleListResult(b_2 arg0, int arg1, int arg2, List<String> arg3);

    private native void handleDialogDismiss(b_2 arg0, DialogInterface arg1);

    private native void showAlert(b_2 arg0, android.support.v7.a.c_2 arg1,
                                  Integer arg2, Integer arg3, String arg4);

    private native void handleText(b_2 arg0, String arg1) throws Exception;

    private native void handleTextRange(b_2 arg0, String arg1, int arg2, int arg3);

    private native void handlePair(b_2 arg0, String arg1, String arg2) throws Exception;

    private native void handleFailure(b_2 arg0, Throwable arg1) throws Exception;

    private native void handleErrorCode(ErrorCode arg0);

    private native void shareMedia(SharePlatform arg0, ShareChannel arg1,
                                   b_2 arg2, MediaObject arg3) throws Exception;

    private native void shareItem(SharePlatform arg0, ShareChannel arg1,
                                  ShareDialog arg2, ShareItem arg3);


    private native void handleScanResult(ScanActivityResult arg0, b_2 arg1);





    private native void handlePermission(PermissionRequest arg0, String arg1, int arg2,
                                         int arg3);

    private native void checkPermissions(String arg0, int arg1, int arg2,
                                         PermissionRequest arg3) throws Exception;

    private native void openPage(String arg0, View arg1);

    // Wraps the "response" extra of the returned intent into a JSON reply for the page
    private static void sendActivityResult(b_2 request, ScanActivityResult result)
            throws Exception
    {
        String jsonString = "{\"isCanceled\":\"1\"}";
        // Any result code other than RESULT_OK, including a cancel, keeps the default reply with
        // isCanceled "1". The flag is always the string "0" or "1", never a number.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // This extra is spliced into the reply as raw JSON, so it must itself be valid JSON.
            // For example, a response of {"a":1} yields {"isCanceled":"0", "result":{"a":1}}.
            String resultJson = data.getStringExtra("response");
            if (resultJson != null) {
                jsonString = "{\"isCanceled\":\"0\", \"result\":" + resultJson + "}";
            } else {
                // An OK result with no "response" extra still reports success, with an empty
                // result object rather than a missing key.
                jsonString = "{\"isCanceled\":\"0\", \"result\":{}}";
            }
        }
        // The text is parsed back into a map so this reply is delivered the same way as the
        // map-based replies below.
        Map<String, Object> resultMap = (Map<String, Object>) JsonUtils.fromJson(jsonString, Map.class);

        request.b().a(resultMap);
    }

    private native void focusView(View arg0);

    private native void handleBack(b_2 arg0);

    private native void dispatchScanResult(ScanActivityResult arg0);

    private native void handleActivityResult(ScanActivityResult resultData,
                                             b_2 request);


    private native void handleViewAction(String arg0, View arg1);

    private static void sendResult(Map result, b_2 request,
                                   Boolean success)
            throws Exception
    {
        // success is a Boolean object, so passing null throws NullPointerException on unboxing
        // before any reply is sent. The outcome is written under "result" as the string "1" or
        // "0".
        if (success) {
            result.put("result", "1");
        } else {
            result.put("result", "0");
        }
        request.b().a(result);
    }

    private static void sendError(Map result, b_2 request, Throwable error)
            throws Exception
    {
        // The error is logged first, then the page gets the same failure shape as sendResult(...,
        // false).
        ErrorHandler.logError(error);
        result.put("result", "0");
        request.b().a(result);
    }

    private native void handleCancel(b_2 request);

    /**
     * The parameters after request follow a dialog click callback's shape and are not read.
     */
    private static void sendCancelResult(b_2 request, DialogInterface arg1, int arg2)
    {
        HashMap result = new HashMap();
        // This reply puts the integer 0 under "result", unlike the string "0" used by sendResult
        // and sendError, so the page sees a different type here.
        result.put("result", 0);
        request.b().a(result);
    }

    private native void processScanOutcome(b_2 request,
                                           ScanActivityResult resultData) throws Exception;

    /**
     * This only logs the error and sends no reply, so a page waiting on a login callback is never
     * answered from here.
     */
    private static void handleLoginError(Throwable error) throws Exception
    {
        ErrorHandler.logError(error);
        LogFacade.getLogger(0).e("登录异常 do nothing");
    }

    private Map<Object, Object> parseParams(String arg0) {
        Map<Object, Object> params = arg0 == null ? null : JsonUtils.fromJson(arg0, Map.class);
        return params == null ? new HashMap<>() : params;
    }

    void handleSetResult(b_2 request) {
        // 页面交回的结果原样作为 response 返回给打开本页的界面
        setResult(RESULT_OK, new Intent().putExtra("response", JsonUtils.toJson(request.a())));
        sendConfirmResult(request, null, 0);
    }

    private static void sendConfirmResult(b_2 request, DialogInterface arg1, int arg2)
    {
        HashMap result = new HashMap();
        // This reply puts the integer 1 under "result", which mirrors the integer 0 in
        // sendCancelResult.
        result.put("result", 1);
        request.b().a(result);
    }

    private native void reportError(Throwable arg0) throws Exception;

    void handleCloseWindow(b_2 request) {
        sendConfirmResult(request, null, 0);
        closePage();
    }

    private void logMessage(String arg0) {
        LogFacade.getLogger(0).d("jockey: %s", arg0);
    }

    void handleOpenUrl(b_2 arg0) {
        Object url = arg0.a().get("url");
        logMessage("openUrl " + url);
        if (url != null) {
            startActivity(AccountBridgeActivity.newIntent(this, url.toString()));
        }
        sendConfirmResult(arg0, null, 0);
    }

    private native void handleGetLocation(b_2 request);

    void handleGetUserInfo(b_2 arg0) {
        UserProfile profile = UserProfile.getInstance();
        Map<Object, Object> result = new HashMap<>();
        result.put("isLogin", profile.isLoggedIn() ? "1" : "0");
        result.put("uin", profile.getUin());
        result.put("nickName", profile.getNickName());
        result.put("session", PreferenceUtil.getSecureString("session"));
        arg0.b().a(result);
    }

    void handleSetTitle(b_2 arg0) {
        Object pageTitle = arg0.a().get("title");
        Object link = arg0.a().get("shareUrl");
        setState(link != null, pageTitle == null ? null : pageTitle.toString(), link == null ? null : link.toString());
        sendConfirmResult(arg0, null, 0);
    }

    void handleShowLoading(b_2 request) {
        setLoading(true);
        sendConfirmResult(request, null, 0);
    }

    void handleHideLoading(b_2 request) {
        setLoading(false);
        sendConfirmResult(request, null, 0);
    }

    void handleLogout(b_2 request) {
        WMApplication.getInstance().clearUserData();
        sendConfirmResult(request, null, 0);
    }

    void handleRefresh(b_2 request) {
        sendConfirmResult(request, null, 0);
        reloadPage();
    }

    private native void handleDownload(b_2 request);

    private native void handleUpload(b_2 request);

    private native void handlePay(b_2 arg0);

    private native void handleShareLink(b_2 arg0);

    private native void handleRate(b_2 request);

    @Deprecated
    private native void handleLegacyPage(b_2 request);

    private native void handleSaveImage(b_2 request);

    private native void handleOpenCamera(b_2 arg0);

    private native void handleOpenGallery(b_2 request);


    private native void handleVibrate(b_2 request);

    private native void handleNotify(b_2 request);

    private native void handlePlayVideo(b_2 request);

    private native void handleClipboard(b_2 request);

    protected native Map<Object, Object> buildResultMap(ScanActivityResult arg0);

    public void setLoading(boolean arg0) {
        loading = arg0;
        if (arg0) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    protected void initContent() {
        super.initContent();
        setupRequests();
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        permissions = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录回来：回复等待登录的页面请求
        b_2 request = callbacks == null ? null : callbacks.remove("login");
        if (request != null && UserProfile.getInstance().isLoggedIn()) {
            handleGetUserInfo(request);
        } else if (request != null) {
            sendCancelResult(request, null, 0);
        }
    }

    protected native void createTopReceiver();

    protected native void createNextReceiver();

}
