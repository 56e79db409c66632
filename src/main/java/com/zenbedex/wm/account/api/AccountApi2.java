/*
 * Builds the account calls on ApiClient's clients (session validation, verification codes, login,
 * logout and session extension) and holds the static per-step helpers they use. getAuthToken makes
 * the login token, requestLogin sends it, handleLoginResult persists a successful login and chains
 * ProfileApi.loadProfileAndStatus, and handleProfileStatus turns that outcome into true or an
 * ApiException. The static randomKey links the extension helpers: createSessionRequest writes it
 * before sending, and handleExtendResult saves it beside the new session only when the reply
 * succeeds. Success always means TextUtil.isSuccess on the response code.
 */
package com.zenbedex.wm.account.api;

import android.text.TextUtils;

import b.a.s;
import b.a.w;

import com.zenbedex.base.crypto.AuthGenerator;
import com.zenbedex.base.crypto.RandomBytes;
import com.zenbedex.base.util.TextUtil;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.account.request.AccountInfoResponse;
import com.zenbedex.wm.account.request.EmptyDataResponse;
import com.zenbedex.wm.account.request.LoginRequest;
import com.zenbedex.wm.api.service.account.data.model.LogoutRequest;
import com.zenbedex.wm.account.request.RndKeyResponse;
import com.zenbedex.wm.account.request.SessionRequest;
import com.zenbedex.wm.account.request.SessionResponse;
import com.zenbedex.wm.account.request.SimpleResponse;
import com.zenbedex.wm.api.service.account.data.model.VerCodeRequest;
import com.zenbedex.wm.controller.account.helper.AccountHelper;
import com.zenbedex.wm.controller.feature.favorite.data.FavoriteManager;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.core.AppSettings;
import com.zenbedex.wm.core.state.LoginState;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.wm.service.profile.ProfileApi;
import com.zenbedex.wm.wrapper.log.LogWrapper;

import java.security.GeneralSecurityException;

public class AccountApi2 {
    // Key generated for the latest extendSession request, stored once the request succeeds
    private static String randomKey;

