/*
 * Lists the fund companies of a FundList passed in the arguments, with a letter index beside the
 * list. onCreate reads the FundList and keeps the host activity as listener when it implements
 * SelectionListener; onActivityCreated then builds the adapter over the bound views. A tapped
 * company reaches the host through CompanyListSubscriber and onFundSelected, and a touched letter
 * reaches filterCompanies through CompanyListObserver.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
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
    /**
     * Set only when the host implements SelectionListener; while it is null, taps on companies are
     * dropped.
     */
    private SelectionListener selectionListener;

    private FundList fundSelector;

    static {
        fixHelper.fixfunc(new int[]{15910, 15911, 15912, 15913, 15914, 15915, 15916, 15917});
    }

    public static CompanyListFragment newInstance(FundList fundSelector) {
        CompanyListFragment fragment = new CompanyListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fundSelector", fundSelector);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave fundSelector null, and the adapter then gets a null item list.
        fundSelector = getArguments() != null ? getArguments().getParcelable("fundSelector") : null;
        if (getActivity() instanceof SelectionListener) {
            setSelectionListener((SelectionListener) getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreate because it needs the views bound in onCreateView.
        loadCompanies();
    }

    /**
     * The companies of the selector, sorted by letter, with the letter index beside them.
     */
    private void loadCompanies() {
        adapter = new CompanyListAdapter(getContext(), fundSelector != null ? fundSelector.getItems() : null,
                CompanyListSubscriber.create(this));
        sortListView.setAdapter(adapter);
        // The letter view gets tvHint, and each letter it reports goes through CompanyListObserver
        // to filterCompanies.
        letterSortView.setHintView(tvHint);
        Consumer<String> letterConsumer = CompanyListObserver.create(this);
        letterSortView.setOnLetterChangedListener(letterConsumer::accept);
    }

    private void onFundSelected(FundSummaryDetail fundSummaryDetail) {
        if (selectionListener != null) {
            selectionListener.onSelected(fundSummaryDetail);
        }
    }

    public interface SelectionListener {

        void onSelected(FundSummaryDetail fundSummaryDetail);
    }

    private void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Scrolls to the first company of the letter touched.
     */
    private void filterCompanies(String query) {
        // A negative position means the adapter has no company under that letter, and the list
        // stays where it is; a letter whose first company is row 12 selects row 12, bringing it
        // into view.
        int position = adapter.getPositionForLetter(query);
        if (position >= 0) {
            sortListView.setSelection(position);
        }
    }

    /**
     * Static bridges that let CompanyListSubscriber and CompanyListObserver reach the private
     * handlers; each only forwards its argument.
     */
    static void access$2600(CompanyListFragment fragment, FundSummaryDetail detail) {
        fragment.onFundSelected(detail);
    }

    static void access$2700(CompanyListFragment fragment, String letter) {
        fragment.filterCompanies(letter);
    }
}
