package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.List;

public class TextListFragment extends BaseFragment {

    @BindView(R.id.rv_common_list)
    RecyclerView mRecyclerView;
    private String title;

    static {
        fixHelper.fixfunc(new int[]{694, 695, 696, 697, 698, 699});
    }

    /**
     * The title is stored under the "title" key so it is restored when the fragment is recreated.
     */
    public static TextListFragment newInstance(String title) {

        TextListFragment fragment = new TextListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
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

    private native void initRecycler();

    /**
     * Receives the rows to show as TextPairBean items.
     */
    public native void showItems(List<TextPairBean> plainText);

}
