/*
 * Lists the documents of one fund product. initContent reads the product id from the intent and
 * connects the RecyclerView to a DocumentListController over a list the activity owns. loadData
 * and the resend button both call requestDocuments. Its response is parsed by IdentityMapper and
 * handed to onLoaded, while errors go through FundDocumentErrorConsumer to onLoadFailed. Each
 * request moves the screen between the loading, failed, empty and content views.
 */
package com.zenbedex.wm.controller.feature.document;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.fund.response.DocumentResponse;
import com.zenbedex.wm.controller.feature.document.download.DocumentListController;
import com.zenbedex.wm.controller.feature.document.items.PolicyDocumentItem;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundDocumentActivity extends BaseLoadingActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DocumentListController adapter;

    private String productId;
    private String productCode;
    /**
     * The same list object is given to the adapter in initContent, so it must be refilled in place
     * and never replaced.
     */
    private List<ErrorResponse> documents;

    static {
        fixHelper.fixfunc(new int[]{17462, 17463, 17464, 17465, 17466, 17467, 17468, 17469, 17470});
    }

    public FundDocumentActivity() {
    }

    @Override
    protected void loadData() {
        requestDocuments();
    }

    @Override
    protected void onResendClicked() {
        requestDocuments();
    }

    /**
     * These extra keys must match the ones initContent reads back.
     */
    public static Intent createIntent(Context context, String productId, String productCode) {
        Intent result = new Intent(context, FundDocumentActivity.class);
        result.putExtra("productId", productId);
        result.putExtra("productCode", productCode);
        return result;
    }

    /**
     * The fund's documents (prospectus, reports ...).
     */
    private void requestDocuments() {
        showLoadingView();
        Map<String, String> query = new HashMap<>();
        // The product id goes out under the lowercase key productid; a null id, as when the intent
        // lacked it, is put into the map as it is.
        query.put("productid", productId);
        subscribeAll(ApiCalls.fetchFundDocuments(query).b(IdentityMapper.getInstance())
                .a(FundDocumentConsumer.create(this), FundDocumentErrorConsumer.create(this)));
    }

    /**
     * Bridge from IdentityMapper into the private parser; a checked exception from the parser is
     * rethrown unwrapped through sneakyThrow.
     */
    static List access$2600(DocumentResponse response) {
        try {
            return parseResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bridge used by FundDocumentErrorConsumer to reach the private onLoadError.
     */
    static void access$2700(FundDocumentActivity activity, Throwable e) {
        try {
            activity.onLoadError(e);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bridge used by FundDocumentConsumer to deliver the parsed rows.
     */
    static void access$2800(FundDocumentActivity activity, List list) {
        activity.onLoaded(list);
    }

    private static List parseResponse(DocumentResponse response) throws Exception {
        LogFacade.getLogger(0).verbose("Fund Document response success. code=" + response.getCode());
        return PolicyDocumentItem.buildItems(response);
    }

    private void onLoadError(Throwable e) throws Exception {
        onLoadFailed(e);
    }

    public void onLoaded(List<ErrorResponse> documents) {
        // A null list counts as a failure, not as an empty result.
        if (documents == null) {
            showFailedView();
            return;
        }
        this.documents.clear();
        this.documents.addAll(documents);
        adapter.notifyDataSetChanged();
        // The emptiness check uses the incoming list, which by now holds the same rows as the
        // shown list.
        if (documents.isEmpty()) {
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
        productId = getIntent().getStringExtra("productId");
        productCode = getIntent().getStringExtra("productCode");
        titleText.setText(R.string.fund_document_title);
        documents = new ArrayList<>();
        adapter = new DocumentListController(this, documents);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rows are redrawn after any returning activity, whatever its request or result code.
        adapter.notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
