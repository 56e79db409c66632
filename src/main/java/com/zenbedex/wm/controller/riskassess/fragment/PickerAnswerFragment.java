package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

public class PickerAnswerFragment extends BaseAnswerFragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Static, so one value is shared by every PickerAnswerFragment in the process and outlives any
     * single instance. It starts at 0.
     */
    private static int lastIndex = 0;

    @BindView(R.id.title_text)
    TextView mTextView;
    @BindView(R.id.picker)
    WheelPicker mPicker;
    @BindView(R.id.mask_view)
    View mMaskView;

    private String questionId;

    private int selectedIndex;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{7254, 7255, 7256, 7257, 7258, 7259, 7260});
    }

    /**
     * Must stay public and argument-free so the framework can re-instantiate the fragment.
     */
    public PickerAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param questionId 问题Id
     * @return A new instance of fragment PickerAnswerFragment.
     */
    public static PickerAnswerFragment newInstance(String questionId) {
        // The id travels in the arguments Bundle, so it is restored with the fragment when the
        // framework recreates it.
        PickerAnswerFragment fragment = new PickerAnswerFragment();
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

    private native void a(WheelPicker wheelPicker, Object item, int position);

    private native void a(Void aVoid);
}
