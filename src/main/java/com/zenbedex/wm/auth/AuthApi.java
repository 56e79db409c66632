/*
 * Static entry points for trade checks, signed trade requests, cash balances and reports. Each one
 * takes a service call's result and appends the same .b(...).a(...) tail. sendSignedRequest has
 * two stages: it fetches the plain trade salt, and AuthRequestMapper passes that salt to
 * authenticate. authenticate encrypts the account with the salt and the stored "random" entry,
 * records the result as "auth2", and posts the payload to a URL built from path, params and names.
 * RandomCallback stores each random value CryptoUtil reports, and the next authenticate reads it.
 */
package com.zenbedex.wm.auth;

import android.text.TextUtils;

import b.a.s;
import b.a.w;

import com.zenbedex.base.crypto.CryptoUtil;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.feedback.api.model.PageListResponse;
import com.zenbedex.wm.portfolio.trade.model.CashBalanceResponse;
import com.zenbedex.wm.portfolio.trade.model.CheckResponse;
import com.zenbedex.wm.portfolio.trade.model.PasswordCheckResponse;
import com.zenbedex.wm.portfolio.trade.model.TradeCheckRequest;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.UrlUtils;

import java.util.Map;

public class AuthApi {

    public static s<CheckResponse> sendRequest(String authSign, TradeCheckRequest request) {
        return ApiClient.getTradeApi().getCheckService()
                .checkTrade(authSign, request)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<PasswordCheckResponse> sendSignedRequest(String prefix, Object payload,
                                                             String path, Map<?, ?> params,
                                                             String... names) {
        // The mapper holds the arguments until the salt arrives; the salt is the only value this
        // stage adds.
        return TradePwdService.getPlainTradeSalt().a(AuthRequestMapper.create(prefix, path, params, names, payload))
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<CashBalanceResponse> postRequest(String secSign, Map<String, String> baseInfo) {
        return ApiClient.getTradeApi().getService()
                .getCashBalances(secSign, baseInfo)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<PageListResponse> submitAuth(Map<String, String> body) {
        return ApiClient.getTradeApi().getAuthService()
                .getReports(body)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Reached only through AuthRequestMapper.apply, with the salt from the first stage of
     * sendSignedRequest.
     */
    static w<PasswordCheckResponse> authenticate(String prefix, String path, Map params, String[] names, Object payload, String salt) throws Exception {
        s<PasswordCheckResponse> ds;
        CryptoUtil cryptoUtil = new CryptoUtil(RandomCallback.getInstance());
        // The "random" entry is read before encrypt runs, so a value CryptoUtil reports during
        // this call is only used by the next call.
        String auth = cryptoUtil.encrypt(UserProfile.getInstance().getAccount(), salt, prefix, PreferenceUtil.getSecureString("random"));
        // An empty encryption result builds no request: a SecurityException is handed to s.a, and
        // that value is returned instead.
        if (TextUtils.isEmpty(auth)) {
            ds = s.a(new SecurityException("加密失败"));
        } else {
            // "auth2" is overwritten only when encryption produced something, so a failure keeps
            // the previous value.
            PreferenceUtil.putSecureString("auth2", auth);
            // System info is read per call, so a change in AppDataStore affects the next signed
            // request.
            String realUrl = UrlUtils.buildUrl(AppDataStore.getInstance().getSystemInfo(), path, params, names);
            ds = ApiClient.getTradeApi().getSecureService().postToUrl(realUrl, auth, payload);
        }
        return ds;
    }

    /**
     * Stores the random value CryptoUtil reports under "random", the entry authenticate reads next.
     */
    static void saveRandom(String uuid) {
        PreferenceUtil.putSecureString("random", uuid);
        LogFacade.getLogger(1).verbose("update Prefs random");
    }

}
