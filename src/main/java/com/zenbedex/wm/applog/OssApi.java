/*
 * Declares two Retrofit POST endpoints that each send a File as the body, plus free-form query
 * parameters, and return an UploadResponse whose getFileId gives the stored oid.
 */
package com.zenbedex.wm.applog;

import b.a.s;

import com.zenbedex.wm.applog.model.UploadResponse;

import java.io.File;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * An interface bind APIs for oss upload.
 */
public interface OssApi {

    @POST("/v1/oss/user")
    s<UploadResponse> uploadUserFile(@Body File log, @QueryMap Map<String, String> query);

    @POST("/v1/oss/applog")
    s<UploadResponse> uploadAppLogFile(@Body File log, @QueryMap Map<String, String> query);

}
