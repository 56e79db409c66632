package com.zenbedex.wm.controller.trade.bridge;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.portfolio.trade.model.PasswordCheckResponse;

/**
 * Started by TradeLauncher.launch with request code 1234 and a "bridge_info" extra. The launcher
 * reads its result Intent for a "response" JSON string.
 */
public class TradeBridgeActivity extends BaseActivity {
    private TradeBridgeParams bridgeInfo;

    private TradePasswordDialog passwordDialog;

    static {
        fixHelper.fixfunc(new int[]{7147, 7148, 7149, 7150, 7151, 7152, 7153, 7154, 7155, 7156, 7157, 7158, 7159, 7160,
                7161, 7162, 7163, 7164, 7165});
    }

    public TradeBridgeActivity() {
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void reportSessionError(Throwable throwable) throws Exception;

    private native void onConfirm();

    private native void reportError(Throwable throwable) throws Exception;

    private native void showToast(String message);

    private native void showError(String errorMsg);

    private native void onCodeResult(Integer result) throws Exception;

    private native void onPasswordResult(Boolean success, String password);

    private native void onResendClicked();

    private native void handleResponse(PasswordCheckResponse response) throws Exception;

    private native String toJson(PasswordCheckResponse response);

    private native void unregisterReceivers();

    private native void onPwdResult(String result);

    private native void setBusy(boolean busy);

    private native void onNextClicked();

    private native void createHomeReceiver();

    /**
     * Declared after the native methods but still an instance field like the others.
     */
    private String pendingMessage;

}
