/*
 * Issues the three open-account requests (status, application and application update) for the
 * current UserProfile account, and logs each request and its outcome. Each public method logs,
 * reads the account as uin, and calls the open-account service. It then attaches a mapper whose
 * apply calls back into the matching on* method here, ahead of the .b and .a steps. The on*
 * methods log success when isZeroString(code) holds and failure otherwise, then return the
 * response unchanged.
 */
package com.zenbedex.wm.openaccount.status;

import b.a.s;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.openaccount.model.ApplicationDetailRequest;
import com.zenbedex.wm.openaccount.model.ApplicationRequest;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;
import com.zenbedex.wm.openaccount.model.ApplicationStatusResponse;
import com.zenbedex.wm.openaccount.model.RequestParamsBuilder;
import com.zenbedex.wm.openaccount.model.SubmitResult;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.wrapper.logging.LogFacade;

public class OpenAccountStatusApi {

    /**
     * The query comes from a fresh ApplicationDetailRequest with nothing set on it here, and the
     * logging mapper is attached before the .b and .a steps.
     */
    public static s<ApplicationStatusResponse> fetchStatus() {
        LogFacade.getLogger(0).verbose("OpenAccount getStatus request");

        String uin = UserProfile.getInstance().getAccount();

        ApplicationDetailRequest builder = new ApplicationDetailRequest();

        return ApiClient.getOpenAccountClient()
                .getOpenAccountService()
                .getApplicationStatus(uin, builder.getQuery())
                .b(ApplicationResultMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Reads response.getCode() directly, so a null response throws NullPointerException inside the
     * mapper; a failing code still passes through, and only the log line differs.
     */
    static ApplicationStatusResponse onStatusFetched(ApplicationStatusResponse response) throws Exception {
        LogFacade.getLogger(0).verbose(StringUtil.isZeroString(response.getCode()) ? "OpenAccount getStatus success" : "OpenAccount getStatus failed");
        return response;
    }

    /**
     * Returns b.a.l instead of s, unlike the other two requests here.
     */
    public static b.a.l<ApplicationResponse> fetchApplication() {
        LogFacade.getLogger(0).verbose("OpenAccount getApplication request");

        String uin = UserProfile.getInstance().getAccount();

        ApplicationRequest builder = new ApplicationRequest();

        return ApiClient.getOpenAccountClient()
                .getOpenAccountService()
                .getApplication(uin, builder.getQuery())
                .b(ApplicationFetchMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());

    }

    static ApplicationResponse onApplicationFetched(ApplicationResponse response) throws Exception {
        LogFacade.getLogger(0).verbose(StringUtil.isZeroString(response.getCode()) ? "OpenAccount getApplication success" : "OpenAccount getApplication failed");
        return response;
    }

    /**
     * The caller's builder supplies the submitted params; only uin is added, from UserProfile.
     */
    public static s<SubmitResult> updateApplication(RequestParamsBuilder builder) {
        LogFacade.getLogger(0).verbose("OpenAccount updateApplication request");

        String uin = UserProfile.getInstance().getAccount();

        return ApiClient.getOpenAccountClient()
                .getOpenAccountService()
                .submitApplication(uin, builder.getParams())
                .b(ApplicationUpdateMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    static SubmitResult onApplicationUpdated(SubmitResult submitResult) throws Exception {
        LogFacade.getLogger(0).verbose(StringUtil.isZeroString(submitResult.getCode()) ? "OpenAccount updateApplication success" : "OpenAccount updateApplication failed");
        return submitResult;
    }
}
