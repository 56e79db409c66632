package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.list.item.FundTrendItem;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

/**
 * Debug screen with a RecyclerView and a Spinner bound by ButterKnife; lifecycle and click
 * handlers are native.
 */
public class DebugFundDetailActivity extends BaseActivity {

    @BindView
    RecyclerView rvFundDetail;
    @BindView
    Spinner spinner;
    private FundChartData detailAdapter;
    private List<ErrorResponse> fundDetails;
    /**
     * Package-private, unlike the other fields, so other classes in this package can reach these
     * two.
     */
    FundTrendItem spinnerAdapter;
    List<Float> values;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{477, 478, 479, 480, 481, 482, 483, 484});
    }

    /**
     * The platform creates activities through this public no-argument constructor.
     */
    public DebugFundDetailActivity() {
    }


    @Override
    protected native int getContentLayoutId();


    @Override
    protected native void initContent();


    @Override
    protected native void onCreate(Bundle savedInstanceState);


    private native void onNextClicked();

    private native void onConfirm();

    private native void onLoaded(Void aVoid);

    private native void onResendClicked();
}
