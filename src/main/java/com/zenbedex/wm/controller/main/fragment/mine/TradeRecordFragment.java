package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.OrderListResponse;

import java.util.List;

/**
 * Fragment that displays a list of trade records.
 */
public class TradeRecordFragment extends BaseLoadingFragment {

    private int position;

    private String recordType;

    private LoadMoreAdapter recordLoader;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    private List<ErrorResponse> records;

    private List<ErrorResponse> filteredRecords;

    static {
        fixHelper.fixfunc(new int[]{5431, 5432, 5433, 5434, 5435, 5436, 5437, 5438, 5439, 5440, 5441, 5442, 5443, 5444,
                5445, 5446, 5447, 5448, 5449, 5450, 5451});
    }

    /**
     * The system uses this constructor to recreate the fragment. Use newInstance() so the
     * arguments are set.
     */
    public TradeRecordFragment() {
    }

    /**
     * Values go into the argument Bundle rather than fields because the Bundle survives when the
     * system recreates the fragment through the no-argument constructor. The keys are "recordType"
     * and "position", and whatever reads them must use the same strings.
     */
    public static TradeRecordFragment newInstance(int position, String recordType) {
        TradeRecordFragment fragment = new TradeRecordFragment();
        Bundle arguments = new Bundle();
        arguments.putString("recordType", recordType);
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }
    
    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initViews();

    @Override
    protected native void refreshData();

    private native void onFetchError(Throwable e) throws Exception;

    private native boolean hasRecords();

    private native void bindViews();

    private native void showLoading5();

    private native void setEmptyState(boolean visible);

    private native List<ErrorResponse> fetchTradeRecords(OrderListResponse results);

    private native void refreshRecords();

    private native void setRecordType(String recordType);

    private native b.a.w createTradeRecordRequest(OrderListResponse results) throws Exception;
    
    private native b.a.w buildTradeRecordRequest(OrderListResponse results) throws Exception;

    private native void onRecordsReceived(List data) throws Exception;

    private native void onLoadError2(Throwable e) throws Exception;
    
    private native void setupRecyclerView();
    
    @Override
    public native void releasePage();
    
    @Override
    public native void refreshPage();

    private native void onRecordsLoaded(List data) throws Exception;

    /**
     * Bridges for callbacks in this package. A failure from a wrapped method that declares
     * Exception is rethrown unchanged through rethrow$, not wrapped.
     */
    static b.a.w access$2600(TradeRecordFragment fragment, OrderListResponse results) {
        try {
            return fragment.buildTradeRecordRequest(results);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2700(TradeRecordFragment fragment) {
        fragment.refreshRecords();
    }

    static void access$2800(TradeRecordFragment fragment, String type) {
        fragment.setRecordType(type);
    }

    static void access$2900(TradeRecordFragment fragment, Throwable e) {
        try {
            fragment.onLoadError2(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3000(TradeRecordFragment fragment, List list) {
        try {
            fragment.onRecordsReceived(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static b.a.w access$3100(TradeRecordFragment fragment, OrderListResponse results) {
        try {
            return fragment.createTradeRecordRequest(results);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Dispatches to refreshData as usual, so an override in a subclass is the one that runs.
     */
    static void access$3200(TradeRecordFragment fragment) {
        fragment.refreshData();
    }

    static void access$3300(TradeRecordFragment fragment, Throwable e) {
        try {
            fragment.onFetchError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3400(TradeRecordFragment fragment, List list) {
        try {
            fragment.onRecordsLoaded(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * The erased cast rethrows the original throwable unchanged. The RuntimeException return type
     * exists only so callers can write "throw rethrow$(ex)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
