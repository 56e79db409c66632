package com.zenbedex.wm.api;

import b.a.l;
import b.a.s;

import com.zenbedex.wm.api.model.ConfigResponse;
import com.zenbedex.wm.api.model.UpgradeResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigApi {

    /**
     * Both paths start with a slash, so any path part of the base URL is ignored.
     */
    @GET("/v1/cms/app/config")
    l<ConfigResponse> fetchConfig();

    /**
     * This method is declared with a different return wrapper from fetchConfig. The server
     * decides the upgrade level from the app's version (its versionName).
     */
    @GET("/v1/cms/app/upgrade")
    s<UpgradeResponse> fetchUpgrade(@Query("version") String version);
}
