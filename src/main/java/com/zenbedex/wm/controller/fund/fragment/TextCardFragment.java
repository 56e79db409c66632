package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

/**
 * There is no factory method here, so callers set any arguments on the fragment themselves.
 */
public class TextCardFragment extends BaseFragment {

    @BindView(R.id.container)
    LinearLayout llContainer;

    /**
     * Not set by any code in this class's Java members.
     */
    private String text;

    static {
        fixHelper.fixfunc(new int[]{5454, 5455});
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
