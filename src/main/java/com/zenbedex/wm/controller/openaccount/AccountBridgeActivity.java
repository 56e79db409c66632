/*
 * Serves the account-opening web page's bridge events by starting native screens for id card and
 * bank card scanning, face liveness checks and account activation, then answering each event with
 * a map handed to jockey.b().a. createTopReceiver ties each event name to a consumer, and each
 * open method starts a screen with startPageForResult under its own request code before
 * subscribing a handler for the ScanActivityResult. On the face path, verifyLiveness refuses
 * without a cached license and createVerifyObservable refuses without camera permission; each
 * refusal answers with a cancelled result under REQUEST_X instead of opening LivingActivity. Every
 * map built here carries isCanceled as "0" or "1".
 */
package com.zenbedex.wm.controller.openaccount;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.listener.PermissionHelper;
import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.controller.bridge.JockeyActivity;
import com.zenbedex.wm.controller.openaccount.liveness.LivingActivity;
import com.zenbedex.wm.controller.openaccount.ocr.ScanActivity;
import com.zenbedex.wm.wrapper.message.MessageWrapper;

import java.util.HashMap;
import java.util.Map;

public class AccountBridgeActivity extends JockeyActivity {
    /**
     * Extra key under which newIntent stores the target page address.
     */
    private static final String KEY_WEB_URL = "web.url";
    /**
     * Compared with each ScanActivityResult's result code to choose between isCanceled "0" and
     * "1".
     */
    private static final int RESULT_CODE_OK = RESULT_OK;

    static {
        fixHelper.fixfunc(new int[]{6719, 6720, 6721, 6722, 6723, 6724, 6725, 6726, 6727, 6728, 6729, 6730, 6731, 6732});
    }

    @Override
    protected void createTopReceiver() {
        // The base receivers are set up first, and the four account events are added on top of
        // them.
        super.createTopReceiver();
        // 开户页面用到的事件：证件和银行卡拍摄、人脸识别、开户设置
        registerEvent("scanIdCard").subscribe(BridgeActivityConsumer.create(this));
        // scanIdCard reaches openIdCardScan through BridgeActivityConsumer; the bank card, face
        // and setup events go to consumers built the same way from this activity.
        registerEvent("scanBankCard").subscribe(ActivityResultConsumer.create(this));
        registerEvent("faceScan").subscribe(ActivityErrorConsumer.create(this));
        registerEvent("accountSetup").subscribe(ActivityFailureConsumer.create(this));
    }

    /**
     * The URL is only stored as an extra, and a null URL is stored as well.
     */
    public static Intent newIntent(Context context, String targetUrl) {
        Intent intent = new Intent(context, AccountBridgeActivity.class);
        intent.putExtra(KEY_WEB_URL, targetUrl);
        return intent;
    }

    /**
     * Builds on the one-argument form and adds jumpParams under "jump_params".
     */
    public static Intent newIntent(Context context, String targetUrl, JumpParams jumpParams) {
        Intent intent = newIntent(context, targetUrl);
        intent.putExtra("jump_params", jumpParams);
        return intent;
    }

    /**
     * Each call builds a fresh LivenessLicenseManager through registerReceivers and passes it to
     * b.a.l.b.
     */
    b.a.o createSessionReceiver() throws Exception {
        return b.a.l.b(registerReceivers());
    }

    private b.a.l<LivenessLicenseManager> checkSession() {
        // 每次订阅时才取授权管理器
        return b.a.l.from(io.reactivex.Observable.defer(ActivityCallable.create(this)));
    }

    /**
     * Only constructs a LivenessLicenseManager bound to this activity; nothing is registered here.
     */
    private LivenessLicenseManager registerReceivers() {
        return new LivenessLicenseManager(this);
    }

    /**
     * A cached license value of zero or below counts as no license. With a license, the camera
     * permission is requested and the page's name and idNumber go on to ActivityStringFunction.
     */
    b.a.o verifyLiveness(Map params, final LivenessLicenseManager manager) throws Exception {
        // 没有有效授权就不打开检测界面，告诉页面未完成
        if (manager.checkCachedLicense() <= 0) {
            Intent refused = new Intent().putExtra("message", getString(R.string.liveness_license_refused));
            return b.a.l.b(new ScanActivityResult(RESULT_CANCELED, REQUEST_X, refused));
        }
        // Values may be of any type: toString turns them into text, and a missing key becomes
        // null. For example, an idNumber stored as the Long 110101 becomes "110101".
        Object name = params.get("name");
        Object number = params.get("idNumber");
        return getPageByName(Manifest.permission.CAMERA)
                .a(ActivityStringFunction.create(this, name == null ? null : name.toString(), number == null ? null : number.toString()));
    }

