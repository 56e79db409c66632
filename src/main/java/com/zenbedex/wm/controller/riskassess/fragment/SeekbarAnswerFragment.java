/*
 * Slider answer panel. a(inflater) looks up the question and shows either the range slider
 * (question type 6) or the point slider group (any other type, or no question found). It loads the
 * option labels into the visible slider, starts it at 0, and attaches a listener that stores each
 * change in selectedValue. Confirm is enabled from onStart on, and a click submits that single
 * value through submit's scores path instead of its answers path.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.assess.model.Question;
import com.zenbedex.wm.controller.riskassess.RiskAssessPresenter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.seekbar.PointSeekbar;
import com.zenbedex.wm.widget.seekbar.RangeSeekbar;

/**
 * 问题滑动条回答Fragment
 */
public class SeekbarAnswerFragment extends BaseAnswerFragment {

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

    /**
     * Last reported position from whichever slider is shown; it is 0 after onCreate, so confirming
     * without moving the slider submits {0}.
     */
    private int selectedValue;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{7073, 7074, 7075, 7076, 7077, 7078, 7079, 7080});
    }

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
        SeekbarAnswerFragment fragment = new SeekbarAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getArguments() != null ? getArguments().getString(ARG_PARAM1) : null;
        selectedValue = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        mTextView.setEnabled(true);
        mMaskView.setVisibility(View.GONE);
    }

    @Override
    protected int a() {
        return R.layout.fragment_answer_seekbar;
    }

    @Override
    // Type 5 picks one point of the options, type 6 a range end on them.
    protected void a(LayoutInflater inflater) {
        Question question = RiskAssessPresenter.findQuestion(questionId);
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (com.zenbedex.wm.assess.model.Answer option : optionsOf(questionId)) {
            labels.add(labelOf(option));
        }
        // A missing question does not count as a range, so the point slider is shown.
        boolean range = question != null && question.getType() == 6;
        mPointSeekbarGroup.setVisibility(range ? View.GONE : View.VISIBLE);
        mRangeSeekbar.setVisibility(range ? View.VISIBLE : View.GONE);
        if (range) {
            mRangeSeekbar.setTextArray(labels);
            // The selection is reset before the listener is attached, so this reset never passes
            // through the handlers; selectedValue is already 0 from onCreate.
            mRangeSeekbar.setSelection(0);
            mRangeSeekbar.setListener(RangeSeekbarListener.create(this));
        } else {
            mPointSeekbar.setTextArray(labels);
            mPointSeekbar.setSelection(0);
            mPointSeekbar.setListener(PointSeekbarListener.create(this));
        }
        mTextView.setText(R.string.text_confirm);
        RxView.clicks(mTextView).subscribe(SeekbarAnswerCallback.create(this));
    }

    private void onPointSelected(int position) {
        selectedValue = position;
    }

    /**
     * Both slider handlers write the same field, since only one slider is visible for a question.
     */
    private void onRangeSelected(int value) {
        selectedValue = value;
    }

    private void onConfirmClick(Void aVoid) {
        // true routes the value to onScoresChanged rather than onAnswersChanged.
        submit(new int[]{selectedValue}, true);
    }

    static void access$onPoint(SeekbarAnswerFragment fragment, int position) {
        fragment.onPointSelected(position);
    }

    static void access$onRange(SeekbarAnswerFragment fragment, int value) {
        fragment.onRangeSelected(value);
    }

    static void access$onConfirm(SeekbarAnswerFragment fragment, Void aVoid) {
        fragment.onConfirmClick(aVoid);
    }

}
