package com.zenbedex.wm.watchlist;

import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;
import com.zenbedex.wm.watchlist.model.WatchlistItemsResponse;
import com.zenbedex.wm.watchlist.model.WatchlistResponse;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateRequest;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateResponse;

import b.a.s;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * An interface bind APIs for watchlist management.
 */
public interface WatchlistApi {

    /**
     * Update watchlist record
     *
     * @param body post request body
     * @return response stream
     */
    @POST("/v1/users/watchlist/{uin}")
    s<WatchlistUpdateResponse> updateWatchlist(@Path("uin") String uin, @Body WatchlistUpdateRequest body);

    /**
     * Fetch watchlist
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/users/watchlist/{uin}")
    s<WatchlistResponse> fetchWatchlist(@Path("uin") String uin, @QueryMap Map<String, String> query);

    /**
     * This uses the same path as fetchWatchlist, but the body is read as a page of FundSummary
     * items instead of Article items. Which method to call depends on which item kind the caller
     * expects back.
     */
    @GET("/v1/users/watchlist/{uin}")
    s<WatchlistItemsResponse> fetchWatchlistPage(@Path("uin") String uin, @QueryMap Map<String, String> query);

    /**
     * Fetch id list
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/users/collect/idlist/{uin}")
    s<FavoriteIdListResponse> fetchFavoriteIdList(@Path("uin") String uin, @QueryMap Map<String, String> query);

}
