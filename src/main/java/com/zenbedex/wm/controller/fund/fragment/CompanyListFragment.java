package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.fund.adapter.CompanyListAdapter;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.controller.fund.widget.LetterSortView;

/**
 * description: 基金公司列表
 */
public class CompanyListFragment extends BaseFragment {

    @BindView(R.id.common_list)
    ListView sortListView;
    @BindView(R.id.letter_sort_view)
    LetterSortView letterSortView;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private CompanyListAdapter adapter;
    private SelectionListener selectionListener;

    /**
     * The list passed to newInstance under "fundSelector".
     */
    private FundList fundSelector;

    static {
        fixHelper.fixfunc(new int[]{15910, 15911, 15912, 15913, 15914, 15915, 15916, 15917});
    }

    /**
     * The FundList travels as a Parcelable under "fundSelector", the same key FundListFragment
     * uses, so it survives fragment recreation.
     */
    public static CompanyListFragment newInstance(FundList fundSelector) {
        CompanyListFragment fragment = new CompanyListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fundSelector", fundSelector);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    private native void loadCompanies();

    private native void onFundSelected(FundSummaryDetail fundSummaryDetail);

    /**
     * Receives the FundSummaryDetail chosen from the company list.
     */
    public interface SelectionListener {

        void onSelected(FundSummaryDetail fundSummaryDetail);
    }

    /**
     * Private, so only this class can set or replace the listener.
     */
    private native void setSelectionListener(SelectionListener selectionListener);

    private native void filterCompanies(String query);
}
