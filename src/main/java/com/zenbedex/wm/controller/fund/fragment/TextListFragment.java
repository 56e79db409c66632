/*
 * Lists text pairs for one titled page: newInstance stores the title, onCreate reads it, and once
 * the activity exists the rows for that title are fetched from an InvestAllocationActivity host
 * and shown through FundListAdapter.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.InvestAllocationActivity;
import com.zenbedex.wm.controller.fund.adapter.FundListAdapter;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TextListFragment extends BaseFragment {

    @BindView(R.id.rv_common_list)
    RecyclerView mRecyclerView;
    /**
     * The key the host's getPageRows uses to pick this page's rows; null when the arguments are
     * missing.
     */
    private String title;

    static {
        fixHelper.fixfunc(new int[]{694, 695, 696, 697, 698, 699});
    }

    public static TextListFragment newInstance(String title) {

        TextListFragment fragment = new TextListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments() != null ? getArguments().getString("title") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    /**
     * The rows come from the host, when it keeps rows by title (InvestAllocationActivity).
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is set before any adapter, and both need mRecyclerView, which is
        // bound in onCreateView.
        initRecycler();
        // With any other host nothing is shown until showItems is called from outside.
        if (getActivity() instanceof InvestAllocationActivity) {
            showItems(((InvestAllocationActivity) getActivity()).getPageRows(title));
        }
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void showItems(List<TextPairBean> plainText) {
        // A null list becomes an empty one, so the adapter never gets null; each call replaces the
        // adapter with a new one.
        mRecyclerView.setAdapter(new FundListAdapter(getContext(), plainText != null ? plainText : new ArrayList<>()));
    }

}
