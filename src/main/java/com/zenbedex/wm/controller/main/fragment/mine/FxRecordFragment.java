package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.FxHistoryResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;

public class FxRecordFragment
    extends BaseLoadingFragment
{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    private LoadMoreAdapter subscription;

    private List<ErrorResponse> records;

    private List<ErrorResponse> pendingRecords;

    private int position;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{18682, 18683, 18684, 18685, 18686, 18687, 18688, 18689, 18690, 18691, 18692, 18693,
                18694, 18695, 18696, 18697, 18698, 18699, 18700, 18701, 18702, 18703});
    }

    /**
     * Android recreates fragments through this public no-argument constructor. Use newInstance so
     * the arguments are set.
     */
    public FxRecordFragment()
    {
    }

    private native void initArguments();

    private native void setupRecycler();

    private native void setupListeners();

    private native void setTitle(String title);

    private native void refreshRecords();

    private native void onPageChanged(int recordType, int position);

    private native void setLoading(boolean isLoading);

    private native boolean isLoadMoreEnabled();

    private native b.a.w loadRecords(FxHistoryResponse response) throws Exception;
    private native b.a.w requestRecords(FxHistoryResponse response) throws Exception;

    private native void showRecords(List results) throws Exception;

    private native void showError(Throwable error) throws Exception;

    private native void onRecordsLoaded(List results) throws Exception;

    private native void onLoadError(Throwable error) throws Exception;

    private native List<ErrorResponse> toRecords(FxHistoryResponse response);

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

    @Override
    protected native int getLayoutId();

    /**
     * Unlike CashRecordFragment, this stores only "position" and no direction. The Bundle keeps it
     * across recreation.
     */
    public static FxRecordFragment newInstance(int position) {
        FxRecordFragment fragment = new FxRecordFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void requestData();

    @Override
    protected native void initViews();
}
