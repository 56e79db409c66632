/*
 * Shows one fund as rows in a RecyclerView. loadData fetches the detail, and buildItems turns a
 * good reply into rows that include a trend row with an empty history. showItems puts the rows on
 * screen, and loadPriceHistory's reply later replaces the trend row. The favourite button adds or
 * removes the fund through FavoriteActions; a logged-out user logs in first, and the favourite ids
 * are read again afterwards. Helper classes reach the private handlers through the static access
 * methods.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteActions;
import com.zenbedex.wm.controller.fund.adapter.FundActionAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.adapter.FundChartHolder;
import com.zenbedex.wm.controller.fund.adapter.FundClickAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundHeaderHolder;
import com.zenbedex.wm.controller.fund.adapter.FundQueryTask;
import com.zenbedex.wm.controller.fund.adapter.FundTabController;
import com.zenbedex.wm.controller.fund.adapter.FundTrendHolder;
import com.zenbedex.wm.controller.fund.helper.ShareController;
import com.zenbedex.wm.controller.fund.list.item.FundBasicInfoItem;
import com.zenbedex.wm.controller.fund.list.item.FundCodeItem;
import com.zenbedex.wm.controller.fund.list.item.FundFeeItem;
import com.zenbedex.wm.controller.fund.list.item.FundLinkItem;
import com.zenbedex.wm.controller.fund.list.item.FundNoticeItem;
import com.zenbedex.wm.controller.fund.list.item.FundOverviewItem;
import com.zenbedex.wm.controller.fund.list.item.FundTrendItem;
import com.zenbedex.wm.controller.fund.model.FundCode;
import com.zenbedex.wm.controller.listener.ScanActivityResult;
import com.zenbedex.wm.favorite.FavoriteApi;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;
import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;
import com.zenbedex.wm.watchlist.model.FavoriteStore;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One fund: its head (return, risk, asset class), the price history by period, its facts and
 * fees, the REO's notice, the links to its company, allocation, dividends and documents, and the
 * buy row; the bottom bar adds it to (or takes it from) the favourites and shares it.
 */
