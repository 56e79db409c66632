/*
 * Sends user files and app log events through ApiClient services and returns the resulting
 * streams. Only uploadUserIdentity logs the file path and, through UploadResultMapper, the upload
 * outcome. uploadUserIdentityForResult makes the same upload call without any logging.
 * submitIdentityInfo posts an AppLogRequest through the app log client. All three apply the same
 * two b.a calls last.
 */
package com.zenbedex.wm.transfer;

import b.a.s;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.applog.model.AppLogRequest;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.util.Map;

public class UserIdentityApi {

    /**
     * Success is decided by StringUtil.isZeroString on the code alone; the response data is never
     * checked.
     */
    static UploadResponse logUploadResult(UploadResponse response) throws Exception {
        if (StringUtil.isZeroString(response.getCode())) {
            LogFacade.getLogger(0).verbose("upload user identity succeed!");
        } else {
            LogFacade.getLogger(0).verbose("upload user identity failed!");
        }
        return response;
    }

    public static s<UploadResponse> uploadUserIdentity(File file, Map<String, String> headers) {
        // file must be non-null, because its absolute path is logged before the request is built.
        LogFacade.getLogger(0).verbose("upload user identify, name: %s", file.getAbsolutePath());

        return ApiClient.getUploadClient()
                .getService()
                .uploadUserFile(file, headers)
                .b(UploadResultMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<UploadResponse> uploadUserIdentityForResult(File file, Map<String, String> headers) {
        return ApiClient.getUploadClient()
                .getService()
                .uploadUserFile(file, headers)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<BaseResponse> submitIdentityInfo(AppLogRequest appLogRequest) {
        return ApiClient.getAppLogClient()
                .getService()
                .uploadEvents(appLogRequest)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }
}
