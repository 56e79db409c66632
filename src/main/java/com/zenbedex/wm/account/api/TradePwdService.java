/*
 * Runs the login-password, trade-password and trade-status calls against the account API. The
 * password flows chain a salt source into an f_2 step, which encrypts the current password with
 * CryptoUtil from the account and salt and then calls the server, followed by an f_2 result
 * handler; the shown f_2 classes route back into the static helpers here. The login salt is kept
 * in secure preferences under "salt1" and is replaced by handleChangePwdResult after a successful
 * change, while the trade salt is requested from the server on each use. An empty encryption
 * result turns into a SecurityException instead of a request.
 */
package com.zenbedex.wm.account.api;

import android.text.TextUtils;

import b.a.s;
import b.a.w;

import com.zenbedex.base.crypto.CryptoUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.ApiClient;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.ChangePwdRequest;
import com.zenbedex.wm.account.request.ChangeTradePwdRequest;
import com.zenbedex.wm.account.request.CodeVerifyResponse;
import com.zenbedex.wm.account.request.PwdVerifyRequest;
import com.zenbedex.wm.account.request.PwdVerifyResponse;
import com.zenbedex.wm.data.remote.account.profile.request.SaltResponse;
import com.zenbedex.wm.account.request.StatusResponse;
import com.zenbedex.wm.account.request.TradeCodeRequest;
import com.zenbedex.wm.account.request.TradePwdSaltResponse;
import com.zenbedex.wm.openaccount.model.ApplicationQueryRequest;
import com.zenbedex.wm.data.remote.openaccount.model.SaltQueryResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * 交易密码相关的服务接口
 */

public class TradePwdService {
    /**
     * Each call sends a new getTradeInfo request; PlainTradeSaltFunc turns the SaltQueryResponse
     * into the salt String.
     */
    public static s<String> getPlainTradeSalt() {
        LogFacade.getLogger(0).d("getPlainTradeSalt request");
        return fetchTradePwdSalt().a(PlainTradeSaltFunc.getInstance());
    }

