package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.seekbar.PointSeekbar;
import com.zenbedex.wm.widget.seekbar.RangeSeekbar;

/**
 * 问题滑动条回答Fragment
 */
public class SeekbarAnswerFragment extends BaseAnswerFragment {

    /**
     * Bundle key under which newInstance stores the question id. It must match the key used when
     * the arguments are read back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.title_text)
    TextView mTextView;
    @BindView(R.id.mask_view)
    View mMaskView;
    @BindView(R.id.layout_point_seekbar)
    ViewGroup mPointSeekbarGroup;
    @BindView(R.id.point_seekbar)
    PointSeekbar mPointSeekbar;
    @BindView(R.id.range_seekbar)
    RangeSeekbar mRangeSeekbar;

    private String questionId;

    private int selectedValue;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{7073, 7074, 7075, 7076, 7077, 7078, 7079, 7080});
    }

    /**
     * Must stay public and argument-free so the framework can re-instantiate the fragment; use
     * newInstance instead.
     */
    public SeekbarAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param questionId 问题Id
     * @return A new instance of fragment SeekbarAnswerFragment.
     */
    public static SeekbarAnswerFragment newInstance(String questionId) {
        // The id goes through the arguments Bundle so it survives the framework destroying and
        // recreating this fragment.
        SeekbarAnswerFragment fragment = new SeekbarAnswerFragment();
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

    private native void a(int position);

    private native void b(int value);

    private native void a(Void aVoid);

}
