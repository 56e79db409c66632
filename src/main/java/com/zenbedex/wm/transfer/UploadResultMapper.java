/*
 * Stateless singleton used in the upload stream. apply casts its input to UploadResponse, logs the
 * outcome through UserIdentityApi.logUploadResult and returns the same response.
 */
package com.zenbedex.wm.transfer;

import b.a.d.f_2;

import com.zenbedex.wm.applog.model.UploadResponse;

final class UploadResultMapper implements f_2 {
    private static UploadResultMapper INSTANCE = new UploadResultMapper();

    private UploadResultMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) throws Exception {
        UploadResponse resp = (UploadResponse) input;
        return UserIdentityApi.logUploadResult(resp);
    }
}
