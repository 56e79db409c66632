/*
 * Keeps the user's favourite fund and article ids in one process-wide instance. The instance is
 * loaded once from the secure preference favoriteListV2 as JSON, or created empty. Callers get it
 * through getInstance and then read or change one of the two lists by type code: 0 for funds, any
 * other value for articles, the same split ActionLabels uses. The methods here change the lists in
 * memory only; nothing in this class writes them back to preferences.
 */
package com.zenbedex.wm.watchlist.model;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.List;

/**
 * A model class for storing collected ID list locally
 */

public class FavoriteStore implements JsonSerializable {

    private List<String> fundIdList;
    private List<String> articleIdList;

    static {
        fixHelper.fixfunc(new int[]{2489, 2490, 2491, 2492, 2493, 2494, 2495});
    }

    private FavoriteStore(){}

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static transient volatile FavoriteStore instance = null;

    public static FavoriteStore getInstance() {
        if (instance == null) {
            synchronized (FavoriteStore.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // loading the store twice.
                if (instance == null) {
                    String json = PreferenceUtil.getSecureString("favoriteListV2");
                    if (!TextUtils.isEmpty(json)) {
                        instance = (FavoriteStore) JsonUtils.fromJson(json, FavoriteStore.class);
                    } else {
                        instance = new FavoriteStore();
                    }
                }
            }
        }

        return instance;
    }

    // type 0 is a fund, anything else an article
    public List<String> getIdList(int type) {
        if (type == 0) {
            return fundIdList;
        } else {
            return articleIdList;
        }
    }

    public void setIdList(int type, List<String> idList) {
        if (type == 0) {
            fundIdList = idList;
        } else {
            articleIdList = idList;
        }
    }

    public boolean containsId(int type, String id) {
        List<String> list = getIdList(type);
        if (list != null) {
            return list.contains(id);
        }
        return false;
    }

    /**
     * A list that was never loaded stays null.
     */
    public void clearIdList(int type) {
        if (type == 0) {
            if (fundIdList != null) fundIdList.clear();
        } else {
            if (articleIdList != null) articleIdList.clear();
        }
    }

    public void addIds(int type, List<String> idList) {
        List<String> list = getIdList(type);
        if (list != null) {
            // Appends to the stored list in place.
            list.addAll(idList);
        } else {
            // When this type has no list yet, the caller's list itself becomes the stored list.
            // Later adds and removes then change the caller's list too.
            setIdList(type, idList);
        }
    }

    public void removeIds(int type, List<String> idList) {
        List<String> list = getIdList(type);
        if (list != null) {
            // removeAll drops every occurrence of each given id; when this type's list was never
            // set, nothing happens.
            list.removeAll(idList);
        }
    }

}