public class FundDetailActivity extends BaseLoadingActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_favorite)
    View llFavorite;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.ll_share)
    View llShare;

    /**
     * Extras read in initData. The name may be null, in which case the title waits for the detail
     * reply.
     */
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_PRODUCT_NAME = "productName";

    /**
     * The periods of the price history, as the server names them, in the order of the chart's tabs.
     */
    private static final String[] PERIODS = {"1m", "3m", "6m", "1y", "3y"};
    /**
     * Index into PERIODS: 3 selects "1y" at first, and periodName(3) gives the one-year text.
     */
    private static final int DEFAULT_PERIOD = 3;
    /**
     * Request code for the login screen opened from the favourite button.
     */
    private static final int REQUEST_LOGIN = 1103;

    private String productId;
    private String productName;
    /**
     * Null until a good detail reply arrives; showItems and sharing read it.
     */
    private FundDetailResponse detail;
    /**
     * The adapter holds this same list, so it is cleared, refilled and set in place and never
     * replaced after initContent.
     */
    private List<ErrorResponse> items;
    private FundChartData adapter;
    /**
     * The chart row currently in items; onTrendLoaded finds its position with indexOf.
     */
    private FundTrendItem trendItem;
    private int period = DEFAULT_PERIOD;
    /**
     * Cached from FavoriteActions by updateFavoriteIcon; onFavoriteClicked and onFavoriteResult
     * read it to tell adding from removing.
     */
    private boolean favorite;
    private ShareController shareController;

    /**
     * The fund by its product id; the name, when known, titles the screen while it loads.
     */
    public static Intent createIntent(Context context, String productId, String productName) {
        Intent intent = new Intent(context, FundDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_PRODUCT_NAME, productName);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fund_detail;
    }

    @Override
    protected void initData() {
        // initData runs before the first loadData, so productId is set before loadDetail uses it.
        // A missing extra leaves it null and the favourite icon off.
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        productName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
        if (productName != null) {
            titleText.setText(productName);
        }
        updateFavoriteIcon();
    }

    @Override
    protected void initContent() {
        items = new ArrayList<>();
        adapter = new FundChartData(this, items);
        adapter.setOnItemClickListener(new FundHeaderHolder(this));
        adapter.setOnItemClickListener(new FundTabController(this));
        adapter.setOnItemClickListener(new FundChartHolder(this));
        adapter.setOnItemClickListener(new FundTrendHolder());
        adapter.setOnItemClickListener(new FundActionAdapter(this));
        adapter.setOnItemClickListener(new FundClickAdapter(this));
        adapter.setOnItemClickListener(new FundQueryTask(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        shareController = new ShareController(this);
        RxView.clicks(llFavorite).subscribe(FundDetailLoader.create(this));
        RxView.clicks(llShare).subscribe(FundDetailRefreshLoader.create(this));
        RxView.clicks(titleText).subscribe(FundDetailObserver.create(this));
    }

    @Override
    protected void loadData() {
        showLoadingView();
        loadDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FundDetailRefreshAction.create(this).run();
    }

    /**
     * The fund's detail, as the rows of the screen.
     */
    private void loadDetail() {
        // doOnSubscribe runs before the request goes out, and map converts the reply before the
        // subscribe handlers see it. An exception thrown while mapping therefore reaches the error
        // consumer, not the success one.
        subscribeAll(ApiCalls.fetchFundDetail(productId)
                .doOnSubscribe(FundDetailProgressConsumer.create(this))
                .map(FundDetailFunction.create(this))
                .subscribe(FundDetailSuccessConsumer.create(this), FundDetailErrorConsumer.create(this)));
    }

    private void onDetailStarted(Object nothing) {
        LogFacade.getLogger(0).verbose("Fund Detail request: %s", productId);
    }

    /**
     * The rows of a good reply: the head, the price history (its points load next), the facts,
     * the fees, the notice, the links and the buy row.
     */
    private List<ErrorResponse> buildItems(FundDetailResponse response) throws Exception {
        // Any code other than a zero string, or a missing data block, becomes an ApiException with
        // the server's message and code. It is thrown inside the map step, so it travels as a
        // stream error.
        if (!StringUtil.isZeroString(response.getCode()) || response.getData() == null) {
            throw new ApiException(response.getMessage(), response.getCode());
        }
        // detail is set only for a good reply, and before any rows are built.
        detail = response;
        FundDetailResponse.FundDetailData data = response.getData();
        List<ErrorResponse> rows = new ArrayList<>();
        rows.add(FundOverviewItem.create(this, response));
        // The trend row starts from an empty PriceHistoryResponse, titled for the current period
        // (the one-year text for the default 3). Its points arrive later through onTrendLoaded.
        trendItem = FundTrendItem.create(this, new PriceHistoryResponse()).setTitle(periodName(period));
        rows.add(trendItem);
        FundBasicInfoItem basicInfo = FundBasicInfoItem.fromDetail(this, response);
        // The facts row always appears: a null from the builder falls back to the default row.
        rows.add(basicInfo != null ? basicInfo : FundBasicInfoItem.createDefault(this));
        // Fees are only built when a latest net worth exists; otherwise, or if the builder returns
        // null, the default fees row is used.
        FundFeeItem fees = data.getLatestNetWorth() != null ? FundFeeItem.fromDetail(this, response) : null;
        rows.add(fees != null ? fees : FundFeeItem.createDefault(this));
        FundNoticeItem notice = FundNoticeItem.create(this, response);
        // The notice row is dropped entirely when its builder returns null.
        if (notice != null) {
            rows.add(notice);
        }
        FundDetailResponse.FundDetailData.FundDetailInfo info = data.getInfo();
        // The company link needs a non-empty company id, while the allocation and dividend links
        // need their flag to be exactly "1".
        if (info != null && !TextUtils.isEmpty(info.getFundCompanyId())) {
            rows.add(FundLinkItem.create(this, info.getFundCompanyId()).setTitle(getString(R.string.fund_detail_company))
                    .setSubtitle(info.getFundCompanyName()).setLabel(FundLinkItem.PAGE_MANAGER));
        }
        if (info != null && "1".equals(info.getHasBreakdown())) {
            rows.add(FundLinkItem.create(this, data.getProductId()).setTitle(getString(R.string.allocation_title))
                    .setLabel(FundLinkItem.PAGE_ALLOCATION));
        }
        if (info != null && "1".equals(info.getHasCorporateAction())) {
            rows.add(FundLinkItem.create(this, data.getProductId()).setTitle(getString(R.string.interest_history_title))
                    .setLabel(FundLinkItem.PAGE_INTEREST));
        }
        // Unlike the other links, the document link also appears when info is missing; when info
        // is present it needs hasDocument "1".
        if (info == null || "1".equals(info.getHasDocument())) {
            rows.add(FundLinkItem.create(this, data.getProductId()).setTitle(getString(R.string.fund_document_title))
                    .setSubtitle(data.getProductCode()).setLabel(FundLinkItem.PAGE_DOCUMENT));
        }
        // The buy row always closes the list.
        rows.add(new FundCodeItem().setCode(FundCode.create(0, data.getProductId()).setName(data.getName())));
        return rows;
    }

    private void showItems(List<ErrorResponse> rows) {
        // The server's name replaces the one from the intent as the title.
        productName = detail.getData().getName();
        titleText.setText(productName);
        // clear and addAll keep the adapter's list instance; notifyDataSetChanged then redraws
        // every row.
        items.clear();
        items.addAll(rows);
        adapter.notifyDataSetChanged();
        showContentView();
        FundDetailLoadAction.create(this).run();
    }

    private void onDetailFailed(Throwable error) {
        onLoadFailed(error);
    }

    /**
     * The price history of the period picked.
     */
    private void loadPriceHistory() {
        Map<String, String> query = new HashMap<>();
        // period always lies within 0–4, because only onTrendRangeChanged changes it and it
        // rejects anything outside PERIODS; position 1, for example, sends period=3m.
        query.put("period", PERIODS[period]);
        subscribeAll(ApiCalls.fetchFundDetailWithParams(productId, query)
                .b(FundDetailMapper.create(this))
                .a(FundDetailConsumer2.create(this), FundDetailErrorConsumer2.create(this)));
    }

    private FundTrendItem toTrend(PriceHistoryResponse response) {
        return FundTrendItem.create(this, response).setTitle(periodName(period));
    }

    /**
     * The new points replace the trend row's.
     */
    private void onTrendLoaded(FundTrendItem item) {
        // The old row's position is looked up before trendItem is replaced. If the old row is not
        // in items, only the field changes and nothing is redrawn.
        int index = items.indexOf(trendItem);
        trendItem = item;
        if (index >= 0) {
            items.set(index, item);
            adapter.notifyItemChanged(index);
        }
    }

    private void onTrendFailed(Throwable error) {
        // A failed history load only shows the error; the rest of the screen and the current trend
        // row stay as they are.
        ErrorHandler.showError(error);
    }

    /**
     * Another period was picked on the chart's tabs.
     */
    public void onTrendRangeChanged(int position) {
        // Picking the current tab, or an index outside PERIODS, does nothing. Otherwise the period
        // is stored before the load so toTrend titles the reply with it.
        if (position == period || position < 0 || position >= PERIODS.length) {
            return;
        }
        period = position;
        loadPriceHistory();
    }

    private String periodName(int index) {
        // Same order as PERIODS, so index 2 ("6m") gives the half-year text.
        int[] names = {R.string.text_one_month, R.string.text_three_month, R.string.text_half_year, R.string.text_one_year,
                R.string.text_three_year};
        return getString(names[index]);
    }

    /**
     * The favourite button: a user who is not logged in logs in first.
     */
    private void onFavoriteClicked(Void v) {
        // A logged-out tap changes no favourites here and hands off to FundDetailRunnable.
        if (!UserProfile.getInstance().isLoggedIn()) {
            FundDetailRunnable.create(this).run();
            return;
        }
        // onFavoriteSaved, onFavoriteRemoved and onFavoriteFailed each hide the loading shown
        // here.
        showLoading();
        List<String> ids = Collections.singletonList(productId);
        // favorite holds the state from the last updateFavoriteIcon: true means this tap removes
        // the fund, false means it adds it, in the same list 0 that containsId checks.
        if (favorite) {
            FavoriteActions.deleteFavorite(0, ids, FundDetailUpdateAction.create(this), FundDetailCloseAction.create(this));
        } else {
            FavoriteActions.addFavorite(0, ids, FundDetailSaveAction.create(this), FundDetailCloseAction.create(this));
        }
    }

    private void openLogin() {
        // The login result comes back through the stream returned by startPageForResult for
        // REQUEST_LOGIN.
        startPageForResult(LoginActivity.createIntent(this), REQUEST_LOGIN).subscribe(FundDetailConsumer.create(this));
    }

    /**
     * Back from logging in: the user's favourites decide the button.
     */
    private void onLoginResult(ScanActivityResult result) {
        // Leaving login without logging in leaves the button as it was.
        if (!UserProfile.getInstance().isLoggedIn()) {
            return;
        }
        subscribeAll(FavoriteApi.getFavoriteIdList(0).a(FundDetailReloadConsumer.create(this), FundDetailDoneConsumer.create(this)));
    }

    private void onFavoriteIdsLoaded(FavoriteIdListResponse response) {
        // The stored ids for list 0 are replaced only on a zero code with ids present; the icon is
        // refreshed either way from whatever is stored.
        if (StringUtil.isZeroString(response.getCode()) && response.getIds() != null) {
            FavoriteStore.getInstance().setIdList(0, response.getIds());
        }
        updateFavoriteIcon();
    }

    private void onFavoriteIdsFailed(Throwable error) {
        // Only logged; the user sees no message and the icon keeps its last state.
        ErrorHandler.logError(error);
    }

    /**
     * The answer to a change of the favourites: the fund is in (or out of) them now, or the change
     * failed.
     */
    private void onFavoriteResult(Boolean ok) {
        // false always means failure, whatever the direction. Otherwise favorite still holds the
        // state from before the change, so true means the fund was removed.
        if (!ok) {
            onFavoriteFailed();
        } else if (favorite) {
            onFavoriteRemoved();
        } else {
            onFavoriteSaved();
        }
    }

    private void onFavoriteSaved() {
        hideLoading();
        // The icon is recomputed from the store rather than flipped, so it shows what the store
        // holds after the change.
        updateFavoriteIcon();
        showMessage(getString(R.string.fund_detail_favorite_added));
    }

    private void onFavoriteRemoved() {
        hideLoading();
        updateFavoriteIcon();
        showMessage(getString(R.string.fund_detail_favorite_removed));
    }

    private void onFavoriteFailed() {
        hideLoading();
        // On failure the icon and the favorite field are left untouched.
        showMessage(getString(R.string.fund_detail_favorite_failed));
    }

    /**
     * The button shows whether the fund is among the favourites.
     */
    private void updateFavoriteIcon() {
        // Recomputed from the stored ids each time, so it follows changes made elsewhere; a null
        // productId counts as not a favourite.
        favorite = productId != null && FavoriteActions.containsId(0, productId);
        ivFavorite.setSelected(favorite);
        ivFavorite.setImageResource(favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        tvFavorite.setText(favorite ? R.string.fund_detail_favorite_remove : R.string.fund_detail_favorite_add);
    }

    /**
     * Shares the fund's page, once its detail is here.
     */
    private void onShareClicked(Void v) {
        // Before the first good reply detail is null, and the tap does nothing.
        if (detail != null) {
            shareController.showShare(this, detail);
        }
    }

    private void onTitleClicked(Void v) {
        recyclerView.smoothScrollToPosition(0);
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * These static methods let the helper classes created above call this activity's private
     * methods; each passes its arguments through unchanged and returns what the private method
     * returns.
     */
    static List access$2600(FundDetailActivity activity, FundDetailResponse response) throws Exception {
        return activity.buildItems(response);
    }

    static void access$2700(FundDetailActivity activity, List rows) {
        activity.showItems(rows);
    }

    static void access$2800(FundDetailActivity activity, Throwable error) {
        activity.onDetailFailed(error);
    }

    static FundTrendItem access$2900(FundDetailActivity activity, PriceHistoryResponse response) {
        return activity.toTrend(response);
    }

    static void access$3000(FundDetailActivity activity, FundTrendItem item) {
        activity.onTrendLoaded(item);
    }

    static void access$3100(FundDetailActivity activity, Throwable error) {
        activity.onTrendFailed(error);
    }

    static void access$3200(FundDetailActivity activity, Void v) {
        activity.onFavoriteClicked(v);
    }

    static void access$3300(FundDetailActivity activity, Void v) {
        activity.onShareClicked(v);
    }

    static void access$3400(FundDetailActivity activity, Void v) {
        activity.onTitleClicked(v);
    }

    static void access$3500(FundDetailActivity activity) {
        activity.onFavoriteSaved();
    }

    static void access$3600(FundDetailActivity activity) {
        activity.onFavoriteRemoved();
    }

    static void access$3700(FundDetailActivity activity) {
        activity.onFavoriteFailed();
    }

    static void access$3800(FundDetailActivity activity) {
        activity.loadPriceHistory();
    }

    static void access$3900(FundDetailActivity activity) {
        activity.updateFavoriteIcon();
    }

    static void access$4000(FundDetailActivity activity) {
        activity.openLogin();
    }

    static void access$4100(FundDetailActivity activity, ScanActivityResult result) {
        activity.onLoginResult(result);
    }

    static void access$4200(FundDetailActivity activity, FavoriteIdListResponse response) {
        activity.onFavoriteIdsLoaded(response);
    }

    static void access$4300(FundDetailActivity activity, Throwable error) {
        activity.onFavoriteIdsFailed(error);
    }

    static void access$4500(FundDetailActivity activity, Boolean ok) {
        activity.onFavoriteResult(ok);
    }

    static void access$4400(FundDetailActivity activity, Object nothing) {
        activity.onDetailStarted(nothing);
    }
}
