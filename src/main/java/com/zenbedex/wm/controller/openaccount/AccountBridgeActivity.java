package com.zenbedex.wm.controller.openaccount;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.controller.bridge.JockeyActivity;
import com.zenbedex.wm.wrapper.message.MessageWrapper;

import java.util.HashMap;
import java.util.Map;

public class AccountBridgeActivity extends JockeyActivity {
    /**
     * Intent extra key under which newIntent stores the page address; code reading the intent must
     * use the same key.
     */
    private static final String KEY_WEB_URL = "web.url";
    private static final int RESULT_CODE_OK = RESULT_OK;

    static {
        // Runs once when the class is initialised, before any of the native methods below can be
        // called.
        fixHelper.fixfunc(new int[]{6719, 6720, 6721, 6722, 6723, 6724, 6725, 6726, 6727, 6728, 6729, 6730, 6731, 6732});
    }

    @Override
    protected native void createTopReceiver();

    /**
     * targetUrl is stored as given, null included; no other extras are set here.
     */
    public static Intent newIntent(Context context, String targetUrl) {
        Intent intent = new Intent(context, AccountBridgeActivity.class);
        intent.putExtra(KEY_WEB_URL, targetUrl);
        return intent;
    }

    /**
     * JumpParams goes under the literal key "jump_params", not a constant, and must be Parcelable
     * or Serializable for this putExtra overload to apply.
     */
    public static Intent newIntent(Context context, String targetUrl, JumpParams jumpParams) {
        Intent intent = newIntent(context, targetUrl);
        intent.putExtra("jump_params", jumpParams);
        return intent;
    }

    private native b.a.o createSessionReceiver() throws Exception;

    private native b.a.l<LivenessLicenseManager> checkSession();

    private native LivenessLicenseManager registerReceivers();

    private native b.a.o verifyLiveness(Map params, final LivenessLicenseManager manager) throws Exception;

    private native b.a.o createVerifyObservable(final String name, final String number, final PermissionRequest mRequest) throws Exception;

    private native void openIdCardScan(b_2 jockey);

    private native void openBankCardScan(b_2 jockey);

    private native void handleBankCardResult(b_2 jockey, ScanActivityResult result) throws Exception;

    /**
     * Only a successful result that carries data sends a map through jockey; any other result
     * sends nothing.
     */
    private static void deliverOcrResult(String cardType, b_2 jockey, ScanActivityResult result) throws Exception {
        if (result.getResultCode() == RESULT_CODE_OK && result.getData() != null) {
            String ocrResult = result.getData().getStringExtra("result");
            Map map = new HashMap<>();
            // "2" marks a failed OCR scan
            if (ocrResult.equals("2")) {
                MessageWrapper.report("OCR\u5931\u8d25");
                // A failed scan is sent as isCanceled "1" with no img or type.
                map.put("isCanceled", "1");
            } else {
                map.put("isCanceled", "0");
                String image = result.getData().getStringExtra("img");
                // Without an image the map holds only isCanceled "0"; type is added only together
                // with img.
                if (image != null) {
                    map.put("img", image);
                    map.put("type", cardType);
                }
            }
            jockey.b().a(map);
        }
    }

    private native void openFaceScan(b_2 jockey);

    private native void handleFaceResult(b_2 jockey, ScanActivityResult result) throws Exception;

    private native void openAccountSetup(b_2 jockey);

    private native void handleAccountResult(b_2 jockey, ScanActivityResult result) throws Exception;
}
