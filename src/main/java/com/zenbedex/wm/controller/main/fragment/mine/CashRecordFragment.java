package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.activity.mine.MyCashActivity;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;

public class CashRecordFragment
    extends BaseLoadingFragment
{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    private LoadMoreAdapter subscription;

    private List<ErrorResponse> records;

    private List<ErrorResponse> pendingRecords;

    private String direction;

    private int position;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{1885, 1886, 1887, 1888, 1889, 1890, 1891, 1892, 1893, 1894, 1895, 1896, 1897, 1898,
                1899, 1900, 1901, 1902, 1903, 1904, 1905, 1906});
    }

    /**
     * Android recreates fragments through this public no-argument constructor. Use newInstance so
     * the arguments are set.
     */
    public CashRecordFragment()
    {
    }

    /**
     * Arguments go in a Bundle so they survive when the system recreates the fragment. A null
     * direction is stored as null.
     */
    public static CashRecordFragment newInstance(int position, String direction) {
        CashRecordFragment fragment = new CashRecordFragment();

        Bundle args = new Bundle();
        args.putString("record_direction", direction);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected native int getLayoutId();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void initViews();


    @Override
    protected native void requestData();

    private native void initArguments();

    private native void setupRecycler();

    private native void setupListeners();

    private native void setTitle(String title);

    private native void refreshRecords();

    private native void onPageChanged(int recordType, int position);

    private native void setLoading(boolean isLoading);

    private native boolean isLoadMoreEnabled();

    private native b.a.w loadRecords(TransferHistoryResponse response) throws Exception;
    private native b.a.w requestRecords(TransferHistoryResponse response) throws Exception;

    /**
     * Only a non-null, non-empty list replaces the shared MyCashActivity.cashRecords. A null or
     * empty result keeps the previous list. The list is stored by reference, not copied.
     */
    private static void cacheRecords(List results) throws Exception {
        if (results != null && !results.isEmpty()) {
            MyCashActivity.cashRecords = results;
        }
    }

    private native void showRecords(List results) throws Exception;

    private native void showError(Throwable error) throws Exception;

    private native void onRecordsLoaded(List results) throws Exception;

    private native void onLoadError(Throwable error) throws Exception;

    private native List<ErrorResponse> toRecords(TransferHistoryResponse response);

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();
}
