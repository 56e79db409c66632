/*
 * Hosts a page inside a bridge activity: the page fires named events, each registered in
 * setupRequests, createTopReceiver or createNextReceiver, and each handler reads values from the
 * request's a() map, does the native work (login, camera, gallery, QR scan, sharing, HTTP fetch,
 * dialogs, clipboard, downloads) and hands a result map to request.b().a. Requests that must wait
 * for another screen, a dialog or the share outcome are parked in callbacks under the keys
 * "login", "share" or "image" and taken out when the answer arrives (onResume, handleErrorCode,
 * dispatchScanResult, the dialog listeners). Because callbacks is only created by setupRequests,
 * which initContent runs, no handler that parks a request may run before initContent. Most replies
 * carry either "result" (1/0 or "1"/"0") or "isCanceled" ("1"/"0").
 */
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
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.bridge.a.ShareHelper;
import com.zenbedex.wm.controller.feature.camera.CustomCameraActivity;
import com.zenbedex.wm.controller.listener.PermissionHelper;
import com.zenbedex.social.media.WebpageMedia;
import com.zenbedex.base.EventBus;
import android.Manifest;
import android.util.Base64;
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
 * Members used here but not declared here, such as registerEvent, startPageForResult,
 * getPageByName, sendEvent, subscribeAll, currentUrl, shareUrl and title, come from
 * JockeyBridgeActivity or its ancestors.
 */
public class JockeyActivity extends JockeyBridgeActivity
{
    private int pendingCount;
    private int retryCount;
    /**
     * Mirrors the last value given to setLoading: subscribe and handleShowLoading set it,
     * reportError and handleHideLoading clear it.
     */
    private boolean loading;

