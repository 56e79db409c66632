package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.AllocationResponse;
import com.zenbedex.wm.b.bean.TextPairBean;

import java.util.List;

public class InvestAllocationActivity extends BaseLoadingActivity {
    @BindView(R.id.mIndicatorContainer)
    View mIndicatorContainer;
    @BindView(R.id.tlIndicator)
    TabLayout tlIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String fundId;// 基金id
    /**
     * createIntent supplies only "fundId". These fields and the lists below stay null until
     * assigned.
     */
    private String fundCode;
    private String currency;
    private String startDate;

    // 基金配置数据
    private List<TextPairBean> firstItems;
    private List<TextPairBean> secondItems;
    private List<TextPairBean> thirdItems;

    static {
        fixHelper.fixfunc(new int[]{7483, 7484, 7485, 7486, 7487, 7488, 7489, 7490, 7491, 7492, 7493, 7494});
    }

    public InvestAllocationActivity() {
    }

    private native void B();

    private native void C();

    /**
     * The trade argument is stored under the "fundId" key.
     */
    public static Intent createIntent(Context context, String trade) {
        Intent intent = new Intent(context, InvestAllocationActivity.class);
        intent.putExtra("fundId", trade);
        return intent;
    }

    private native void a(AllocationResponse response);

    /**
     * Overloads b(Throwable). A call with a bare null would not compile as ambiguous unless it is
     * cast.
     */
    private native void b(AllocationResponse response) throws Exception;

    private native void b(Throwable error) throws Exception;

    /**
     * Public overload of the private a(AllocationResponse). A bare null argument is likewise
     * ambiguous and needs a cast.
     */
    public native List<TextPairBean> a(String type);

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void i();

    @Override
    protected native void x();

    @Override
    protected native void y();
}
