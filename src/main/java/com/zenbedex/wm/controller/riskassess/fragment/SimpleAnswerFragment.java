package com.zenbedex.wm.controller.riskassess.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.assess.model.Question;

import java.util.List;

/**
 * 问题简单选择题回答Fragment
 */
public class SimpleAnswerFragment extends BaseAnswerFragment {

    /**
     * Bundle key under which newInstance stores the question id. It must match the key used when
     * the arguments are read back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.mask_view)
    View mMaskView;
    @BindView(R.id.simple_button_panel)
    ViewGroup mButtonPanel;

    private String questionId;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{18754, 18755, 18756, 18757, 18758, 18759, 18760, 18761, 18762, 18763});
    }

    /**
     * Must stay public and argument-free so the framework can re-instantiate the fragment; use
     * newInstance instead.
     */
    public SimpleAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param questionId 问题Id
     * @return A new instance of fragment SimpleAnswerFragment.
     */
    public static SimpleAnswerFragment newInstance(String questionId) {
        // The id goes through the arguments Bundle so it survives the framework destroying and
        // recreating this fragment.
        SimpleAnswerFragment fragment = new SimpleAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * onAttach runs before onCreate, at the point where the host context first becomes available.
     */
    @Override
    public native void onAttach(Context context);

    @Override
    protected native int a();

    @Override
    protected native void a(LayoutInflater inflater);

    private native void a(LayoutInflater inflater, ViewGroup container);

    private native void a(TextView textView, int index, Void aVoid);

    private native float a(String text, float value);

    private native float a(List<Question> options);

    private native void c();

}
