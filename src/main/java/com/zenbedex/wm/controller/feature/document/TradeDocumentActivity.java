package com.zenbedex.wm.controller.feature.document;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.model.PageListResponse;
import com.zenbedex.wm.controller.feature.document.download.DocumentListController;
import com.zenbedex.wm.controller.feature.document.items.NoticeDocumentItem;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.List;

/**
 * Paged document list. The reset flag of each request is stored in its own consumer, so the
 * response is handled with the flag of the call that made it.
 */
public class TradeDocumentActivity extends BaseLoadingActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DocumentListController adapter;

    private LoadMoreAdapter loadMoreAdapter;

    private List<ErrorResponse> loadedDocuments;

    private List<ErrorResponse> documents;

    static {
        fixHelper.fixfunc(new int[]{15297, 15298, 15299, 15300, 15301, 15302, 15303, 15304, 15305, 15306, 15307, 15308});
    }

    public TradeDocumentActivity() {
    }

    @Override
    protected native void createHomeReceiver();

    @Override
    protected native void onResendClicked();

    private native void onRefresh();

    /**
     * Bridges for the callback classes. Checked exceptions from the private targets are rethrown
     * unchanged through sneakyThrow.
     */
    static List access$2600(PageListResponse response) {
        try {
            return parseResponse(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private native void requestDocuments(int page, int size, boolean reset);

    /**
     * onRefresh and onErrorListener declare no checked exceptions, so these two bridges call
     * straight through.
     */
    static void access$2700(TradeDocumentActivity activity) {
        activity.onRefresh();
    }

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

    private native void onErrorListener(String option);

    private native void onLoadListError(boolean reset, Throwable e) throws Exception;

    private native void onLoaded(boolean reset, List documents) throws Exception;

    /**
     * Logs the response code at verbose level, then NoticeDocumentItem builds the items.
     * Exceptions propagate to the bridge unchanged.
     */
    private static List parseResponse(PageListResponse response) throws Exception {
        LogFacade.getLogger(0).verbose("Trade Document List response success. code=" + response.getCode());
        return NoticeDocumentItem.buildItems(response);
    }

    public native void showDocuments(List<ErrorResponse> documents, boolean reset);

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at run time and the caught Throwable
        // leaves as is.
        throw (T) thrown;
    }
}
