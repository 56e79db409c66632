/*
 * Favourite funds screen built on BaseFavoriteActivity: it fetches pages of saved funds through
 * FavoriteApi and turns each FundSummary into an ActionRule row. It deletes and checks favourites
 * through FavoriteActions with the first argument 0 and the fund's product id. A row's target
 * opens the fund's detail screen, and its action asks before deleting; both go through
 * FundFavoriteCallback, FundFavoriteErrorCallback and the access$ bridges. The opened row is kept
 * in currentItem so the base class can drop it on return when it is no longer a favourite.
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
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteActions;
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteItemCallback;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.data.model.questionnaire.rule.model.ActionRule;
import com.zenbedex.wm.favorite.FavoriteApi;
import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.watchlist.model.WatchlistItemsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FundFavoriteActivity extends BaseFavoriteActivity {
    private ErrorResponse currentItem;

    static {
        fixHelper.fixfunc(new int[]{9955, 9956, 9957, 9958, 9959, 9960, 9961, 9962, 9963, 9964, 9965, 9966, 9967});
    }

    public FundFavoriteActivity() {
    }

    /**
     * A page of favourite funds as rows: a tap opens the fund, the swiped-in action deletes it.
     */
    private w toRows(WatchlistItemsResponse item) throws Exception {
        // If the code fails StringUtil.isZeroString or data is missing, this returns s.a over an
        // ApiException built from the response's message and code instead of rows. A null list
        // inside valid data gives an empty page.
        if (!StringUtil.isZeroString(item.getCode()) || item.getData() == null) {
            return s.a(new ApiException(item.getMessage(), item.getCode()));
        }
        List<ErrorResponse> rows = new ArrayList<>();
        if (item.getData().getList() != null) {
            for (FundSummary fund : item.getData().getList()) {
                ActionRule rule = new ActionRule(0, 0).setFund(fund);
                // The target and action lambdas capture this rule, so each callback receives its
                // own row; a new callback object is made on each tap.
                rule.setName(fund.getName())
                        .setTarget(() -> FundFavoriteCallback.create(this).call(rule))
                        .setAction(() -> FundFavoriteErrorCallback.create(this).call(rule));
                rows.add(rule);
            }
        }
        return s.a(rows);
    }

    private s<List<ErrorResponse>> loadFavorites(int nextPage, int maxCount) {
        return FavoriteApi.getFavoriteFunds(nextPage, maxCount).a(FundFavoriteMapper.create(this));
    }

    private s<Boolean> deleteFavorite(ErrorResponse item) {
        return FavoriteActions.deleteFavorite(0, Collections.singletonList(((ActionRule) item).getFund().getProductId()));
    }

    /**
     * Opens the fund; on return the row goes if it was taken out of the favourites there.
     */
    private void openFund(ErrorResponse item) {
        currentItem = item;
        FundSummary fund = ((ActionRule) item).getFund();
        // currentItem is set before leaving, so getOpenedItem returns this row when the activity
        // restarts.
        startActivity(FundDetailActivity.createIntent(this, fund.getProductId(), fund.getName()));
    }

    private void confirmDelete(ErrorResponse item) {
        askDelete(item);
    }

    @Override
    s<List<ErrorResponse>> fetchPage(int page, int pageSize) {
        // The value passed is an offset, not a page number: page 1 with size 20 asks for items
        // from 20 onward.
        return loadFavorites(page * pageSize, pageSize);
    }

    @Override
    boolean isFavorite(ErrorResponse item) {
        // Uses the same first argument 0 and product id as deleteFavorite.
        return FavoriteActions.containsId(0, ((ActionRule) item).getFund().getProductId());
    }

    @Override
    s<Boolean> removeFavorite(ErrorResponse item) {
        return deleteFavorite(item);
    }

    @Override
    String getScreenTitle() {
        return getString(R.string.favorite_fund_title);
    }

    @Override
    String getEmptyText() {
        return getString(R.string.favorite_fund_empty);
    }

    @Override
    ErrorResponse getOpenedItem() {
        return currentItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter4.setOnItemClickListener(new FavoriteItemCallback(R.layout.item_favorite_fund));
    }

    static w access$2600(FundFavoriteActivity activity, WatchlistItemsResponse item) throws Exception {
        return activity.toRows(item);
    }

    static void access$2700(FundFavoriteActivity activity, ErrorResponse item) {
        activity.openFund(item);
    }

    static void access$2800(FundFavoriteActivity activity, ErrorResponse item) {
        activity.confirmDelete(item);
    }
}
