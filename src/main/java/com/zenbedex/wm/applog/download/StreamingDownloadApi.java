package com.zenbedex.wm.applog.download;

import b.a.s;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * An interface bind APIs for file download.
 */
public interface StreamingDownloadApi {

    @Streaming
    @GET
    s<ResponseBody> downloadUrl(@Url String fileUrl);
}
