/*
 * Pages through a list of notice documents, 20 rows per request. loadData asks for the first page
 * with reset set, and the load-more adapter asks for later pages starting after the rows already
 * shown. Each reply is parsed by ResultMapper and handed to showDocuments, or its error to
 * onLoadListError. The consumers carry the reset flag so a first page can be told from a later
 * one. A failed first page shows the full failed view, while a failed later page shows only an
 * error message and keeps the rows.
 */
package com.zenbedex.wm.controller.feature.document;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.auth.AuthApi;
import com.zenbedex.wm.feedback.api.model.PageListResponse;
import com.zenbedex.wm.controller.feature.document.download.DocumentListController;
import com.zenbedex.wm.controller.feature.document.items.NoticeDocumentItem;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeDocumentActivity extends BaseLoadingActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DocumentListController adapter;

    private LoadMoreAdapter loadMoreAdapter;

    /**
     * Rows of the last page received, kept to decide whether more can follow.
     */
    private List<ErrorResponse> loadedDocuments;

    /**
     * The list the adapter was built over; pages are added to it in place.
     */
    private List<ErrorResponse> documents;

    private static final int PAGE_SIZE = 20;

    static {
        fixHelper.fixfunc(new int[]{15297, 15298, 15299, 15300, 15301, 15302, 15303, 15304, 15305, 15306, 15307, 15308});
    }

    public TradeDocumentActivity() {
    }

    @Override
    protected void loadData() {
        showLoadingView();
        requestDocuments(0, PAGE_SIZE, true);
    }

    @Override
    protected void onResendClicked() {
        loadData();
    }

    /**
     * The next page, after the rows shown.
     */
    private void onRefresh() {
        // The offset is the count of rows already shown: after two full pages it is 40.
        requestDocuments(documents.size(), PAGE_SIZE, false);
    }

    static List access$2600(PageListResponse response) {
        try {
            return parseResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Despite its name, page is a row offset, not a page number. It is sent as start, with size as
     * count; the first call sends start=0 and count=20.
     */
    private void requestDocuments(int page, int size, boolean reset) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(page));
        params.put("count", String.valueOf(size));
        // The footer is put into its loading state before the request, and every success and error
        // path sets it back.
        loadMoreAdapter.setLoading(true);
        subscribeAll(AuthApi.submitAuth(params).b(ResultMapper.getInstance())
                .a(TradeDocumentSuccessConsumer.create(this, reset), TradeDocumentListConsumer.create(this, reset)));
    }

    /**
     * Bridge used by TradeDocumentRefreshAction when the adapter asks for more rows.
     */
    static void access$2700(TradeDocumentActivity activity) {
        activity.onRefresh();
    }

    /**
     * Bridge used by TradeDocumentErrorHandler for a tap on the footer text.
     */
    static void access$2800(TradeDocumentActivity activity, String option) {
        activity.onErrorListener(option);
    }

    static void access$2900(TradeDocumentActivity activity, boolean reset, Throwable e) {
        try {
            activity.onLoadListError(reset, e);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void access$3000(TradeDocumentActivity activity, boolean reset, List list) {
        try {
            activity.onLoaded(reset, list);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The load-more footer was tapped: the next page is asked for again.
     */
    private void onErrorListener(String option) {
        onRefresh();
    }

    private void onLoadListError(boolean reset, Throwable e) throws Exception {
        loadMoreAdapter.setLoading(false);
        // Only a first-page failure replaces the screen; after a failed later page, the rows
        // already loaded stay visible.
        if (reset) {
            onLoadFailed(e);
        } else {
            ErrorHandler.showError(e);
        }
    }

    private void onLoaded(boolean reset, List documents) throws Exception {
        // A null list is turned into an error with the same reset flag, so it is handled like a
        // failed request.
        if (documents == null) {
            onLoadListError(reset, new IllegalStateException("Trade Document List response failed"));
            return;
        }
        showDocuments(documents, reset);
    }

    private static List parseResponse(PageListResponse response) throws Exception {
        LogFacade.getLogger(0).verbose("Trade Document List response success. code=" + response.getCode());
        return NoticeDocumentItem.buildItems(response);
    }

    /**
     * A page of statements: the first replaces the rows, a later one adds to them; a short page
     * is the last.
     */
    public void showDocuments(List<ErrorResponse> documents, boolean reset) {
        loadedDocuments = documents;
        if (reset) {
            this.documents.clear();
        }
        this.documents.addAll(loadedDocuments);
        loadMoreAdapter.setLoading(false);
        // A page with fewer than 20 rows marks the end. Example: a page of 20 rows keeps more
        // available and the next request starts at 20; a reply of 7 rows then leaves 27 shown with
        // nothing more to load.
        loadMoreAdapter.setHasMore(loadedDocuments.size() >= PAGE_SIZE);
        // The wrapping load-more adapter is the one notified, since it is the adapter set on the
        // RecyclerView.
        loadMoreAdapter.notifyDataSetChanged();
        if (this.documents.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_document_list;
    }

    @Override
    protected void initContent() {
        titleText.setText(R.string.trade_document_title);
        documents = new ArrayList<>();
        adapter = new DocumentListController(this, documents);
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        // The object passed here calls onRefresh when its onLoadMore fires.
        loadMoreAdapter.setSpanSizeCallback(TradeDocumentRefreshAction.create(this));
        // A tap on the footer text also requests the next page.
        loadMoreAdapter.setTextClickListener(TradeDocumentErrorHandler.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rows are redrawn after any returning activity.
        loadMoreAdapter.notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
