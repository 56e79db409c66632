/*
 * Shared logic for a paged favourites list with swipe rows and deletion; subclasses supply
 * fetchPage, isFavorite, removeFavorite, the texts and the last opened row. initContent builds the
 * list and loads page 0. Each load subscribes a success consumer bound to onPageLoaded and a
 * failure consumer bound to onPageFailed, both tagged with whether it is the first page. isLoading
 * lets one page load run at a time, and page counts the pages loaded so far. Deletion goes from
 * askDelete's dialog to deleteItem, then onDeleted or onDeleteFailed; onRestart drops the opened
 * row if it stopped being a favourite.
 */
package com.zenbedex.wm.controller.feature.favorite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.a.s;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteRepository;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFavoriteActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.failed_or_empty_layout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    /**
     * Row adapter holding the same list object as items, so rows change only by editing items in
     * place and then notifying adapter.
     */
    FavoriteRepository presenter4;
    LoadMoreAdapter adapter;
    List<ErrorResponse> items;
    /**
     * Number of pages loaded since the last first-page load, and so the index of the next page to
     * request.
     */
    private int page;
    private boolean isLoading;
    private ErrorResponse selectedItem;

    /**
     * Both the page size and the short-page test: a page with fewer than 20 rows ends the list.
     */
    private static final int PAGE_SIZE = 20;

    static {
        fixHelper.fixfunc(new int[]{16257, 16258, 16259, 16260, 16261, 16262, 16263, 16264, 16265, 16266, 16267, 16268,
                16269, 16270, 16271, 16272, 16273, 16274, 16275, 16276});
    }

    public BaseFavoriteActivity() {
    }

    /**
     * No favourites (left): the empty page.
     */
    private void showEmpty() {
        mFailedOrEmptyLayout.showEmpty();
    }

    /**
     * Closes the rows swiped open.
     */
    private void closeSwipedRows() {
        presenter4.closeAllItems();
    }

    /**
     * The empty page was tapped: the first page loads again.
     */
    private void onEmptyClicked(View view) {
        loadFirstPage();
    }

    /**
     * The server's answer to deleting the item: the row goes, or a failure message shows.
     */
    private void onDeleted(ErrorResponse favoriteItem, Boolean setFavorite) throws Exception {
        // On false the row stays and only a message shows. On true, open swipe rows close before
        // the row is removed, and the empty page shows if that was the last row.
        if (!setFavorite) {
            showMessage(getString(R.string.favorite_delete_failed));
            return;
        }
        closeSwipedRows();
        items.remove(favoriteItem);
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            showEmpty();
        }
    }

    /**
     * The load-more footer was tapped: the next page loads.
     */
    private void onLoadMoreClicked(String message) {
        loadNextPage();
    }

    /**
     * A page failed: the first one shows the failed page (tap to reload), a later one a message.
     */
    private void onPageFailed(boolean refresh, Throwable t) throws Exception {
        // Loading is cleared first so a retry from the failed page or the load-more footer is not
        // blocked by the guard.
        setLoading(false);
        if (refresh) {
            ErrorHandler.logError(t);
            mFailedOrEmptyLayout.showFailed();
        } else {
            ErrorHandler.showError(t);
        }
    }

    /**
     * A page arrived: the first one replaces the rows, a later one adds to them; a short page is
     * the last.
     */
    private void onPageLoaded(boolean refresh, List items) throws Exception {
        setLoading(false);
        if (refresh) {
            // A first-page result replaces the rows in place, so presenter4's shared list stays
            // the same object.
            this.items.clear();
        }
        this.items.addAll(items);
        page++;
        // hasMore follows this page's size, not the total. For example, 20 rows from page 0 set
        // page to 1 and keep more loading on; 7 rows from offset 20 then give 27 rows, page 2 and
        // no more.
        adapter.setHasMore(items.size() >= PAGE_SIZE);
        adapter.notifyDataSetChanged();
        if (this.items.isEmpty()) {
            showEmpty();
        } else {
            mFailedOrEmptyLayout.hide();
        }
    }

    private void onDeleteFailed(Throwable t) throws Exception {
        ErrorHandler.showError(t);
    }

    /**
     * Loads the first page again.
     */
    private void loadFirstPage() {
        // Any running load, first page or next, makes this call do nothing.
        if (isLoading) {
            return;
        }
        page = 0;
        setLoading(true);
        mFailedOrEmptyLayout.showLoading();
        subscribeAll(fetchPage(page, PAGE_SIZE).a(BaseFavoriteRefreshConsumer.create(this, true), BaseFavoriteToggleConsumer.create(this, true)));
    }

    /**
     * Loads the next page.
     */
    private void loadNextPage() {
        if (isLoading) {
            return;
        }
        setLoading(true);
        subscribeAll(fetchPage(page, PAGE_SIZE).a(BaseFavoriteRefreshConsumer.create(this, false), BaseFavoriteToggleConsumer.create(this, false)));
    }

    /**
     * The list: the swipe rows in a load-more adapter, which asks for the next page at its end.
     */
    private void initList() {
        // items is made before presenter4, which takes the same list. Both the load-more listener
        // and a tap on the footer text ask for the next page.
        items = new ArrayList<>();
        presenter4 = new FavoriteRepository(this, items);
        adapter = new LoadMoreAdapter(presenter4);
        adapter.setSpanSizeCallback(BaseFavoriteRetryAction.create(this));
        adapter.setTextClickListener(BaseFavoriteMessageCallback.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    abstract s<List<ErrorResponse>> fetchPage(int page, int pageCount);

    protected void setLoading(boolean loading) {
        isLoading = loading;
        adapter.setLoading(loading);
    }

    abstract boolean isFavorite(ErrorResponse favoriteItem);

    abstract s<Boolean> removeFavorite(ErrorResponse favoriteItem);

    /**
     * Asks before deleting the item.
     */
    protected void askDelete(ErrorResponse item) {
        // Cancel only closes the swiped rows; confirm passes the item to deleteItem.
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.favorite_delete_hint)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.text_confirm)
                .setOnClick(R.id.tv_left_btn, this::closeSwipedRows)
                .setOnClick(R.id.tv_right_btn, () -> deleteItem(item))
                .show();
    }

    /**
     * Deletes the item from the favourites on the server.
     */
    protected void deleteItem(ErrorResponse item) {
        selectedItem = item;
        // Deletion has no isLoading guard, so it can run alongside a page load.
        subscribeAll(removeFavorite(item).a(BaseFavoriteItemConsumer.create(this, item), BaseFavoriteErrorConsumer.create(this)));
    }

    abstract String getScreenTitle();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initContent() {
        titleText.setText(getScreenTitle());
        // initList must run before loadFirstPage, since setLoading calls the adapter it creates.
        // The reload action and a tap on the empty view both restart from page 0.
        initList();
        mFailedOrEmptyLayout.setText(R.id.empty_text, getEmptyText());
        mFailedOrEmptyLayout.setReloadAction(BaseFavoriteRefreshAction.create(this)::call);
        mFailedOrEmptyLayout.getChild(R.id.empty_view).setOnClickListener(BaseFavoriteClickListener.create(this));
        loadFirstPage();
    }

    abstract String getEmptyText();

    abstract ErrorResponse getOpenedItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        page = 0;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        // back from the row opened last: it goes when it is no longer a favourite
        super.onRestart();
        selectedItem = getOpenedItem();
        // contains skips a row that is already gone, for instance after a reload replaced the
        // rows; isFavorite asks the subclass whether the row is still saved.
        if (selectedItem != null && items.contains(selectedItem) && !isFavorite(selectedItem)) {
            items.remove(selectedItem);
            adapter.notifyDataSetChanged();
            if (items.isEmpty()) {
                showEmpty();
            }
        }
    }

    /**
     * Loads the list again from its first page.
     */
    protected void reload() {
        loadFirstPage();
    }

    /**
     * Static bridges through which the listener and consumer classes reach the private handlers;
     * each takes the activity first.
     */
    static void access$2600(BaseFavoriteActivity activity, View view) {
        activity.onEmptyClicked(view);
    }

    static void access$2700(BaseFavoriteActivity activity, Throwable t) throws Exception {
        activity.onDeleteFailed(t);
    }

    static void access$2800(BaseFavoriteActivity activity, ErrorResponse item, Boolean ok) throws Exception {
        activity.onDeleted(item, ok);
    }

    static void access$2900(BaseFavoriteActivity activity, String message) {
        activity.onLoadMoreClicked(message);
    }

    static void access$3000(BaseFavoriteActivity activity) {
        activity.loadFirstPage();
    }

    static void access$3100(BaseFavoriteActivity activity, boolean refresh, List list) throws Exception {
        activity.onPageLoaded(refresh, list);
    }

    static void access$3200(BaseFavoriteActivity activity) {
        activity.loadNextPage();
    }

    static void access$3300(BaseFavoriteActivity activity, boolean refresh, Throwable t) throws Exception {
        activity.onPageFailed(refresh, t);
    }
}
