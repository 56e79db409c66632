/*
 * Starts TradeBridgeActivity with request code 1234 and turns its result into exactly one of three
 * callbacks. The TradeBridgeParams travels as the "bridge_info" extra, which the activity reads in
 * onCreate. TradeResultConsumer casts the page result to ScanActivityResult and passes it on to
 * handleResult. A zero code in the response means success. A missing or unparsable response, or
 * any other code, means error. Any other request or result code means cancel.
 */
package com.zenbedex.wm.controller.trade.fee;

import android.app.Activity;
import android.content.Intent;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;
import com.zenbedex.wm.portfolio.trade.model.OrderResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

public class TradeLauncher {

    private static void dispatchResult(Action onSuccess, com.zenbedex.base.callback.Consumer onError, Action onCancel, ScanActivityResult request) throws Exception {
        handleResult(request, onSuccess, onError, onCancel);
    }

    private static void handleResult(ScanActivityResult request,
                                     Action onSuccess, Consumer<String> onError, Action onCancel) {
        // Must match the request code passed to startPageForResult in launch.
        int expectedRequestCode = 1234;
        int expectedResultCode = Activity.RESULT_OK;

        if (request.getRequestCode() == expectedRequestCode &&
                request.getResultCode() == expectedResultCode){
            // On RESULT_OK the activity's finishWithResponse always sets a data Intent, but omits
            // "response" when the order could not be sent.
            String json = request.getData().getStringExtra("response");

            if (json == null) {
                ErrorHandler.showError(new Exception("交易网络异常"));
                if (onError != null) {
                    // An empty message marks a failure with no server message; the same "" is used
                    // for an unparsable response.
                    onError.accept("");
                }

            } else {

                OrderResponse response = JsonUtils.fromJson(json, OrderResponse.class);

                if (response == null ){
                    LogFacade.warn( "交易失败 msg:");
                    if (onError != null) {
                        onError.accept("");
                    }
                } else {
                    // Only a code accepted by StringUtil.isZeroString counts as success; any other
                    // code passes the server's msg to onError.
                    if (StringUtil.isZeroString(response.getCode())) {
                        LogFacade.warn("交易成功");
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    } else {
                        LogFacade.warn( "交易失败 msg:" + response.getMsg());
                        if (onError != null) {
                            onError.accept(response.getMsg());
                        }
                    }
                }
            }

        } else {
            // Reached when the activity finishes with RESULT_CANCELED (the user gave up, or a
            // locked password led to giving up), or when the request code differs.
            LogFacade.warn("交易取消");
            if (onCancel != null){
                onCancel.run();
            }
        }
    }



    public static void launch(final BaseActivity activity,
                              final TradeBridgeParams bridgeInfo,
                              final Action onSuccess,
                              final Consumer<String> onError,
                              final Action onCancel){
        Intent intent = new Intent(activity, TradeBridgeActivity.class);
        // The key must match the one TradeBridgeActivity.onCreate reads; otherwise the activity
        // falls back to empty params.
        intent.putExtra("bridge_info", bridgeInfo);
        activity.startPageForResult(intent, 1234)
                .a(TradeResultConsumer.create(onSuccess, onError, onCancel));
    }

    // Entry point for TradeResultConsumer.
    static void access$2600(Action onSuccess, Consumer<String> onError, Action onCancel, ScanActivityResult request) {
        handleResult(request, onSuccess, onError, onCancel);
    }
}
