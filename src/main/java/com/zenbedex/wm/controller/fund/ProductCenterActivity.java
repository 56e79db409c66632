package com.zenbedex.wm.controller.fund;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.FundQueryRequest;
import com.zenbedex.wm.fund.response.RecommendationResponse;
import com.zenbedex.wm.api.response.BannerResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.Collection;
import java.util.List;

public class ProductCenterActivity extends BaseLoadingActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * loaded starts false, and every product list below starts null until assigned.
     */
    protected boolean loaded;

    /**
     * Protected so that VipActivity, which extends this class, can use the adapters and lists.
     */
    protected LoadMoreAdapter loadMoreAdapter;
    protected FundChartData productAdapter;
    protected List<ErrorResponse> allProducts;
    protected List<ErrorResponse> recommendedProducts;
    protected List<ErrorResponse> selectedProducts;
    protected List<ErrorResponse> otherProducts;

    static {
        fixHelper.fixfunc(new int[]{16519, 16520, 16521, 16522, 16523, 16524, 16525, 16526, 16527, 16528, 16529, 16530,
                16531, 16532, 16533, 16534, 16535, 16536, 16537, 16538, 16539, 16540, 16541, 16542, 16543});
    }

    public ProductCenterActivity() {
    }

    private native void G();

    private native void H();

    private native FundQueryRequest I();

    private native void J();

    private native void K();

    private native void L();

    private native void M();

    private native void a(Void v);

    private native void a(List products) throws Exception;

    /**
     * Static and unguarded at the top: a null response throws NullPointerException at the first
     * getData call.
     */
    private static List parseRecommendations(RecommendationResponse response) throws Exception {
        // Yields 0 when the data or its list is null. For example, a null list gives 0 and a
        // five-entry list gives 5. The count is only logged.
        final int recommendationCount = response.getData() != null && response.getData().getList() != null ? response.getData().getList().size() : 0;
        LogFacade.getLogger(0).verbose("Fund Recommendation response success. code=" + response.getCode() + " recommendationCount=" + recommendationCount);
        // The whole response is passed on unchanged, so null data or a null list reaches
        // listFromFundRanks rather than being handled here.
        return FundListItem.listFromFundRanks(response);
    }

    private native void b(BannerResponse response) throws Exception;

    private native void b(Throwable error) throws Exception;

    private native void c(Throwable error) throws Exception;

    protected native void B();

    public native void C();

    protected native void D();

    protected native void E();

    protected native void F();

    protected native void a(BannerResponse response);

    protected native void a(List<ErrorResponse> searchResults, boolean enrollmentPeriod);

    @Override
    protected native Collection<Integer> e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void i();

    @Override
    protected native void x();
}
