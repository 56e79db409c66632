/*
 * The VIP fund area. It keeps ProductCenterActivity's screen but shows VIP banners, has no entries
 * row, and pages through all VIP funds instead of the recommendations. loadFunds resets to page 0.
 * Each page asks for pageSize funds starting at pageIndex × pageSize. The reply is mapped through
 * toFundRows and handled by onFundPageLoaded, which appends every page after the first and turns
 * paging off once a page comes back short. Taps on the load-more footer ask for the next page.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.controller.fund.list.item.FundDetailItem;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.api.response.BannerResponse;

import java.util.List;

public class VipActivity extends ProductCenterActivity {
    /**
     * Zero-based index of the last page that loaded; it only moves forward on success.
     */
    int pageIndex;

    /**
     * Set from PAGE_SIZE before super.onCreate, so it is already 20 when the first page is
     * requested.
     */
    int pageSize;

    static {
        fixHelper.fixfunc(new int[]{24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38});
    }

    public VipActivity() {
    }

    /**
     * Back to the first page.
     */
    private void resetPages() {
        pageIndex = 0;
        // Clears the fund rows so page 0 starts from an empty list.
        otherProducts.clear();
    }

    private List toFundRows(int pageIndex, FundPageResponse response) throws Exception {
        List rows = FundListItem.listFromFundInfos(response);
        // A null result is logged as "failed" and passed on; onFundPageLoaded treats null as a
        // failed page.
        LogFacade.getLogger(0).verbose("VIP fund page %s: %s", pageIndex, rows == null ? "failed" : rows.size());
        return rows;
    }

    /**
     * A page of funds: added after those shown; a short page is the last.
     */
    private void onFundPageLoaded(int pageIndex, List products) throws Exception {
        if (products == null) {
            onFundPageFailed(new IllegalStateException("VIP fund page response failed"));
            return;
        }
        // The index moves only here, so after a failed page loadNextPage asks for the same page
        // again.
        this.pageIndex = pageIndex;
        loaded = true;
        loadMoreAdapter.setLoading(false);
        // A full page means more may follow. With pageSize 20, a page of 20 rows keeps paging on,
        // while 7 rows turns it off.
        loadMoreAdapter.setHasMore(products.size() >= pageSize);
        // Page 0 replaces the fund rows; every later page is added after them.
        showFunds(products, pageIndex > 0);
    }

    /**
     * The load-more footer was tapped: the next page is asked for again.
     */
    private void onLoadMoreClicked(String token) {
        // The token is ignored; any tap simply asks for the page after the last one loaded.
        loadNextPage();
    }

    private void loadFundPage(int pageIndex, int pageSize) {
        // The footer shows loading until the success or failure handler turns it off.
        loadMoreAdapter.setLoading(true);
        // Example: page 2 with size 20 asks for offset 40 and 20 items. The page index is captured
        // into both callbacks so the reply is matched to its page.
        subscribeAll(ApiCalls.fetchFundsByPage(pageIndex * pageSize, pageSize)
                .b(VipIndexedFunction.create(this, pageIndex))
                .a(VipIndexedConsumer.create(this, pageIndex), VipErrorConsumer.create(this)));
    }

    private void onBannersLoaded(BannerResponse response) throws Exception {
        showBanners(response);
    }

    private void onBannersFailed(Throwable error) throws Exception {
        // Banner errors are only logged; the screen goes on without a banner row.
        ErrorHandler.logError(error);
    }

    private void onFundPageFailed(Throwable error) throws Exception {
        loadMoreAdapter.setLoading(false);
        // Before any page has loaded the whole screen shows the error; after that, a message only,
        // and the rows stay.
        if (!loaded) {
            onLoadFailed(error);
        } else {
            ErrorHandler.showError(error);
        }
    }

    @Override
    /**
     * The VIP area's banners.
     */
    protected void loadBanners() {
        // The VIP banners, handled by VipSuccessConsumer and VipConsumer, which reach the private
        // banner methods through access$3700 and access$3800.
        subscribeAll(ApiClient.getCacheService().getCmsApi().getVipBanners()
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(VipSuccessConsumer.create(this), VipConsumer.create(this)));
    }

    @Override
    /**
     * The funds from the first page.
     */
    protected void loadFunds() {
        resetPages();
        loadFundPage(0, pageSize);
    }

    @Override
    /**
     * The head rows: the banners (when any) and the section title; no entries.
     */
    protected void buildHeadRows() {
        selectedProducts.clear();
        if (banners != null) {
            selectedProducts.add(banners);
        }
        // VIP funds get their own section title in place of the recommendation heading.
        FundDetailItem title = new FundDetailItem(0);
        title.setValue(getString(R.string.vip_funds_title));
        selectedProducts.add(title);
    }

    /**
     * The next page of funds.
     */
    public void loadNextPage() {
        loadFundPage(pageIndex + 1, pageSize);
    }

    @Override
    protected void initContent() {
        // super.initContent builds the list and the load-more wrapper, which the lines below need.
        super.initContent();
        titleText.setText(R.string.vip_title);
        hintText.setVisibility(View.GONE);
        // Turns paging on, which the parent leaves off; the footer's clicks reach
        // onLoadMoreClicked through access$3600.
        loadMoreAdapter.setLoadMoreEnabled(true);
        loadMoreAdapter.setSpanSizeCallback(VipRunnable.create(this));
        loadMoreAdapter.setTextClickListener(VipStringConsumer.create(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        pageIndex = 0;
        pageSize = PAGE_SIZE;
        super.onCreate(savedInstanceState);
    }

    /**
     * Number of funds asked for per page.
     */
    private static final int PAGE_SIZE = 20;

    public static Intent createIntent(Context context) {
        return new Intent(context, VipActivity.class);
    }

    /**
     * Static entry points for the mapping step and the reply handlers, which carry the page index
     * along.
     */
    static List access$3400(VipActivity activity, int pageIndex, FundPageResponse response) throws Exception {
        return activity.toFundRows(pageIndex, response);
    }

    static void access$3500(VipActivity activity, int pageIndex, List products) throws Exception {
        activity.onFundPageLoaded(pageIndex, products);
    }

    static void access$3600(VipActivity activity, String token) {
        activity.onLoadMoreClicked(token);
    }

    static void access$3700(VipActivity activity, BannerResponse response) throws Exception {
        activity.onBannersLoaded(response);
    }

    static void access$3800(VipActivity activity, Throwable error) throws Exception {
        activity.onBannersFailed(error);
    }

    static void access$3900(VipActivity activity, Throwable error) throws Exception {
        activity.onFundPageFailed(error);
    }
}
