package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.controller.fund.common.model.parser.FundListParser;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.Collection;
import java.util.List;

import b.a.b.b_2;

/**
 * description: 基金列表
 */
public class FundListFragment
        extends BaseLoadingFragment {

    private FundList selectorAdapter;

    FundSummaryDetail selector;

    /**
     * The available selectors. selector holds the current one.
     */
    FundSummaryDetail[] selectors;

    private int selectorIndex;

    @BindView(R.id.rv_common_list)
    RecyclerView recyclerView;

    @BindView(R.id.tablayout)
    TabLayout mTlSelector;

    @BindView(R.id.container)
    View mSelectorContainer;

    private LoadMoreAdapter dataLoader;
    /**
     * The full result list. filteredFunds holds the subset currently shown.
     */
    private List<ErrorResponse> funds;
    private List<ErrorResponse> filteredFunds;
    private b_2 disposable;

    static {
        fixHelper.fixfunc(new int[]{524, 525, 526, 527, 528, 529, 530, 531, 532, 533, 534, 535, 536, 537, 538, 539, 540,
                541, 542, 543, 544, 545, 546, 547, 548, 549});
    }

    /**
     * The arguments carry the selector list under "fundSelector" and the tab position under
     * "selectorIndex", so both survive recreation.
     */
    public static FundListFragment newInstance(FundList fundSelector, int selectorIndex) {
        FundListFragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fundSelector", fundSelector);
        bundle.putInt("selectorIndex", selectorIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public native void onPageLoad();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDetach();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initViews();

    private native void setSelectorTitle(String text);

    private native void initSelector();

    private native void initListView();

    protected native void initFilter();

    @Override
    protected native void initListeners();

    protected native void loadFunds();

    private native void loadFundList();

    public native void onSelectorChanged(FundSummaryDetail newSelector);

    private native void applySelector(FundSummaryDetail newSelector);

    private native String getSelectorTitle();

    private native boolean hasFunds();

    private native boolean hasSelector();

    @Override
    protected native Collection<Integer> getSelectedIds();

    protected native void showFunds(List<ErrorResponse> funds);

    protected native void showSelectors(List<ErrorResponse> result);

    public native void onError(Throwable e);

    private native void onSelectorError(Throwable e) throws Exception;

    /**
     * Same body as parseFundListResponse, so a change to one needs the other.
     */
    private static List parseSelectorResponse(FundPageResponse result) throws Exception {
        // A null data object or a null fund list counts as zero funds, so the log line never
        // dereferences null. The count is used only for logging.
        int fundCount = result.getData() != null && result.getData().getFunds() != null ? result.getData().getFunds().size() : 0;
        LogFacade.getLogger(0).d("Fund List response success. code=" + result.getCode() + " fundCount=" + fundCount);
        // The log is written before parsing, so a response that makes FundListParser throw is
        // still logged, and the exception reaches the caller.
        return FundListParser.parse(result);
    }

    private native void onSelectorLoaded(List list) throws Exception;

    private native void onFundListError(Throwable e) throws Exception;

    /**
     * Same body as parseSelectorResponse, so a change to one needs the other.
     */
    private static List parseFundListResponse(FundPageResponse result) throws Exception {
        int fundCount = result.getData() != null && result.getData().getFunds() != null ? result.getData().getFunds().size() : 0;
        LogFacade.getLogger(0).d("Fund List response success. code=" + result.getCode() + " fundCount=" + fundCount);
        return FundListParser.parse(result);
    }

    private native void onFundListLoaded(List responses) throws Exception;
}
