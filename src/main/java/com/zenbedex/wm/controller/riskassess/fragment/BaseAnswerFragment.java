package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.riskassess.contract.IntArrayCallback;

/**
 * 基础回答Fragment
 */
public abstract class BaseAnswerFragment extends Fragment {

    /**
     * ButterKnife assigns bound fields directly from generated code in this package, so they must
     * not be private.
     */
    @BindView(R.id.accessory_overlay)
    LinearLayout mHideLayout;

    protected View rootView;

    protected IntArrayCallback answerPresenter;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{12039, 12040, 12041, 12042, 12043, 12044});
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so subclasses pass
     * their data through arguments, not constructor parameters.
     */
    public BaseAnswerFragment() {
        // Required empty public constructor
    }

    public native void a(IntArrayCallback answerPresenter);

    public native void b();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    protected abstract int a();

    protected abstract void a(LayoutInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    @Override
    public native void onDetach();
}
