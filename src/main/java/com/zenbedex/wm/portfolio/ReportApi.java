/*
 * Declares a Retrofit GET call for a page of reports, with each params entry sent as a query
 * parameter.
 */
package com.zenbedex.wm.portfolio;

import b.a.s;

import com.zenbedex.wm.feedback.api.model.PageListResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ReportApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path.
     */
    @GET("v1/wm/reports")
    public s<PageListResponse> getReports(@QueryMap Map<String, String> params);
}
