/*
 * Favourite articles screen built on BaseFavoriteActivity: it fetches pages of saved articles
 * through FavoriteApi and turns each into a swipeable MediaRule row. It deletes and checks
 * favourites through FavoriteActions with the first argument 1. Row taps open the article through
 * Navigator.naviToH5, and the secondary action asks before deleting; both reach the private
 * handlers through ArticleFavoriteCallback, ArticleFavoriteErrorCallback and the access$ bridges.
 * The opened row is kept in currentItem so the base class can drop it on return when it is no
 * longer a favourite.
 */
package com.zenbedex.wm.controller.feature.favorite;

import android.os.Bundle;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.Article;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteActions;
import com.zenbedex.wm.controller.feature.favorite.actions.MediaItemCallback;
import com.zenbedex.wm.favorite.FavoriteApi;
import com.zenbedex.wm.questionnaire.rule.model.MediaRule;
import com.zenbedex.wm.watchlist.model.WatchlistResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleFavoriteActivity extends BaseFavoriteActivity {
    private ErrorResponse currentItem;

    static {
        fixHelper.fixfunc(new int[]{13953, 13954, 13955, 13956, 13957, 13958, 13959, 13960, 13961, 13962, 13963, 13964,
                13965});
    }

    public ArticleFavoriteActivity() {
    }

    /**
     * A page of favourite articles as rows: a tap opens the article, the swiped-in action deletes
     * it.
     */
    private w toRows(WatchlistResponse item) throws Exception {
        // If the code fails StringUtil.isZeroString or data is missing, this returns s.a over an
        // ApiException built from the response's message and code instead of rows. A null list
        // inside valid data gives an empty page.
        if (!StringUtil.isZeroString(item.getCode()) || item.getData() == null) {
            return s.a(new ApiException(item.getMessage(), item.getCode()));
        }
        List<ErrorResponse> rows = new ArrayList<>();
        if (item.getData().getList() != null) {
            for (Article article : item.getData().getList()) {
                // The link id becomes the media id, which the article URL, the delete call and
                // isFavorite all read back.
                MediaRule rule = new MediaRule(1).setMedia(article.getLinkId(), article.getTitle(), article.getSummary(), article.getThumbnail());
                rule.setPrimary(ArticleFavoriteCallback.create(this)::call).setSecondary(ArticleFavoriteErrorCallback.create(this)::call);
                rows.add(rule);
            }
        }
        return s.a(rows);
    }

    private s<List<ErrorResponse>> loadFavorites(int nextPage, int maxCount) {
        return FavoriteApi.getFavoriteArticles(nextPage, maxCount).a(ArticleFavoriteMapper.create(this));
    }

    private s<Boolean> deleteFavorite(ErrorResponse item) {
        return FavoriteActions.deleteFavorite(1, Collections.singletonList(((MediaRule) item).getMediaId()));
    }

    /**
     * Opens the article; on return the row goes if it was taken out of the favourites there.
     */
    private void openArticle(ErrorResponse item) {
        currentItem = item;
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getArticleUrl() + ((MediaRule) item).getMediaId());
    }

    private void confirmDelete(ErrorResponse item) {
        askDelete(item);
    }

    @Override
    protected s<List<ErrorResponse>> fetchPage(int page, int pageSize) {
        // The page index becomes an item offset: page 2 with size 20 asks for items from 40
        // onward.
        return loadFavorites(page * pageSize, pageSize);
    }

    @Override
    boolean isFavorite(ErrorResponse item) {
        // Uses the same first argument 1 as deleteFavorite, together with the row's media id.
        return FavoriteActions.containsId(1, ((MediaRule) item).getMediaId());
    }

    @Override
    s<Boolean> removeFavorite(ErrorResponse item) {
        return deleteFavorite(item);
    }

    @Override
    String getScreenTitle() {
        return getString(R.string.favorite_article_title);
    }

    @Override
    String getEmptyText() {
        return getString(R.string.favorite_article_empty);
    }

    @Override
    ErrorResponse getOpenedItem() {
        return currentItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs presenter4, which initList assigns, so this call comes after super.onCreate.
        presenter4.setOnItemClickListener(new MediaItemCallback(R.layout.item_favorite_article));
    }

    static w access$2600(ArticleFavoriteActivity activity, WatchlistResponse item) throws Exception {
        return activity.toRows(item);
    }

    static void access$2700(ArticleFavoriteActivity activity, ErrorResponse item) {
        activity.openArticle(item);
    }

    static void access$2800(ArticleFavoriteActivity activity, ErrorResponse item) {
        activity.confirmDelete(item);
    }
}
