package com.zenbedex.wm.controller.riskassess.fragment;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.assess.model.LabelBuilder;

/**
 * 问题单项选择回答
 */
public class RadioAnswerFragment extends BaseAnswerFragment {

    @BindView(R.id.title_text)
    TextView mTextView;
    @BindView(R.id.mask_view)
    View mMaskView;
    @BindView(R.id.rdg_group)
    RadioGroup mRadioGroup;

    /**
     * Bundle key under which newInstance stores the question id. It must match the key used when
     * the arguments are read back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String questionId;

    private int selectedIndex;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{10708, 10709, 10710, 10711, 10712, 10713, 10714, 10715, 10716, 10717});
    }

    /**
     * Must stay public and argument-free so the framework can re-instantiate the fragment; use
     * newInstance instead.
     */
    public RadioAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param questionId 问题Id
     * @return A new instance of fragment RadioAnswerFragment.
     */
    public static RadioAnswerFragment newInstance(String questionId) {
        // Storing the id in setArguments keeps it across recreation, which a plain field set here
        // would not survive.
        RadioAnswerFragment fragment = new RadioAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    protected native int a();

    @Override
    protected native void a(LayoutInflater inflater);

    private native void a(LayoutInflater inflater, ViewGroup radioGroup);

    private native void a(int index, CompoundButton button, boolean isChecked);

    private native void a(Void aVoid);

    private native void a(boolean enabled);

    /**
     * A StateListDrawable picks its image from the view's current state, such as checked or
     * pressed. One returned instance can therefore serve every state of a button.
     */
    private native StateListDrawable a(LabelBuilder labelBuilder);

}
