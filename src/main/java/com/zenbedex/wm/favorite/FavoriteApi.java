/*
 * Wraps the favorites service. Each public method logs its request, reads the current account from
 * the UserProfile singleton, builds a query or an update body and calls the service. It then
 * passes the response through a package-private mapper singleton, which calls back into one of the
 * log methods here, and applies the shared b.a calls last. The log methods count a response as
 * successful only when StringUtil.isZeroString accepts its code. They return the response
 * unchanged so the stream carries it on.
 */
package com.zenbedex.wm.favorite;

import b.a.s;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.watchlist.ActionLabels;
import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;
import com.zenbedex.wm.watchlist.model.QueryBuilder;
import com.zenbedex.wm.watchlist.model.WatchlistItemsResponse;
import com.zenbedex.wm.watchlist.model.WatchlistQuery;
import com.zenbedex.wm.watchlist.model.WatchlistResponse;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateRequest;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.List;

public class FavoriteApi {

    /**
     * Logs the ID count only when the code passes isZeroString and data is non-null; otherwise it
     * logs the code. A null response would throw here and fail the stream.
     */
    static FavoriteIdListResponse logFavoriteIdListResponse(FavoriteIdListResponse response) throws Exception {
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null) {
            LogFacade.getLogger(0).verbose(String.format("getFavoriteIdList resp: listCount %s", response.getData().size()));
        } else {
            LogFacade.getLogger(0).verbose("getFavoriteIdList failed code: " + response.getCode());
        }
        return response;
    }

    /**
     * Uses the same success test as the ID list. A success code with null data still takes the
     * failure branch and logs only the code.
     */
    static WatchlistResponse logFavoriteArticlesResponse(WatchlistResponse response) throws Exception {
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null) {
            LogFacade.getLogger(0).verbose(String.format("getFavoriteArticles resp: start %s listCount %s", response.getData().getStart(),
                    response.getData().getListCount()));
        } else {
            LogFacade.getLogger(0).verbose("getFavoriteArticles failed code: " + response.getCode());
        }
        return response;
    }

    static WatchlistItemsResponse logFavoriteFundsResponse(WatchlistItemsResponse response) throws Exception {
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null) {
            LogFacade.getLogger(0).verbose(String.format("getFavoriteFunds resp: start %s listCount %s", response.getData().getStart(),
                    response.getData().getListCount()));
        } else {
            LogFacade.getLogger(0).verbose("getFavoriteFunds failed code: " + response.getCode());
        }
        return response;
    }

    /**
     * Logs only success or failure, without the code, and never looks at the data.
     */
    static WatchlistUpdateResponse logModifyFavoriteResponse(WatchlistUpdateResponse response) throws Exception {
        LogFacade.getLogger(0).verbose(StringUtil.isZeroString(response.getCode()) ? "modifyFavorite success" : "modifyFavorite failed");
        return response;
    }

    /**
     * type serves as the query filter and, through ActionLabels, as the label in the request log.
     */
    public static s<FavoriteIdListResponse> getFavoriteIdList(int type) {
        LogFacade.getLogger(0).verbose("getFavoriteIdList request: %s", ActionLabels.getTypeName(type));

        // The account is read on every call, so a change of user affects only requests made
        // afterwards.
        String account = UserProfile.getInstance().getAccount();

        QueryBuilder query = new QueryBuilder().withFilter(type);

        return ApiClient.getFavoriteClient().getService().fetchFavoriteIdList(account, query.getQuery())
                .b(FavoriteIdListMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<WatchlistResponse> getFavoriteArticles(int start, int count) {
        LogFacade.getLogger(0).verbose("getFavoriteArticles request: start %s count %s", start, count);

        String account = UserProfile.getInstance().getAccount();

        // Articles always use filter 1. start and count go into the query unchanged as page and
        // page size, so start 20, count 10 sends page 20 with size 10.
        QueryBuilder query = new QueryBuilder().withFilter(1).withPage(start).withPageSize(count);

        return ApiClient.getFavoriteClient().getService().fetchWatchlist(account, query.getQuery())
                .b(FavoriteArticlesMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * idList must be non-null, because its size is logged before the request is built.
     */
    public static s<WatchlistUpdateResponse> modifyFavorite(int type, int operate, List<String> idList) {
        LogFacade.getLogger(0).verbose("modifyFavorite request: type %s operate %s listCount %s", ActionLabels.getTypeName(type),
                ActionLabels.getOperationName(operate), idList.size());

        String account = UserProfile.getInstance().getAccount();

        // The request constructor takes operate before type, the reverse of this method's
        // parameter order.
        WatchlistUpdateRequest request = new WatchlistUpdateRequest(operate, type, idList);

        return ApiClient.getFavoriteClient().getService().updateWatchlist(account, request)
                .b(ModifyFavoriteMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<WatchlistItemsResponse> getFavoriteFunds(int start, int count) {
        LogFacade.getLogger(0).verbose("getFavoriteFunds request: start %s count %s", start, count);

        String account = UserProfile.getInstance().getAccount();
        // Funds use filter 0 (articles use 1) and go to fetchWatchlistPage instead of
        // fetchWatchlist.
        QueryBuilder query = new QueryBuilder().withFilter(0).withPage(start).withPageSize(count);

        return ApiClient.getFavoriteClient().getService().fetchWatchlistPage(account, query.getQuery())
                .b(FavoriteFundsMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }
}
