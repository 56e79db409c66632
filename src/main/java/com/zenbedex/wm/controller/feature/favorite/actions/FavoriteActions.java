/*
 * Keeps the local favorite id lists in FavoriteStore in step with the server. addFavorite and
 * deleteFavorite send ids through FavoriteApi.modifyFavorite, passing 0 or 1 as the second
 * argument. The response goes to handleAddResponse or handleDeleteResponse, which, when
 * StringUtil.isZeroString accepts its code, update FavoriteStore, log the new size and save the
 * whole store as JSON under the secure preference key favoriteListV2. The callback overloads then
 * run onSuccess or onFailure from that Boolean, or run onFailure and log on error. Fetch and clear
 * for types 0 and 1 follow the same store-then-persist order, and the access$ methods let the
 * small handler classes reach these private steps.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.s;
import b.a.w;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.favorite.FavoriteApi;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.watchlist.ActionLabels;
import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;
import com.zenbedex.wm.watchlist.model.FavoriteStore;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.List;

public class FavoriteActions {
    /**
     * A null or empty list never reaches the server: it is logged and s.a(false) is returned, the
     * same value a rejected response code gives. For example, type 0 with ids ["A"] calls
     * modifyFavorite(0, 0, ["A"]), and AddFavoriteFunction handles the reply.
     */
    public static s<Boolean> addFavorite(int type, List<String> list) {
        if (list != null && !list.isEmpty()) {
            return FavoriteApi.modifyFavorite(type, 0, list).a(AddFavoriteFunction.create(type, list));
        }
        LogFacade.getLogger(0).d("addFavorite idList is empty");
        return s.a(false);
    }

    /**
     * AddSuccessConsumer turns the Boolean into onSuccess or onFailure. AddErrorConsumer runs
     * onFailure and then logs the Throwable. Either action may be null.
     */
    public static void addFavorite(int type, List<String> list, Action onSuccess, Action onFailure) {
        addFavorite(type, list).a(AddSuccessConsumer.create(onSuccess, onFailure), AddErrorConsumer.create(onFailure));
    }

    /**
     * Reads only the in-memory FavoriteStore; no request is made, so the answer reflects the last
     * fetch, add, delete or clear.
     */
    public static boolean containsId(int type, String id) {
        return FavoriteStore.getInstance().containsId(type, id);
    }

    /**
     * Uses the same empty-list guard as addFavorite. A non-empty list is sent with 1 as the second
     * argument, and DeleteFavoriteFunction handles the response.
     */
    public static s<Boolean> deleteFavorite(int type, List<String> list) {
        if (list != null && !list.isEmpty()) {
            return FavoriteApi.modifyFavorite(type, 1, list).a(DeleteFavoriteFunction.create(type, list));
        }
        LogFacade.getLogger(0).d("deleteFavorite idList is empty");
        return s.a(false);
    }

    /**
     * DeleteSuccessConsumer maps the Boolean to onSuccess or onFailure, and DeleteErrorConsumer
     * runs onFailure and then logs. Either action may be null.
     */
    public static void deleteFavorite(int type, List<String> list, Action onSuccess, Action onFailure) {
        deleteFavorite(type, list).a(DeleteSuccessConsumer.create(onSuccess, onFailure), DeleteErrorConsumer.create(onFailure));
    }

    /**
     * Fetches types 0 and 1 only when isSessionExpired() returns true. With reset set to true,
     * each result replaces the stored list for its type instead of being merged into it.
     */
    public static void resetFavoriteLists() {
        if (UserProfile.getInstance().isSessionExpired()) {
            fetchIdList(0, true);
            fetchIdList(1, true);
        }
    }

    /**
     * Uses the same guard as resetFavoriteLists, but reset false means the fetched ids are merged
     * through addIds instead of replacing the list.
     */
    public static void updateFavoriteLists() {
        if (UserProfile.getInstance().isSessionExpired()) {
            fetchIdList(0, false);
            fetchIdList(1, false);
        }
    }

    /**
     * IdListResponseConsumer applies a response through applyIdListResponse with this same reset
     * flag and type. FetchErrorConsumer only logs, so a failed fetch leaves the stored list and
     * the saved copy unchanged.
     */
    private static void fetchIdList(int type, boolean reset) {
        FavoriteApi.getFavoriteIdList(type).a(IdListResponseConsumer.create(reset, type), FetchErrorConsumer.create(type));
    }

    /**
     * Returns without touching anything when isZeroString rejects the code or the id list is null.
     * Example: reset true with ids [a, b] leaves exactly [a, b] for that type, while reset false
     * adds a and b to what is already stored.
     */
    private static void applyIdListResponse(boolean reset, int type, FavoriteIdListResponse favoriteIdListResponse) throws Exception {
        if (!StringUtil.isZeroString(favoriteIdListResponse.getCode()) || favoriteIdListResponse.getIds() == null) {
            return;
        }
        if (reset) {
            FavoriteStore.getInstance().setIdList(type, favoriteIdListResponse.getIds());
        } else {
            FavoriteStore.getInstance().addIds(type, favoriteIdListResponse.getIds());
        }
        // The size is read after setIdList or addIds, so it logs the resulting count.
        LogFacade.getLogger(0).d("%s %s favorite list now %s", reset ? "Reset" : "Update", ActionLabels.getTypeName(type), FavoriteStore.getInstance().getIdList(type).size());
        // Saves the whole store after the in-memory change, so the preference copy matches memory.
        PreferenceUtil.putSecureString("favoriteListV2", JsonUtils.toJson(FavoriteStore.getInstance()));
    }

    /**
     * Logs the Throwable and a message naming the type; the stored list is not changed.
     */
    private static void logFetchError(int type, Throwable error) throws Exception {
        ErrorHandler.logError(error);
        LogFacade.getLogger(0).d("%s favorite list request error", ActionLabels.getTypeName(type));
    }

    /**
     * Clears both types first and persists once afterwards, so the saved JSON shows both lists
     * emptied. Unlike the fetch methods, it does not check the session.
     */
    public static void clearFavoriteLists() {
        clearIdList(0);
        clearIdList(1);
        PreferenceUtil.putSecureString("favoriteListV2", JsonUtils.toJson(FavoriteStore.getInstance()));
    }

    private static void clearIdList(int type) {
        FavoriteStore.getInstance().clearIdList(type);
    }

    /**
     * On a code that isZeroString rejects, nothing is removed or saved and false is returned.
     * Otherwise the sent ids are removed and the log shows the sent count, for example 2, followed
     * by the store size read after removeIds. The store is then saved and true returned.
     */
    private static w handleDeleteResponse(int type, List list, WatchlistUpdateResponse watchlistUpdateResponse) throws Exception {
        if (!StringUtil.isZeroString(watchlistUpdateResponse.getCode())) {
            return s.a(false);
        }
        FavoriteStore.getInstance().removeIds(type, list);
        LogFacade.getLogger(0).d("Delete %s favorite list size %s now %s", ActionLabels.getTypeName(type), list.size(), FavoriteStore.getInstance().getIdList(type).size());
        PreferenceUtil.putSecureString("favoriteListV2", JsonUtils.toJson(FavoriteStore.getInstance()));
        return s.a(true);
    }

    /**
     * A null action is skipped without error; only one of the two actions ever runs for a given
     * result.
     */
    private static void notifyDeleteResult(Action onSuccess, Action onFailure, Boolean success) throws Exception {
        if (success) {
            if (onSuccess != null) {
                onSuccess.run();
                return;
            }
            return;
        }
        if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * onFailure runs before logging, so an exception thrown by the action means
     * ErrorHandler.logError is not reached.
     */
    private static void notifyDeleteError(Action onFailure, Throwable error) throws Exception {
        if (onFailure != null) {
            onFailure.run();
        }
        ErrorHandler.logError(error);
    }

    /**
     * Mirrors handleDeleteResponse but calls addIds. A rejected code returns false and leaves the
     * store and the saved copy as they were.
     */
    private static w handleAddResponse(int type, List list, WatchlistUpdateResponse watchlistUpdateResponse) throws Exception {
        if (!StringUtil.isZeroString(watchlistUpdateResponse.getCode())) {
            return s.a(false);
        }
        FavoriteStore.getInstance().addIds(type, list);
        LogFacade.getLogger(0).d("Add %s favorite list size %s now %s", ActionLabels.getTypeName(type), list.size(), FavoriteStore.getInstance().getIdList(type).size());
        PreferenceUtil.putSecureString("favoriteListV2", JsonUtils.toJson(FavoriteStore.getInstance()));
        return s.a(true);
    }

    /**
     * true runs onSuccess and false runs onFailure; a null action is skipped.
     */
    private static void notifyAddResult(Action onSuccess, Action onFailure, Boolean success) throws Exception {
        if (success) {
            if (onSuccess != null) {
                onSuccess.run();
                return;
            }
            return;
        }
        if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * Runs onFailure first, then logs; an exception from the action stops before the log.
     */
    private static void notifyAddError(Action onFailure, Throwable error) throws Exception {
        if (onFailure != null) {
            onFailure.run();
        }
        ErrorHandler.logError(error);
    }

    /**
     * Bridge methods for the handler classes: each calls one private step and passes any
     * throwable, checked or not, through rethrow$ unchanged. This one serves AddFavoriteFunction.
     */
    static w access$2600(int type, List list, WatchlistUpdateResponse response) {
        try {
            return handleAddResponse(type, list, response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves FetchErrorConsumer.
     */
    static void access$2700(int type, Throwable error) {
        try {
            logFetchError(type, error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves AddSuccessConsumer.
     */
    static void access$2800(Action onSuccess, Action onFailure, Boolean success) {
        try {
            notifyAddResult(onSuccess, onFailure, success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves AddErrorConsumer.
     */
    static void access$2900(Action onFailure, Throwable error) {
        try {
            notifyAddError(onFailure, error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves IdListResponseConsumer.
     */
    static void access$3000(boolean reset, int type, FavoriteIdListResponse response) {
        try {
            applyIdListResponse(reset, type, response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves DeleteFavoriteFunction.
     */
    static w access$3100(int type, List list, WatchlistUpdateResponse response) {
        try {
            return handleDeleteResponse(type, list, response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves DeleteSuccessConsumer.
     */
    static void access$3200(Action onSuccess, Action onFailure, Boolean success) {
        try {
            notifyDeleteResult(onSuccess, onFailure, success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Serves DeleteErrorConsumer.
     */
    static void access$3300(Action onFailure, Throwable error) {
        try {
            notifyDeleteError(onFailure, error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown.
        // The RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
