/*
 * Response model for the OssApi upload calls: a BaseResponse plus an optional data object that
 * holds the oid the server assigned. getFileId reads that oid directly.
 */
package com.zenbedex.wm.applog.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.wrapper.util.JsonUtils;

/**
 * A model class for upload response
 */
public class UploadResponse extends BaseResponse {

    /**
     * Left null when the response has no data object. getFileId guards against that, but getData
     * returns the null as is.
     */
    private UploadResponseData data;

    static {
        fixHelper.fixfunc(new int[]{13238, 13239, 13240});
    }

    public UploadResponse() {
    }

    public UploadResponseData getData() {
        return data;
    }

    /**
     * The oid the upload was stored under; null when the response had no data object.
     */
    public String getFileId() {
        return data == null ? null : data.getOid();
    }

    public static class UploadResponseData implements JsonSerializable {

        private String oid;

        static {
            fixHelper.fixfunc(new int[]{3494, 3495});
        }

        public String getOid() {
            return oid;
        }

        @Override
        public String toString() {
            return JsonUtils.toJson(this);
        }
    }

    @Override
    public String toString() {
        // Serializes the whole response object rather than only data, unlike the watchlist
        // responses.
        return JsonUtils.toJson(this);
    }
}