    /**
     * Only serves the static block, where each pre-increment hands out the next request code.
     */
    private static int requestCounter;
    /**
     * Request code for the login screen started by handleLogin.
     */
    public static final int REQUEST_V;
    public static final int REQUEST_W;
    public static final int REQUEST_X;
    public static final int REQUEST_Y;
    public static final int REQUEST_Z;
    /**
     * Shared request code for the camera and gallery screens.
     */
    public static final int REQUEST_A;
    /**
     * Request code for the windows opened by handlePay and handleLegacyPage.
     */
    public static final int REQUEST_B;
    static {
        // Registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{17570, 17571, 17572, 17573, 17574, 17575, 17576, 17577, 17578, 17579, 17580, 17581,
                17582, 17583, 17584, 17585, 17586, 17587, 17588, 17589, 17590, 17591, 17592, 17593, 17594, 17595, 17596,
                17597, 17598, 17599, 17600, 17601, 17602, 17603, 17604, 17605, 17606, 17607, 17608, 17609, 17610, 17611,
                17612, 17613, 17614, 17615, 17616, 17617, 17618, 17619, 17620, 17621, 17622, 17623, 17624, 17625, 17626,
                17627, 17628, 17629, 17630, 17631, 17632, 17633, 17634, 17635, 17636, 17637, 17638, 17639, 17640});
        // Starting from 0, the increments give V=1, W=2, X=3, Y=4, Z=5, A=6, B=7, so each code is
        // distinct and in declaration order.
        requestCounter = 0;
        REQUEST_V = ++requestCounter;
        REQUEST_W = ++requestCounter;
        REQUEST_X = ++requestCounter;
        REQUEST_Y = ++requestCounter;
        REQUEST_Z = ++requestCounter;
        REQUEST_A = ++requestCounter;
        REQUEST_B = ++requestCounter;
    }

    /**
     * Created fresh in onCreate.
     */
    private List<String> permissions;
    /**
     * Holds at most one pending request per key ("login", "share", "image"); a newer put for the
     * same key replaces the older request, which then gets no reply.
     */
    private Map<String, b_2> callbacks;
    private Map<String, Object> extras;


    /**
     * Runs from initContent; it must come before any handler that parks a request, since it
     * creates callbacks.
     */
    private void setupRequests() {
        // 页面可用的事件
        callbacks = new HashMap<>();
        extras = new HashMap<>();
        // Each event name is what the page sends, paired with a consumer built from this activity;
        // the two create*Receiver calls below add the remaining names.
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
        // 微信分享的结果（WXEntryActivity 发出）回复发起分享的页面
        subscribeAll(EventBus.getInstance().toObservable(ErrorCode.class).a(JockeyActivityConsumerY.create(this), JockeyActivityConsumerX.create(this)));
        // Called after callbacks exists, so the camera, gallery and share handlers they register
        // can park requests.
        createTopReceiver();
        createNextReceiver();
    }

    /**
     * Logs the request with ShareHelper, then performs the HTTP call through dispatchRequest.
     */
    void handleRequest(b_2 request) {
        // 页面请 App 代为访问后台，带上登录会话
        ShareHelper.logEvent(request, "request");
        dispatchRequest(request);
    }

    /**
     * Picks one of three paths: sourceType "album" goes to the gallery; a numeric count above 1
     * starts a burst; anything else takes one photo. Example: count 3 gives
     * handleSelection(request, 0, 3), while count "3" as a String is not a Number and takes one
     * photo.
     */
    void handleImagePick(b_2 request) {
        // 相册或拍照（默认拍照）；拍照时 count 大于 1 就连拍
        Object count = request.a().get("count");
        if ("album".equals(request.a().get("sourceType"))) {
            handleOpenGallery(request);
        } else if (count instanceof Number && ((Number) count).intValue() > 1) {
            getPageByName(Manifest.permission.CAMERA).subscribe(permission -> {
                // 同拍一张一样先要相机权限，没有就告诉页面已取消
                if (permission.isAllGranted()) {
                    // The burst starts at shot index 0 with the total taken from count.
                    handleSelection(request, 0, ((Number) count).intValue());
                } else {
                    PermissionHelper.handlePermissionResult(this, permission);
                    // The denied case replies with the integer result 0, as sendCancelResult
                    // always does.
                    sendCancelResult(request, null, 0);
                }
            });
        } else {
            handleOpenCamera(request);
        }
    }

    /**
     * The scan outcome is turned into the bean's label text before reaching SessionConsumer, with
     * SessionCloseConsumer as the second consumer.
     */
    void handleQrScan(b_2 request) {
        // 扫到的文字交回页面
        com.zenbedex.wm.controller.listener.QrScanHelper.scan(this).b(bean -> bean.getLabel())
                .a(SessionConsumer.create(this, request), SessionCloseConsumer.create(this, request));
    }

    /**
     * A logged-in user is answered at once with the same map as getUserInfo; otherwise the request
     * waits under "login" and is settled in onResume, not by an activity result.
     */
    void handleLogin(b_2 request) {
        // 未登录先去登录，登录后回复页面
        if (UserProfile.getInstance().isLoggedIn()) {
            handleGetUserInfo(request);
            return;
        }
        callbacks.put("login", request);
        startActivityForResult(LoginActivity.createIntent(this), REQUEST_V);
    }

    /**
     * Replies 1 right after opening the settings screen, without waiting for the user to return.
     */
    void handleSystemSetting(b_2 request) {
        PermissionHelper.openAppSettings(this);
        sendConfirmResult(request, null, 0);
    }


    b.a.o decodeResults(int arg0, int arg1, QrScanService.UriResult arg2) throws Exception {
        // 扫到的图片读成文本；没有结果就什么也不发
        return arg2.isSuccess() ? b.a.l.b(ChangePwdTrigger.INSTANCE).b(ActivityUriFunction.create(this, arg2.getUri())) : b.a.l.c();
    }


    /**
     * Reads the whole stream into memory and returns it Base64-encoded with NO_WRAP, so the text
     * has no line breaks; the ChangePwdTrigger argument is not read, and try-with-resources closes
     * the stream.
     */
    String readUriText(Uri uri, ChangePwdTrigger arg1) throws Exception {
        // 图片内容按 Base64 交给页面
        try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop ends when read returns 0 or -1; for a 20000-byte file it writes 8192, 8192
            // and 3616 bytes, then stops.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }

    static b.a.w createStream(b.a.d.b_2 arg0, int arg1, List list,
                                      ChangePwdTrigger arg3) throws Exception
    {
        return (b.a.s)arg0.a(arg1, list);
    }

    /**
     * addMenu calls this with priority 0; a null link selects the text click listener, which leads
     * to handleViewAction sending the label back.
     */
    ToolbarItem createToolbarItem(String arg0, String arg1, int arg2) {
        // 标题栏右侧的文字按钮：有链接打开链接，否则把点击发回页面
        ToolbarItem item = new com.zenbedex.wm.widget.customtoolbar.ToolbarTextItem(this).setText(arg0).setPriority(arg2);
        return item.setOnClickListener(arg1 != null ? ActivityLabelClickListener.create(this, arg1) : ActivityTextClickListener.create(this, arg0));
    }

    /**
     * The view argument is ignored; the toolbar back button behaves like the system back key.
     */
    void bindView(View arg0) {
        // 标题栏的返回键：页面能后退就后退
        onBackPressed();
    }

    /**
     * The argument is ignored; it only turns the loading indicator on, and reportError turns it
     * off again.
     */
    void subscribe(b.a.b.b_2 arg0) throws Exception {
        setLoading(true);
    }

    /**
     * The session is read when the request is made, and params, when present, is serialized to
     * JSON and makes fetch send a POST; SessionMessageConsumer gets the key "data" for the text
     * fetch returns.
     */
    void dispatchRequest(b_2 arg0) {
        Object url = arg0.a().get("url");
        Object body = arg0.a().get("params");
        String session = PreferenceUtil.getSecureString("session");
        // fetch is wrapped in a lambda, so no network call is made until the chain built here is
        // subscribed by the final a(...) call.
        b.a.s.b(() -> fetch(String.valueOf(url), body == null ? null : JsonUtils.toJson(body), session))
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(SessionMessageConsumer.create(this, arg0, "data"), SessionCloseConsumer.create(this, arg0));
    }

    /**
     * Each shot uses REQUEST_A and a fresh list; ListResultConsumer carries the current index
     * arg1, the total arg2 and the list to handleScanList.
     */
    void handleSelection(b_2 arg0, int arg1, int arg2) {
        // 连拍 arg2 张，从第 arg1 张起
        startPageForResult(CustomCameraActivity.createIntent(this, (String) arg0.a().get("hint"), 90, 1600), REQUEST_A)
                .subscribe(ListResultConsumer.create(this, arg0, arg1, arg2, new ArrayList()));
    }


    void handleListItemClick(b_2 arg0, int arg1, int arg2, BottomListDialog arg3,
            AdapterView arg4, View arg5, int arg6, long arg7) {
        // 选中的行：序号、行数、文字
        arg3.dismiss();
        // The clicked position arg6 becomes "index", arg2 (the item count from handleShowList)
        // becomes "count", and the row's text becomes "value".
        handleStringResult(arg0, arg6, arg2, String.valueOf(arg4.getItemAtPosition(arg6)));
    }

    /**
     * Example: picking "B", the second of three rows, gives {index: 1, count: 3, value: "B"}.
     */
    void handleStringResult(b_2 arg0, int arg1, int arg2, String arg3) {
        Map<Object, Object> result = new HashMap<>();
        result.put("index", arg1);
        result.put("count", arg2);
        result.put("value", arg3);
        arg0.b().a(result);
    }

    /**
     * Called once per returned shot; arg1 is the zero-based index of this shot and arg2 the total
     * wanted. Example with arg2 = 3: after shots 0 and 1 the camera opens again, after shot 2 (2 +
     * 1 is not below 3) the list is sent.
     */
    void handleScanList(b_2 arg0, int arg1, int arg2,
                                       ArrayList arg3, ScanActivityResult arg4) throws Exception {
        // 每拍一张收进列表，拍够 arg2 张或中途取消时回复页面
        String path = arg4.getResultCode() == RESULT_OK && arg4.getData() != null
                ? arg4.getData().getStringExtra(CustomCameraActivity.EXTRA_PATH) : null;
        if (path != null) {
            // The photo is encoded right away, so the list holds Base64 text rather than file
            // paths.
            arg3.add(readUriText(Uri.fromFile(new java.io.File(path)), ChangePwdTrigger.INSTANCE));
        }
        // Continues only if this shot succeeded and more shots remain; a cancel in the middle
        // sends what was collected so far.
        if (path != null && arg1 + 1 < arg2) {
            startPageForResult(CustomCameraActivity.createIntent(this, (String) arg0.a().get("hint"), 90, 1600), REQUEST_A)
                    .subscribe(ListResultConsumer.create(this, arg0, arg1 + 1, arg2, arg3));
        } else {
            handleListResult(arg0, arg1, arg2, arg3);
        }
    }

    void handleListResult(b_2 arg0, int arg1, int arg2, List<String> arg3) {
        Map<Object, Object> result = new HashMap<>();
        // "1" only when nothing was collected, so a burst stopped after two of three shots still
        // reports "0" with two images.
        result.put("isCanceled", arg3.isEmpty() ? "1" : "0");
        result.put("imgs", arg3);
        arg0.b().a(result);
    }

    /**
     * Dismisses first, then replies with the integer result 0.
     */
    void handleDialogDismiss(b_2 arg0, DialogInterface arg1) {
        arg1.dismiss();
        sendCancelResult(arg0, arg1, 0);
    }

    void showAlert(b_2 arg0, android.support.v7.app.AlertDialog arg1,
                                  Integer arg2, Integer arg3, String arg4) {
        // 对话框按钮：arg2 为按下的按钮，arg3 为按钮个数，arg4 为按钮文字
        arg1.dismiss();
        // Uses the same index/count/value reply shape as a list pick, so the page reads both the
        // same way.
        handleStringResult(arg0, arg2, arg3, arg4);
    }

    void handleText(b_2 arg0, String arg1) throws Exception {
        // Passes the full length so handleTextRange returns the whole string.
        handleTextRange(arg0, arg1, 0, arg1.length());
    }

    /**
     * Clamps the start to 0 and the end to the string length; the clipboard path passes
     * Integer.MAX_VALUE as the end, which clamps to the full text.
     */
    void handleTextRange(b_2 arg0, String arg1, int arg2, int arg3) {
        Map<Object, Object> result = new HashMap<>();
        // "result" here is the string "1", matching sendResult rather than sendConfirmResult's
        // integer.
        result.put("result", "1");
        result.put("text", arg1.substring(Math.max(0, arg2), Math.min(arg1.length(), arg3)));
        arg0.b().a(result);
    }

    /**
     * The reply holds the single arg1/arg2 pair plus "result": "1".
     */
    void handlePair(b_2 arg0, String arg1, String arg2) throws Exception {
        Map<Object, Object> result = new HashMap<>();
        result.put(arg1, arg2);
        sendResult(result, arg0, true);
    }

    /**
     * Logs the error and replies with only "result": "0".
     */
    void handleFailure(b_2 arg0, Throwable arg1) throws Exception {
        sendError(new HashMap(), arg0, arg1);
    }

    void handleErrorCode(ErrorCode arg0) {
        // 分享的结果回复给发起分享的页面
        b_2 request = callbacks.remove("share");
        if (request != null) {
            Map<Object, Object> result = new HashMap<>();
            result.put("code", arg0.getCode());
            request.b().a(result);
        }
    }

    void shareMedia(SharePlatform arg0, ShareChannel arg1,
                                   b_2 arg2, MediaObject arg3) throws Exception {
        // 等微信的应答到了再回复页面（handleErrorCode）
        callbacks.put("share", arg2);
        arg0.share(arg1, arg3);
    }

    void shareItem(SharePlatform arg0, ShareChannel arg1,
                                  ShareDialog arg2, ShareItem arg3) {
        arg2.dismiss();
        // Taking the request out here keeps the dialog's cancel listener, which removes only its
        // own request, from sending a second reply.
        b_2 request = callbacks.remove("share");
        if (request != null) {
            // The web page media is built from the request by buildMedia, then MultiSourceConsumer
            // receives it with the chosen platform and channel.
            b.a.s.b(() -> buildMedia(request)).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                    .a(MultiSourceConsumer.create(this, arg0, arg1, request), SessionCloseConsumer.create(this, request));
        }
    }


    void handleScanResult(ScanActivityResult arg0, b_2 arg1) {
        // Any failure while building the reply, such as reading the image, is logged and the page
        // gets the integer result 0 instead.
        try {
            processScanOutcome(arg1, arg0);
        } catch (Exception e) {
            ErrorHandler.logError(e);
            sendCancelResult(arg1, null, 0);
        }
    }





    void handlePermission(PermissionRequest arg0, String arg1, int arg2,
                                         int arg3) {
        // 有相机权限才打开拍照界面，否则告诉页面已取消
        b_2 request = callbacks.get("image");
        // On denial the request is taken out and answered with result 0, and PermissionHelper
        // handles the denied permission.
        if (!arg0.isAllGranted()) {
            callbacks.remove("image");
            PermissionHelper.handlePermissionResult(this, arg0);
            if (request != null) {
                sendCancelResult(request, null, 0);
            }
            return;
        }
        // arg1 is the hint; arg2 and arg3 are handed to the camera intent unchanged.
        startPageForResult(CustomCameraActivity.createIntent(this, arg1, arg2, arg3), REQUEST_A)
                .subscribe(ActivityResultConsumer.create(this));
    }

    void checkPermissions(String arg0, int arg1, int arg2,
                                         PermissionRequest arg3) throws Exception {
        // Only reorders the arguments so the permission result comes first.
        handlePermission(arg3, arg0, arg1, arg2);
    }

    void openPage(String arg0, View arg1) {
        // Opens arg0 in a new bridge window; the view argument is not used.
        startActivity(AccountBridgeActivity.newIntent(this, arg0));
    }

    // Wraps the "response" extra of the returned intent into a JSON reply for the page
    static void sendActivityResult(b_2 request, ScanActivityResult result)
            throws Exception
    {
        // The default reply covers every result code other than RESULT_OK.
        String jsonString = "{\"isCanceled\":\"1\"}";
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The "response" extra is the JSON that handleSetResult stores in the opened window;
            // it is spliced in unparsed, so {"a":1} yields {"isCanceled":"0", "result":{"a":1}}.
            String resultJson = data.getStringExtra("response");
            if (resultJson != null) {
                jsonString = "{\"isCanceled\":\"0\", \"result\":" + resultJson + "}";
            } else {
                jsonString = "{\"isCanceled\":\"0\", \"result\":{}}";
            }
        }
        // Parsing the assembled text turns it into the map handed to the request.
        Map<String, Object> resultMap = (Map<String, Object>) JsonUtils.fromJson(jsonString, Map.class);

        request.b().a(resultMap);
    }

    void focusView(View arg0) {
        // Asks for focus only when the view doesn't already hold it.
        if (!arg0.hasFocus()) {
            arg0.requestFocus();
        }
    }

    void handleBack(b_2 arg0) {
        // Replies before onBackPressed, since going back may finish the activity.
        sendConfirmResult(arg0, null, 0);
        onBackPressed();
    }

    void dispatchScanResult(ScanActivityResult arg0) {
        // remove makes each picker result answer the parked request once; a result with nothing
        // under "image" is ignored.
        b_2 request = callbacks.remove("image");
        if (request != null) {
            handleScanResult(arg0, request);
        }
    }

    void handleActivityResult(ScanActivityResult resultData,
                                             b_2 request) {
        try {
            sendActivityResult(request, resultData);
        } catch (Exception e) {
            // A failure is only logged; the page then gets no reply for this request.
            ErrorHandler.logError(e);
        }
    }


    /**
     * Sends the "onMenuClick" event carrying the button title; the view argument is not used.
     */
    void handleViewAction(String arg0, View arg1) {
        // 标题栏按钮的点击作为事件发回页面
        Map<Object, Object> payload = new HashMap<>();
        payload.put("title", arg0);
        sendEvent("onMenuClick", payload);
    }

    /**
     * Writes "result" into the caller's map as the string "1" or "0", unlike sendConfirmResult and
     * sendCancelResult, which use the integers 1 and 0.
     */
    static void sendResult(Map result, b_2 request,
                                   Boolean success)
            throws Exception
    {
        if (success) {
            result.put("result", "1");
        } else {
            result.put("result", "0");
        }
        request.b().a(result);
    }

    /**
     * Logs the error and then replies with "result": "0" added to the given map.
     */
    static void sendError(Map result, b_2 request, Throwable error)
            throws Exception
    {
        ErrorHandler.logError(error);
        result.put("result", "0");
        request.b().a(result);
    }

    void handleCancel(b_2 request) {
        // Replies before closing so the answer goes out while the page is still there.
        sendCancelResult(request, null, 0);
        closePage();
    }

    /**
     * The dialog and int arguments do not change the reply, which is always the integer result 0.
     */
    static void sendCancelResult(b_2 request, DialogInterface arg1, int arg2)
    {
        HashMap result = new HashMap();
        result.put("result", 0);
        request.b().a(result);
    }

    void processScanOutcome(b_2 request,
                                           ScanActivityResult resultData) throws Exception {
        Map<Object, Object> result = buildResultMap(resultData);
        if (result.get("uri") != null) {
            result.put("img", readUriText(Uri.parse((String) result.get("uri")), ChangePwdTrigger.INSTANCE));
        }
        request.b().a(result);
    }

    /**
     * Logs the error and writes a debug line, then does nothing more.
     */
    static void handleLoginError(Throwable error) throws Exception
    {
        ErrorHandler.logError(error);
        LogFacade.getLogger(0).e("登录异常 do nothing");
    }

    /**
     * Never returns null: a null argument or a JSON null gives an empty map.
     */
    private Map<Object, Object> parseParams(String arg0) {
        Map<Object, Object> params = arg0 == null ? null : JsonUtils.fromJson(arg0, Map.class);
        return params == null ? new HashMap<>() : params;
    }

    /**
     * Each later call overwrites the stored intent; the opener reads its "response" extra in
     * sendActivityResult.
     */
    void handleSetResult(b_2 request) {
        // 页面交回的结果原样作为 response 返回给打开本页的界面
        setResult(RESULT_OK, new Intent().putExtra("response", JsonUtils.toJson(request.a())));
        sendConfirmResult(request, null, 0);
    }

    /**
     * Always replies with the integer result 1; the dialog and int arguments are not read.
     */
    static void sendConfirmResult(b_2 request, DialogInterface arg1, int arg2)
    {
        HashMap result = new HashMap();
        result.put("result", 1);
        request.b().a(result);
    }

    /**
     * Logs and then clears the loading indicator that subscribe turned on.
     */
    void reportError(Throwable arg0) throws Exception {
        ErrorHandler.logError(arg0);
        setLoading(false);
    }

    void handleCloseWindow(b_2 request) {
        // Replies first so the answer is sent before the page closes.
        sendConfirmResult(request, null, 0);
        closePage();
    }

    private void logMessage(String arg0) {
        LogFacade.getLogger(0).d("jockey: %s", arg0);
    }

    /**
     * Replies 1 even when url is missing and nothing opens.
     */
    void handleOpenUrl(b_2 arg0) {
        Object url = arg0.a().get("url");
        logMessage("openUrl " + url);
        if (url != null) {
            startActivity(AccountBridgeActivity.newIntent(this, url.toString()));
        }
        sendConfirmResult(arg0, null, 0);
    }

    /**
     * Uses only the GPS provider's last known fix and never asks for a new one, so without
     * permission or a cached fix the reply is "result": "0" with no coordinates.
     */
    void handleGetLocation(b_2 request) throws Exception {
        // 只回复系统记下的最近位置
        android.location.LocationManager manager = (android.location.LocationManager) getSystemService(LOCATION_SERVICE);
        android.location.Location location = null;
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) && manager != null) {
            location = manager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
        }
        Map<Object, Object> result = new HashMap<>();
        if (location != null) {
            result.put("latitude", location.getLatitude());
            result.put("longitude", location.getLongitude());
        }
        sendResult(result, request, location != null);
    }

    /**
     * Used by handleLogin and onResume as well as getUserInfo; "isLogin" is the string "1" or "0"
     * and the session comes from secure preferences.
     */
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
        // The first argument is true only when the page gave a shareUrl.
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
        // Clears user data and replies 1; the page is not reloaded.
        WMApplication.getInstance().clearUserData();
        sendConfirmResult(request, null, 0);
    }

    void handleRefresh(b_2 request) {
        // Replies before reloadPage, since the reload replaces the page that would receive the
        // answer.
        sendConfirmResult(request, null, 0);
        reloadPage();
    }

    /**
     * Enqueues a default DownloadManager request; "1" means only that a url was given, not that
     * the download finished.
     */
    void handleDownload(b_2 request) throws Exception {
        // 交给系统下载
        Object url = request.a().get("url");
        if (url != null) {
            android.app.DownloadManager manager = (android.app.DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            manager.enqueue(new android.app.DownloadManager.Request(Uri.parse(url.toString())));
        }
        sendResult(new HashMap(), request, url != null);
    }

    void handleUpload(b_2 request) {
        // 先拍照，照片以 Base64 交给页面上传
        handleOpenCamera(request);
    }

    /**
     * Opens the url in a new window with REQUEST_B; SessionActivityConsumer handles what that
     * window returns, and a missing url is answered with result 0.
     */
    void handlePay(b_2 arg0) {
        // 支付页面带着结果回来
        Object url = arg0.a().get("url");
        if (url == null) {
            sendCancelResult(arg0, null, 0);
            return;
        }
        startPageForResult(AccountBridgeActivity.newIntent(this, url.toString()), REQUEST_B)
                .subscribe(SessionActivityConsumer.create(this, arg0));
    }

    /**
     * The direct channel path does not park the request itself; the dialog path parks it under
     * "share" so shareItem or the cancel listener can take it.
     */
    void handleShareLink(b_2 arg0) {
        // 页面指定了渠道（WXSession、WXTimeline）就直接分享，否则让用户选
        ShareHelper.logEvent(arg0, "share");
        Object channelName = arg0.a().get("channel");
        ShareChannel channel = channelName == null ? null : ShareHelper.fromChannelName(channelName.toString());
        if (channel != null) {
            SharePlatform platform = com.zenbedex.social.ShareHelper.createPlatform(this, channel);
            // An unavailable channel shows its reason through showMessage and is answered with
            // result 0.
            if (!com.zenbedex.social.ShareHelper.checkAvailable(this, platform, channel, this::showMessage)) {
                sendCancelResult(arg0, null, 0);
                return;
            }
            b.a.s.b(() -> buildMedia(arg0)).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                    .a(MultiSourceConsumer.create(this, platform, channel, arg0), SessionCloseConsumer.create(this, arg0));
            return;
        }
        // Replaces any earlier pending share request.
        callbacks.put("share", arg0);
        // 渠道不可用只提示原因；对话框被取消才告诉页面分享已取消
        ShareDialog.create(this, com.zenbedex.social.ShareHelper.buildShareItems(this, this::showMessage, ActivityQuadConsumer.create(this)))
                .setOnCancelListener(dialog -> {
                    // Two-argument remove succeeds only if this same request is still parked, so a
                    // share already picked or a newer share request stops a second reply.
                    if (callbacks.remove("share", arg0)) {
                        sendCancelResult(arg0, dialog, 0);
                    }
                }).show();
    }

    void handleShowAlert(b_2 request) {
        // 页面要的对话框（至多三个按钮）：按下的按钮交回页面，取消也回复
        Object pageTitle = request.a().get("title");
        Object message = request.a().get("message");
        // Without a "buttons" list the dialog gets a single OK button.
        List<?> buttons = request.a().get("buttons") instanceof List ? (List<?>) request.a().get("buttons") : java.util.Collections.singletonList(getString(android.R.string.ok));
        android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
        dialog.setTitle(pageTitle == null ? null : pageTitle.toString());
        dialog.setMessage(message == null ? null : message.toString());
        // At most three buttons, because only three dialog button slots exist.
        int count = Math.min(3, buttons.size());
        for (int i = 0; i < count; i++) {
            int index = i;
            String text = String.valueOf(buttons.get(i));
            // BUTTON_POSITIVE - i walks -1, -2, -3, that is positive, negative, neutral. Example:
            // ["Yes","No"] gives count 2, and pressing "No" passes (1, 2, "No").
            dialog.setButton(DialogInterface.BUTTON_POSITIVE - i, text, (d, which) -> SessionDialogCallback.create(this, request, dialog).accept(index, count, text));
        }
        dialog.setOnCancelListener(SessionDialogCancelListener.create(this, request));
        dialog.show();
    }

    void handleShowList(b_2 request) {
        // 页面给的列表从底部弹出：选中的一行交回页面，取消也回复
        Object pageTitle = request.a().get("title");
        // A missing or non-list "items" value shows an empty list.
        List<?> items = request.a().get("items") instanceof List ? (List<?>) request.a().get("items") : new ArrayList<>();
        BottomListDialog dialog = new BottomListDialog(this, R.layout.unified_dialog_bottom_list_with_title_and_button, -1);
        // Both the cancel button and cancelling the dialog reply with the integer result 0.
        dialog.setText(R.id.tv_title, pageTitle == null ? "" : pageTitle.toString()).setText(R.id.tv_button, R.string.text_cancel)
                .setOnClick(R.id.tv_button, () -> sendCancelResult(request, null, 0)).setOnCancel(() -> sendCancelResult(request, null, 0));
        android.widget.ListView list = (android.widget.ListView) dialog.findView(R.id.list_view);
        list.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        // The listener is given the item count, which ends up as "count" in the reply from
        // handleListItemClick.
        list.setOnItemClickListener(SessionItemClickListener.create(this, request, 0, items.size(), dialog));
        dialog.show();
    }

    void handleRate(b_2 request) throws Exception {
        // 去应用市场评分
        try {
            // A device with no app for market: links throws ActivityNotFoundException, which is
            // answered with result 0.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            sendResult(new HashMap(), request, true);
        } catch (android.content.ActivityNotFoundException e) {
            sendCancelResult(request, null, 0);
        }
    }

    @Deprecated
    void handleLegacyPage(b_2 request) {
        // 旧版页面：在新窗口打开，关闭时把结果交回
        Object url = request.a().get("url");
        if (url == null) {
            sendCancelResult(request, null, 0);
            return;
        }
        // Same flow as handlePay: a new window with REQUEST_B whose result goes back through
        // SessionActivityConsumer.
        startPageForResult(AccountBridgeActivity.newIntent(this, url.toString()), REQUEST_B)
                .subscribe(SessionActivityConsumer.create(this, request));
    }

    void handleSaveImage(b_2 request) throws Exception {
        // 页面给的 Base64 图片存进系统相册
        Object image = request.a().get("img");
        String saved = null;
        if (image != null) {
            // Base64.DEFAULT accepts text with or without line breaks.
            byte[] bytes = Base64.decode(image.toString(), Base64.DEFAULT);
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Result is "0" when the bytes aren't a decodable image or MediaStore returns no
            // location.
            saved = bitmap == null ? null : android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        }
        sendResult(new HashMap(), request, saved != null);
    }

    void handleOpenCamera(b_2 arg0) {
        // 先要相机权限，再打开拍照界面，照片交回页面
        callbacks.put("image", arg0);
        Object hint = arg0.a().get("hint");
        getPageByName(Manifest.permission.CAMERA)
                .subscribe(ActivityRangeConsumer.create(this, hint == null ? null : hint.toString(), 90, 1600));
    }

    void handleOpenGallery(b_2 request) {
        callbacks.put("image", request);
        // Uses the same REQUEST_A and consumer as the camera; buildResultMap tells them apart
        // because only the camera result carries EXTRA_PATH.
        startPageForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_A)
                .subscribe(ActivityResultConsumer.create(this));
    }


    void handleVibrate(b_2 request) {
        android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Vibrates for 300 ms; the reply is 1 even without a vibrator.
            vibrator.vibrate(300);
        }
        sendConfirmResult(request, null, 0);
    }

    void handleNotify(b_2 request) {
        // 页面要的提示框：确定、取消都回复页面
        Object message = request.a().get("message");
        // OK, Cancel and cancelling the dialog each have their own listener built from the
        // request.
        new android.app.AlertDialog.Builder(this).setMessage(message == null ? "" : message.toString())
                .setPositiveButton(android.R.string.ok, SessionConfirmClickListener.create(request))
                .setNegativeButton(android.R.string.cancel, SessionDialogClickListener.create(request))
                .setOnCancelListener(SessionDialogCancelListener.create(this, request)).show();
    }

    void handlePlayVideo(b_2 request) throws Exception {
        Object url = request.a().get("url");
        if (url != null) {
            // Result is "1" whenever a url is given, whether or not an app plays it.
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url.toString()), "video/*"));
        }
        sendResult(new HashMap(), request, url != null);
    }

    void handleClipboard(b_2 request) {
        // 有 text 就复制，否则读出剪贴板
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        Object text = request.a().get("text");
        if (text != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text.toString()));
            sendConfirmResult(request, null, 0);
        } else {
            // Only the first clip item is read; an empty clipboard yields "" with result "1".
            CharSequence clip = clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : null;
            handleTextRange(request, clip == null ? "" : clip.toString(), 0, Integer.MAX_VALUE);
        }
    }

    protected Map<Object, Object> buildResultMap(ScanActivityResult arg0) {
        // 拍照的结果带照片路径，相册的结果带 content 地址
        Map<Object, Object> result = new HashMap<>();
        // Any result other than RESULT_OK with data is treated as canceled.
        boolean picked = arg0.getResultCode() == RESULT_OK && arg0.getData() != null;
        String path = picked ? arg0.getData().getStringExtra(CustomCameraActivity.EXTRA_PATH) : null;
        // Camera results carry EXTRA_PATH and become a file uri; gallery results use the intent's
        // data uri, and "path" is then stored as null.
        Uri uri = path != null ? Uri.fromFile(new java.io.File(path)) : picked ? arg0.getData().getData() : null;
        result.put("isCanceled", uri == null ? "1" : "0");
        if (uri != null) {
            result.put("uri", uri.toString());
            result.put("path", path);
        }
        return result;
    }

    public void setLoading(boolean arg0) {
        // Stores the flag, then shows or hides the indicator to match.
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
        // Runs after super.initContent so the base setup is in place before events are registered.
        setupRequests();
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // callbacks is not created here; it waits for setupRequests.
        permissions = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录回来：回复等待登录的页面请求
        b_2 request = callbacks == null ? null : callbacks.remove("login");
        // Logged in gives the getUserInfo map; otherwise the page gets result 0.
        if (request != null && UserProfile.getInstance().isLoggedIn()) {
            handleGetUserInfo(request);
        } else if (request != null) {
            sendCancelResult(request, null, 0);
        }
    }

    protected void createTopReceiver() {
        // 拍照、相册、扫码、分享、支付、下载、上传、存图
        registerEvent("chooseImage").subscribe(ActivityConsumerI.create(this));
        registerEvent("takePhoto").subscribe(ActivityCameraConsumer.create(this));
        registerEvent("scanQRCode").subscribe(ActivityClickConsumer.create(this));
        registerEvent("share").subscribe(ActivityShareConsumer.create(this));
        registerEvent("shareLink").subscribe(ActivityShareLinkConsumer.create(this));
        registerEvent("pay").subscribe(ActivityPaymentConsumer.create(this));
        registerEvent("download").subscribe(ActivityDownloadConsumer.create(this));
        registerEvent("upload").subscribe(ActivityUploadConsumer.create(this));
        registerEvent("saveImage").subscribe(ActivitySaveConsumer.create(this));
    }

    protected void createNextReceiver() {
        registerEvent("getLocation").subscribe(ActivityLocationConsumer.create(this));
        registerEvent("notify").subscribe(ActivityNotifyConsumer.create(this));
        registerEvent("rate").subscribe(ActivityRatingConsumer.create(this));
        registerEvent("openSetting").subscribe(ActivityPermissionConsumer.create(this));
        registerEvent("back").subscribe(ActivityDismissConsumer.create(this));
        registerEvent("cancel").subscribe(ActivityDismissConsumer2.create(this));
        registerEvent("request").subscribe(ActivityEventConsumer2.create(this));
        registerEvent("pushWindow").subscribe(ActivityPushConsumer.create(this));
        registerEvent("reload").subscribe(ActivityRefreshConsumer2.create(this));
        // These later events call the handlers through lambdas instead of consumer classes.
        registerEvent("openGallery").subscribe(request -> handleOpenGallery(request));
        registerEvent("vibrate").subscribe(request -> handleVibrate(request));
        registerEvent("playVideo").subscribe(request -> handlePlayVideo(request));
        registerEvent("clipboard").subscribe(request -> handleClipboard(request));
        registerEvent("setMenu").subscribe(request -> addMenu(request));
        registerEvent("showAlert").subscribe(request -> handleShowAlert(request));
        registerEvent("showList").subscribe(request -> handleShowList(request));
    }


    // 以登录会话访问后台（地址相对于当前页面），返回应答正文
    private String fetch(String url, String body, String session) throws Exception {
        // A relative url resolves against the current page, so "api/list" from a page under /app/
        // becomes /app/api/list on that host.
        java.net.URL base = new java.net.URL(currentUrl);
        java.net.URL target = new java.net.URL(base, url);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target);
        // The session cookie is added only when protocol and host equal the current page's; other
        // hosts get the request without it.
        if (session != null && base.getProtocol().equalsIgnoreCase(target.getProtocol())
                && base.getHost().equalsIgnoreCase(target.getHost())) {
            builder.header("Cookie", "session=" + session);
        }
        // A JSON body makes the call a POST; without one it stays a GET.
        if (body != null) {
            builder.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body));
        }
        // A new client per call; the response is closed by try-with-resources and its body text is
        // returned whatever the status code.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }

    // 分享的网页：标题、描述和地址由页面给出，缺省为当前页面
    private MediaObject buildMedia(b_2 request) {
        Object url = request.a().get("url");
        // Url falls back from the request to shareUrl and then to currentUrl; the title falls back
        // to the activity's title, and description may stay null.
        WebpageMedia media = new WebpageMedia(url != null ? url.toString() : shareUrl != null ? shareUrl : currentUrl);
        Object pageTitle = request.a().get("title");
        Object description = request.a().get("description");
        media.title = pageTitle != null ? pageTitle.toString() : title;
        media.description = description == null ? null : description.toString();
        return media;
    }

    // 页面要求在标题栏加一个按钮
    private void addMenu(b_2 request) {
        Object label = request.a().get("title");
        Object url = request.a().get("url");
        // Adds the button only with a label and an existing toolbar, but replies 1 in every case.
        if (label != null && getCustomToolbar() != null) {
            getCustomToolbar().getItemView(createToolbarItem(label.toString(), url == null ? null : url.toString(), 0));
            getCustomToolbar().setVisibility(View.VISIBLE);
        }
        sendConfirmResult(request, null, 0);
    }

}
