package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.assess.model.Question;

import java.util.List;

/**
 * 问题多项选择回答Fragment
 */
public class CheckboxAnswerFragment extends BaseAnswerFragment {

    @BindView(R.id.title_text)
    TextView mTextView;
    @BindView(R.id.mask_view)
    View mMaskView;

    /**
     * Bundle key under which newInstance stores the question id. It must match the key used when
     * the arguments are read back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String questionId;

    private List<Question> options;

    private int[] selectedIndexes;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{8719, 8720, 8721, 8722, 8723, 8724, 8725, 8726});
    }

    /**
     * Kept for framework re-instantiation. Create instances through newInstance so the question id
     * argument is always set.
     */
    public CheckboxAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param questionId 问题Id
     * @return A new instance of fragment CheckboxAnswerFragment.
     */
    public static CheckboxAnswerFragment newInstance(String questionId) {
        // Putting the id in the arguments Bundle, not a field, keeps it when the framework
        // recreates the fragment after a configuration change or process death.
        CheckboxAnswerFragment fragment = new CheckboxAnswerFragment();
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

    private native void a(LayoutInflater inflater, ViewGroup checkboxPanel);

    private native void a(int index, CompoundButton checkBox, boolean isChecked);

    private native void a(Void aVoid);

}