    public static s<PwdVerifyResponse> checkPwd(int authType, final String pwd) {
        String account = UserProfile.getInstance().getAccount();

        s<String> saltStream;
        // authType 1 checks the login password, whose salt is read from local storage; any other
        // value, e.g. 2, checks the trade password and first fetches its salt from the server.
        if (authType == 1) {
            LogFacade.getLogger(0).d("checkPwd login request");
            saltStream = s.a(PreferenceUtil.getSecureString("salt1"));
        } else {
            LogFacade.getLogger(0).d("checkPwd trade request");
            saltStream = getPlainTradeSalt();
        }

        // The salt feeds CheckPwdAuthFunction, which encrypts pwd and calls validatePassword.
        // CheckPwdResultHandler then only logs the outcome, so a failure code reaches the
        // subscriber as a normal response.
        return saltStream.a(CheckPwdAuthFunction.create(account, pwd, authType)).
                b(CheckPwdResultHandler.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<CodeVerifyResponse> checkTradeActCode(final String code) {
        LogFacade.getLogger(0).d("checkTradeActCode request");
        final String account = UserProfile.getInstance().getAccount();
        // The code is validated against the user's uin rather than the account name.
        TradeCodeRequest request = new TradeCodeRequest(code, UserProfile.getInstance().getUin());
        return ApiClient.getInstance().getService().validateActiveCode(request)
                .b(CheckTradeActCodeResultHandler.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<SaltResponse> changePwd(final String oldPwd, final String newPwd) {
        LogFacade.getLogger(0).d("changePwd request");
        // ChangePwdTrigger.INSTANCE only starts the chain; the login salt is read inside
        // changePwdAuth and is not passed along it.
        return s.a(ChangePwdTrigger.INSTANCE)
                .a(ChangePwdAuthFunction.create(oldPwd, newPwd))
                .a(ChangePwdResultHandler.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<TradePwdSaltResponse> changeTradePwd(final String oldPwd, final String newPwd) {
        LogFacade.getLogger(0).d("changeTradePwd request");
        // Unlike changePwd, the salt here comes from the server through getPlainTradeSalt rather
        // than from "salt1".
        return getPlainTradeSalt().a(ChangeTradePwdFunction.create(oldPwd, newPwd))
                .b(ChangeTradePwdResultHandler.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Reduces the StatusResponse to its Integer status through TradePwdStatusExtractor.
     */
    public static s<Integer> getTradePwdStatus() {
        return fetchTradePwdStatus()
                .b(TradePwdStatusExtractor.getInstance());
    }

    /**
     * 校验客户的密码
     * @return 客户端密码校验成功，服务端密码校验的结果
     */
    static w checkPwdAuth(final String account, final String pwd, int authType, final String salt) throws Exception {
        s<PwdVerifyResponse> model;
        final String cryptPwd = CryptoUtil.encrypt(account, salt, pwd);
        // TextUtils.isEmpty covers both null and "". In either case validatePassword is not
        // called, and the SecurityException goes through s.a instead.
        if (TextUtils.isEmpty(cryptPwd)) {
            LogFacade.getLogger(0).d("checkPwd auth failed");
            model = s.a(new SecurityException("加密失败"));
        } else {
            PwdVerifyRequest pwdVerifyRequest = new PwdVerifyRequest(authType, cryptPwd);
            model = ApiClient.getInstance().getService().validatePassword(account, pwdVerifyRequest);
        }

        return model;
    }
    /**
     * Reads "salt1" at call time, so it encrypts with whichever salt was last stored there.
     */
    static w changePwdAuth(final String oldPwd, final String newPwd, ChangePwdTrigger trigger) throws Exception {
        s<SaltResponse> model;
        String account = UserProfile.getInstance().getAccount();
        String salt = PreferenceUtil.getSecureString("salt1");
        final String cryptOldPwd = CryptoUtil.encrypt(account, salt, oldPwd);
        if (TextUtils.isEmpty(cryptOldPwd)) {
            LogFacade.getLogger(0).d("changePwd auth failed");
            model = s.a(new SecurityException("加密失败"));
        } else {
            // Only the old password is encrypted; newPwd goes into ChangePwdRequest as received.
            ChangePwdRequest request = new ChangePwdRequest(cryptOldPwd, newPwd);
            model = (s) ApiClient.getInstance().getService().changePassword(account, request);
        }
        return model;
    }

    /**
     * plainSalt is the server-fetched trade salt; otherwise this follows changePwdAuth and
     * encrypts only the old password.
     */
    static w changeTradePwdAuth(final String oldPwd, final String newPwd, final String plainSalt) throws Exception {
        s<TradePwdSaltResponse> model;
        String account = UserProfile.getInstance().getAccount();
        String cryptOldPwd = CryptoUtil.encrypt(account, plainSalt, oldPwd);
        if (TextUtils.isEmpty(cryptOldPwd)) {
            LogFacade.getLogger(0).d("changeTradePwd auth failed");
            model = s.a(new SecurityException("加密失败"));
        } else {
            ChangeTradePwdRequest request = new ChangeTradePwdRequest(cryptOldPwd, newPwd);
            model = ApiClient.getInstance().getService().changeTradePassword(account, request);
        }
        return model;
    }

    static w handleChangePwdResult(final SaltResponse response) throws Exception {
        // On a success code the response's salt replaces "salt1", so later login checks and
        // changes encrypt with it. On a failure code the stored salt stays as it was, and in both
        // cases the same response is passed on.
        if (StringUtil.isZeroString(response.getCode())) {
            LogFacade.getLogger(0).d("changePwd success");
            String salt = response.getData().getSalt();
            PreferenceUtil.putSecureString("salt1", salt);
        } else {
            LogFacade.getLogger(0).d("changePwd failed");
        }
        return s.a(response);
    }

    static w handlePlainTradeSaltResult(SaltQueryResponse response) throws Exception {
        s result;
        // Success needs all three checks: a zero code, data present and a non-blank salt. For
        // example, code "0" with null data still takes the failure branch.
        if (StringUtil.isZeroString(response.getCode())
                && null != response.getData() && StringUtil.isNotBlank(response.getData().getSalt())) {
            LogFacade.getLogger(0).d("getPlainTradeSalt success");
            result = s.a(response.getData().getSalt());
        } else {
            LogFacade.getLogger(0).d("getPlainTradeSalt failed");
            // The server's code travels inside the ApiException, so callers can tell which error
            // occurred.
            result = s.a(new ApiException(ApiException.ErrorCode.TRADE_GET_PWD_SALT, response.getCode()));
        }
        return result;
    }

    /**
     * This and the next two handlers only log. The response passes through whatever its code, so
     * subscribers must check getCode to detect failure.
     */
    static TradePwdSaltResponse handleChangeTradePwdResult(TradePwdSaltResponse response) throws Exception {
        LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "changeTradePwd success" : "changeTradePwd failed");
        return response;
    }

    static PwdVerifyResponse handleCheckPwdResult(PwdVerifyResponse response) throws Exception {
        LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "checkPwd success" : "checkPwd failed");
        return response;
    }

    static CodeVerifyResponse handleCheckTradeActCodeResult(final CodeVerifyResponse response)
            throws Exception {
        LogFacade.getLogger(0).d(StringUtil.isZeroString(response.getCode()) ? "checkTradeActCode pass" : "checkTradeActCode failed");
        return response;
    }

    /**
     * 请求服务器获取交易密码的盐值，要与本地的登录盐值区分开
     * @return 交易密码的盐值
     */
    private static s<SaltQueryResponse> fetchTradePwdSalt() {
        // Each call builds a new ApplicationQueryRequest and sends its query together with the
        // account to getTradeInfo.
        String account = UserProfile.getInstance().getAccount();
        ApplicationQueryRequest request = new ApplicationQueryRequest();
        return (s) ApiClient.getInstance().getService().getTradeInfo(account, request.getQuery()).b(b.a.h.a_2.b());
    }

    static Integer extractTradePwdStatus(StatusResponse response) throws Exception {
        return response.getData().getStatus();
    }

    /**
     * 查询交易密码的状态，有效的状态同时保存为用户的开户地区
     */
    private static s<StatusResponse> fetchTradePwdStatus() {
        LogFacade.getLogger(0).d("getTradePwdStatus request");
        final String account = UserProfile.getInstance().getAccount();
        // The status query is keyed by account alone, and TradePwdStatusFunc is applied to its
        // response.
        return ApiClient.getInstance().getService().getTradeStatus(account)
                .a(TradePwdStatusFunc.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    static w handleTradePwdStatus(StatusResponse response) throws Exception {
        s result;
        // Only a zero code with data present reaches the status check; anything else falls to the
        // final else.
        if (StringUtil.isZeroString(response.getCode()) && null != response.getData()) {
            // For example, status 2 reaches setOpenAccountRegion(2), and the original response is
            // passed on unchanged.
            switch (response.getData().getStatus()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    LogFacade.getLogger(0).d("getTradePwdStatus valid status");
                    //地区状态数据本地也保存一份
                    UserProfile.getInstance().setOpenAccountRegion(response.getData().getStatus());

                    result = s.a(response);
                    break;
                // Any other value, e.g. 7, becomes the ApiException "Unknown Trade Pwd Status 7"
                // with code "0", since the server itself reported success.
                default:
                    LogFacade.getLogger(0).d("getTradePwdStatus invalid status:%s", response.getData().getStatus());
                    result = s.a(new ApiException("Unknown Trade Pwd Status " + response.getData().getStatus(), "0"));
            }
        } else {
            // A non-zero code or missing data produces an ApiException carrying the server's code.
            LogFacade.getLogger(0).d("getTradePwdStatus failed");
            result = s.a(new ApiException("Get Trade Pwd Status", response.getCode()));
        }
        return result;
    }
}