    /**
     * validateSession, sendVerCode and logout share one shape: pick the service API, send, map
     * through the matching result mapper, then apply the same b(b.a.h.a_2.b()) and
     * a(b.a.a.b.a_2.a()) pair.
     */
    public static s<SimpleResponse> validateSession() {
        LogWrapper.of(0).d("validateSession request");
        return ApiClient.getAuthService().getValidationApi().validateSession().b(ValidateResultMapper.create()).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a());
    }

    public static s<AccountInfoResponse> sendVerCode(String account, int verCodeType) {
        LogWrapper.of(0).d("sendVerCode request, type %s", VerCodeRequest.typeName(verCodeType));
        VerCodeRequest request = new VerCodeRequest(account, verCodeType);
        return ApiClient.getSessionService().getUserApi().sendSms(request).b(VerCodeResultMapper.create()).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a());
    }

    public static s<EmptyDataResponse> logout(String account, String session) {
        LogWrapper.of(0).d("logout request");
        LogoutRequest request = new LogoutRequest(account, session);
        return ApiClient.getAuthService().getSessionApi().logout(request).b(LogoutResultMapper.create()).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a());
    }

    /**
     * AuthCallable.create takes session before auth, the reverse of this method's parameters.
     * Unlike the other public calls, this chain stops after b(b.a.h.a_2.b()); loginWithProfile
     * adds the trailing a(b.a.a.b.a_2.a()).
     */
    public static s<RndKeyResponse> login(String account, String auth, String session) {
        LogWrapper.of(0).d("login request");
        return s.b(AuthCallable.create(account, session, auth)).a(LoginRequestMapper.create(account)).b(b.a.h.a_2.b());
    }

    public static s<Boolean> loginWithProfile(String account, String auth, String vericode, String session) {
        return loginWithProfileAndStatus(account, auth, vericode, session).a(LoginSuccessMapper.create()).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a());
    }

    /**
     * vericode goes to login as its third argument, session, while this method's own session
     * argument reaches only LoginResultMapper, together with vericode and account.
     */
    public static s<Boolean> loginWithProfileAndStatus(String account, String auth, String vericode, String session) {
        LogWrapper.of(0).d("login with Profile and OpStatus");
        return login(account, auth, vericode).a(LoginResultMapper.create(vericode, session, account)).a(ProfileStatusMapper.create());
    }

    public static s<Boolean> extendSession() {
        LogWrapper.of(0).d("extendSession request");
        // account and session are read once, when extendSession is called, and fixed into
        // ExtendRequestMapper, so a session saved later does not reach a chain already built.
        String account = AccountStore.getInstance().getUserId();
        String session = AppSettings.getEncrypted("session");
        return s.a(ChangePwdTrigger.INSTANCE).a(ExtendRequestMapper.create(account, session)).b(ExtendResultMapper.create()).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a());
    }

    private static s<SessionResponse> sendSessionRequest(SessionRequest sessionRequest) {
        return ApiClient.getAuthService().getSessionApi().extendSession(sessionRequest).b(b.a.h.a_2.b());
    }

    /**
     * Unboxing a null aBoolean throws NullPointerException; AccountHelper.notifyLogin runs only
     * for true, and the value is passed on unchanged through s.a.
     */
    static w<?> handleLoginProfile(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            AccountHelper.notifyLogin();
        }
        return s.a(aBoolean);
    }

    /**
     * Only logs whether the code counts as success; the response is returned as is, so failures
     * still flow on.
     */
    static SimpleResponse logValidateResult(SimpleResponse response) throws Exception {
        LogWrapper.of(0)
                .d(TextUtil.isSuccess(response.getCode()) ? "validateSession success" : "validateSession failed");
        return response;
    }

    static AccountInfoResponse logVerCodeResult(AccountInfoResponse response) throws Exception {
        LogWrapper.of(0)
                .d(TextUtil.isSuccess(response.getCode()) ? "sendVerCode success" : "sendVerCode failed");
        return response;
    }

    static EmptyDataResponse logLogoutResult(EmptyDataResponse response) throws Exception {
        LogWrapper.of(0).d(TextUtil.isSuccess(response.getCode()) ? "logout success" : "logout failed");
        return response;
    }

    /**
     * Both conditions must hold, so a success code with null data is still a failure. Session and
     * randomKey are written together so the stored pair matches; on failure nothing is written and
     * false is returned rather than an error.
     */
    static Boolean handleExtendResult(SessionResponse response) throws Exception {
        Boolean result;
        if (TextUtil.isSuccess(response.getCode()) && response.getData() != null) {
            AppSettings.putEncrypted("session", response.getData().getSession());
            AppSettings.putEncrypted("random", randomKey);
            LogWrapper.of(0).d("extendSession success");
            result = true;
        } else {
            LogWrapper.of(0).d("extendSession failed:%s", response.getCode());
            result = false;
        }
        return result;
    }

    /**
     * The parameter shadows the static field, so this stores the argument and leaves randomKey
     * untouched.
     */
    static void saveRandomKey(String randomKey) {
        AppSettings.putEncrypted("random", randomKey);
    }

    static w<?> requestLogin(String account, String auth) throws Exception {
        LoginRequest request = new LoginRequest(account, auth);
        return ApiClient.getAuthService().getSessionApi().login(request);
    }

    /**
     * On success the steps run in order: session under sessionKey, last account, saved
     * credentials, login state, welcome skip, refresh flag, and only then the profile and status
     * load, whose result replaces the login response. A success code with null data takes the
     * failure branch.
     */
    static w<?> handleLoginResult(String sessionKey, String account, String credential, RndKeyResponse response) throws Exception {
        s<Boolean> result;
        if (TextUtil.isSuccess(response.getCode()) && response.getData() != null) {
            LogWrapper.of(0).d("login success");
            AppSettings.putUserValue(sessionKey, response.getData().getSession());
            AppSettings.putString("historyAccount", account);
            AccountHelper.saveLogin(credential, account);
            LoginState.onLogin();
            AppSettings.putBoolean("skipWelcome", true);
            MainActivity.setRefreshRequired(true);
            result = ProfileApi.loadProfileAndStatus();
        } else {
            // The failure keeps the server code inside an ApiException of type ACCOUNT_LOGIN.
            result = s.a(new ApiException(ApiException.Type.ACCOUNT_LOGIN, response.getCode()));
        }
        return result;
    }

    static w<?> createSessionRequest(String account, String session, ChangePwdTrigger changePwdTrigger) throws Exception {
        s<SessionResponse> request;
        try {
            // A fresh 32-byte random key accompanies every session extension
            randomKey = TextUtil.encode(RandomBytes.generate(32));
            request = sendSessionRequest(new SessionRequest(randomKey, session, account));
        } catch (GeneralSecurityException e) {
            LogWrapper.of(0).d("extendSession random key generate failed");
            request = s.a(e);
        }
        return request;
    }

    static w<?> handleProfileStatus(Boolean aBoolean) throws Exception {
        // Favorites reload on both outcomes, before the flag is checked.
        FavoriteManager.reload();
        s result;
        if (aBoolean) {
            LogWrapper.of(0).d("login profile&status success");
            result = s.a(Boolean.valueOf(true));
        } else {
            LogWrapper.of(0).d("login profile&status failed");
            // Profile failures carry an empty code, unlike login failures, which keep the server
            // code.
            result = s.a(new ApiException(ApiException.Type.ACCOUNT_USER_PROFILE, ""));
        }
        return result;
    }

    /**
     * A new AuthGenerator is built from KeyProvider.create() on every call; a null or empty token
     * (TextUtils.isEmpty covers both) throws SecurityException instead of being returned.
     */
    static String getAuthToken(String account, String session, String auth) throws Exception {
        LogWrapper.of(0).verbose("Start GetAuth", new Object[0]);
        String token = new AuthGenerator(KeyProvider.create()).generate(account, session, auth);
        LogWrapper.of(0).verbose("Complete GetAuth", new Object[0]);
        if (TextUtils.isEmpty(token)) {
            LogWrapper.of(0).d("login create auth failed");
            throw new SecurityException("\u52a0\u5bc6\u5931\u8d25");
        }
        return token;
    }
}
