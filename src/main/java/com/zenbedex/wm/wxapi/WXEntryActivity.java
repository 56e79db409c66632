/*
 * Receives the result of a WeChat request: onCreate and onNewIntent pass the incoming intent to
 * the WeChat API, which calls back onReq or onResp, and each callback finishes the activity.
 * onResp maps the error code to a toast and posts it as an ErrorCode on the EventBus.
 */
package com.zenbedex.wm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenbedex.base.EventBus;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.social.media.ErrorCode;
import com.zenbedex.social.weixin.WeixinConfig;
import com.zenbedex.wm.R;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * WeChat's callback screen: WeChat opens it with the outcome of a share, which is shown and posted
 * on the app's event bus, and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        api = WXAPIFactory.createWXAPI(this, WeixinConfig.getAppId(this));
        // When the WeChat API does not accept the intent, no callback will close the screen, so it
        // finishes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not served; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogFacade.debug("weixin response: " + resp.errCode + " " + resp.errStr);
        int tip;
        // Only success and user cancel have their own text; every other code shows share_failed.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                tip = R.string.share_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                tip = R.string.share_cancel;
                break;
            default:
                tip = R.string.share_failed;
                break;
        }
        ToastBuilder.makeText(this, tip).show();
        // the page that started the share hears the outcome too (JockeyActivity.handleErrorCode)
        EventBus.getInstance().post(new ErrorCode(resp.errCode));
        finish();
    }
}
