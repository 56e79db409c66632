package com.zenbedex.wm.controller.trade.bridge;

import android.os.Bundle;
import android.content.Intent;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.portfolio.trade.model.PasswordCheckResponse;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.auth.AuthApi;
import com.zenbedex.wm.controller.account.core.AccountDialogs;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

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
    protected int getContentLayoutId() {
        return R.layout.activity_trade_bridge;
    }

    @Override
    /**
     * The screen is only a host: the password dialog opens at once.
     */
    protected void initContent() {
        onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bridgeInfo = getIntent().getParcelableExtra("bridge_info");
        if (bridgeInfo == null) {
            bridgeInfo = new TradeBridgeParams();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The password status could not be read: the password is treated as locked.
     */
    private void reportSessionError(Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        createHomeReceiver();
    }

    /**
     * Shows the password dialog, with the last error (tries left) as its title after a wrong try.
     */
    private void onConfirm() {
        passwordDialog = TradePasswordDialog.newInstance(bridgeInfo).setResultCallback(TradeBridgeBiConsumer.create(this));
        if (pendingMessage != null) {
            passwordDialog.setTitle(pendingMessage);
        }
        passwordDialog.show(getSupportFragmentManager(), "trade_password");
    }

    /**
     * The order could not be sent: the launcher gets no response and reports the network error.
     */
    private void reportError(Throwable throwable) throws Exception {
        setBusy(false);
        ErrorHandler.logError(throwable);
        finishWithResponse(null);
    }

    private void showToast(String message) {
        showMessage(message);
    }

    /**
     * A wrong password: the user may try again (the message becomes the dialog's title) or give up.
     */
    private void showError(String errorMsg) {
        pendingMessage = errorMsg;
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, errorMsg)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.trade_password_retry)
                .setOnClick(R.id.tv_left_btn, CancelAction.create(this))
                .setOnClick(R.id.tv_right_btn, RetryAction.create(this))
                .setCancelable(false)
                .show();
    }

    /**
     * The status of a locked trade password: reset (3) offers the reset, anything else shows it
     * locked.
     */
    private void onCodeResult(Integer result) throws Exception {
        if (result != null && result == 3) {
            AccountDialogs.showTradePasswordResetDialog(this, TradeBridgeFinishAction.create(this), TradeBridgeDismissAction.create(this));
        } else {
            createHomeReceiver();
        }
    }

    /**
     * From the dialog: a password to send the order with, or a cancel.
     */
    private void onPasswordResult(Boolean success, String password) {
        passwordDialog = null;
        if (Boolean.TRUE.equals(success) && !TextUtils.isEmpty(password)) {
            onPwdResult(password);
        } else {
            onNextClicked();
        }
    }

    private void onResendClicked() {
        onConfirm();
    }

    /**
     * A wrong password may be tried again; a locked one is looked into; any other reply, success or
     * refusal, goes back to the launcher.
     */
    private void handleResponse(PasswordCheckResponse response) throws Exception {
        setBusy(false);
        if (response.isPasswordWrong()) {
            showError(getString(R.string.login_wrong_pwd, response.getPwdWrongLeft()));
        } else if (response.isLocked()) {
            subscribeAll(TradePwdService.getTradePwdStatus()
                    .a(TradeBridgeStatusConsumer.create(this), TradeBridgeResultConsumer.create(this)));
        } else {
            finishWithResponse(toJson(response));
        }
    }

    private String toJson(PasswordCheckResponse response) {
        return JsonUtils.toJson(response);
    }

    /**
     * Closes the password dialog if it is still up.
     */
    private void unregisterReceivers() {
        if (passwordDialog != null && passwordDialog.isAdded()) {
            passwordDialog.dismissAllowingStateLoss();
        }
        passwordDialog = null;
    }

    /**
     * Sends the order of the bridge info (its JSON body to its url), signed with the password.
     */
    private void onPwdResult(String result) {
        setBusy(true);
        TradeBridgeInfo request = bridgeInfo.getListener() == null ? new TradeBridgeInfo() : bridgeInfo.getListener();
        Object payload = TextUtils.isEmpty(request.getMessage()) ? new HashMap<String, Object>()
                : JsonUtils.fromJson(request.getMessage(), Map.class);
        subscribeAll(AuthApi.sendSignedRequest(result, payload, request.getUrl(), null)
                .a(TradeBridgeDataConsumer.create(this), TradeBridgeErrorConsumer.create(this)));
    }

    private void setBusy(boolean busy) {
        if (busy) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * The trade is given up: the launcher sees a cancel.
     */
    private void onNextClicked() {
        unregisterReceivers();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The trade password is locked: the user may call the service; the trade is given up.
     */
    private void createHomeReceiver() {
        AccountDialogs.showLockedDialog(this, DismissAction.create(this), FinishAction.create(this), CancelAction.create(this));
    }

    /**
     * Declared after the native methods but still an instance field like the others.
     */
    private String pendingMessage;


    /**
     * Hands the launcher the order's response (none when it could not be sent) and closes.
     */
    private void finishWithResponse(String json) {
        Intent data = new Intent();
        if (json != null) {
            data.putExtra("response", json);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    // Entry points for the carriers of this package.
    static void access$2600(TradeBridgeActivity activity) {
        activity.onNextClicked();
    }

    static void access$2700(TradeBridgeActivity activity) {
        activity.unregisterReceivers();
    }

    static void access$2800(TradeBridgeActivity activity) {
        activity.onResendClicked();
    }

    static void access$2900(TradeBridgeActivity activity) {
        activity.onConfirm();
    }

    static void access$3000(TradeBridgeActivity activity, Boolean success, String password) {
        activity.onPasswordResult(success, password);
    }

    static void access$3100(TradeBridgeActivity activity, PasswordCheckResponse response) {
        try {
            activity.handleResponse(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3200(TradeBridgeActivity activity, Throwable throwable) {
        try {
            activity.reportError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3300(TradeBridgeActivity activity, Integer status) {
        try {
            activity.onCodeResult(status);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3400(TradeBridgeActivity activity, Throwable throwable) {
        try {
            activity.reportSessionError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