    /**
     * Runs once the camera permission result is known. On refusal, PermissionHelper handles the
     * request and the page gets a cancelled result with no data, which handleFaceResult would turn
     * into isCanceled "1" with no message.
     */
    b.a.o createVerifyObservable(final String name, final String number, final PermissionRequest mRequest) throws Exception {
        // 没有相机权限就告诉页面未完成
        if (!mRequest.isAllGranted()) {
            PermissionHelper.handlePermissionResult(this, mRequest);
            return b.a.l.b(new ScanActivityResult(RESULT_CANCELED, REQUEST_X, null));
        }
        // LivingActivity is started under REQUEST_X, the same code the two refusals use, so a real
        // check and a refusal arrive in the same shape.
        return startPageForResult(LivingActivity.createIntent(this, true).putExtra("name", name).putExtra("idNumber", number), REQUEST_X);
    }

    /**
     * REQUEST_W is what lets handleAccountResult tell an id card scan apart from an account setup
     * result that shares its subscriber.
     */
    void openIdCardScan(b_2 jockey) {
        startPageForResult(ScanActivity.newIntent(this, "idcard"), REQUEST_W)
                .subscribe(ActivityJockeyListener.create(this, jockey));
    }

    /**
     * The bank card counterpart runs under REQUEST_Y and has its own subscriber.
     */
    void openBankCardScan(b_2 jockey) {
        startPageForResult(ScanActivity.newIntent(this, "bankcard"), REQUEST_Y)
                .subscribe(ActivityJockeyConsumer.create(this, jockey));
    }

    void handleBankCardResult(b_2 jockey, ScanActivityResult result) throws Exception {
        deliverOcrResult("bankcard", jockey, result);
    }

    /**
     * Replies only when the scan returned RESULT_OK with data, so a cancelled scan or missing data
     * sends nothing back. For example, ("idcard", RESULT_OK, result "1", img present) sends
     * isCanceled "0", the img value and type "idcard".
     */
    private static void deliverOcrResult(String cardType, b_2 jockey, ScanActivityResult result) throws Exception {
        if (result.getResultCode() == RESULT_CODE_OK && result.getData() != null) {
            String ocrResult = result.getData().getStringExtra("result");
            Map map = new HashMap<>();
            // "2" marks a failed OCR scan
            if (ocrResult.equals("2")) {
                // The failure is reported through MessageWrapper before the reply goes out.
                MessageWrapper.report("OCR\u5931\u8d25");
                map.put("isCanceled", "1");
            } else {
                map.put("isCanceled", "0");
                String image = result.getData().getStringExtra("img");
                // Without an img extra the reply holds only isCanceled "0", and type is left out
                // as well.
                if (image != null) {
                    map.put("img", image);
                    map.put("type", cardType);
                }
            }
            jockey.b().a(map);
        }
    }

    void openFaceScan(b_2 jockey) {
        // 人脸识别先查 SDK 的授权，再要相机权限，然后打开活体检测界面，结果交回页面
        checkSession().a(ActivityMapFunction.create(this, jockey.a()))
                .subscribe(ActivityJockeyHandler.create(this, jockey));
    }

    /**
     * isCanceled depends on the result code alone, and any message extra is copied over. For
     * example, a refused license gives isCanceled "1" plus the liveness_license_refused text.
     */
    void handleFaceResult(b_2 jockey, ScanActivityResult result) throws Exception {
        Map map = new HashMap<>();
        map.put("isCanceled", result.getResultCode() == RESULT_CODE_OK ? "0" : "1");
        if (result.getData() != null && result.getData().getStringExtra("message") != null) {
            map.put("message", result.getData().getStringExtra("message"));
        }
        jockey.b().a(map);
    }

    /**
     * Uses the same ActivityJockeyListener as openIdCardScan, which is why handleAccountResult
     * branches on the request code.
     */
    void openAccountSetup(b_2 jockey) {
        startPageForResult(ActivateAccountActivity.newIntent(this), REQUEST_Z)
                .subscribe(ActivityJockeyListener.create(this, jockey));
    }

    void handleAccountResult(b_2 jockey, ScanActivityResult result) throws Exception {
        // 证件拍摄和开户设置都经此回复；证件结果按 OCR 回复
        if (result.getRequestCode() == REQUEST_W) {
            deliverOcrResult("idcard", jockey, result);
            return;
        }
        // For account setup only the result code counts: RESULT_OK, which onActivateSuccess sets,
        // gives "0", and backing out gives "1".
        Map map = new HashMap<>();
        map.put("isCanceled", result.getResultCode() == RESULT_CODE_OK ? "0" : "1");
        jockey.b().a(map);
    }
}
