/*
 * Single-choice answer panel on a wheel picker. a(inflater) fills the wheel with the option
 * labels, preselects a position, and attaches listeners for item selection and scroll state. A
 * selection updates both this fragment's index and a static index shared by all picker fragments.
 * While the wheel is not idle, the confirm text is disabled and the mask shown; confirming submits
 * the current index as the single answer.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

public class PickerAnswerFragment extends BaseAnswerFragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Static, so it outlives each fragment and sets the preselected position of the next picker
     * created in the same process.
     */
    private static int lastIndex = 0;

    @BindView(R.id.title_text)
    TextView mTextView;
    @BindView(R.id.picker)
    WheelPicker mPicker;
    @BindView(R.id.mask_view)
    View mMaskView;

    private String questionId;

    /**
     * Index in the wheel's label list that confirm submits; it starts at the preselected position.
     */
    private int selectedIndex;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{7254, 7255, 7256, 7257, 7258, 7259, 7260});
    }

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
        PickerAnswerFragment fragment = new PickerAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getArguments() != null ? getArguments().getString(ARG_PARAM1) : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enabled on each start because the wheel is at rest when shown; scrolling later toggles
        // it through setConfirmEnabled.
        mTextView.setEnabled(true);
        mMaskView.setVisibility(View.GONE);
    }

    @Override
    protected int a() {
        return R.layout.fragment_answer_picker;
    }

    @Override
    // The options on a wheel, starting where the last picker was left.
    protected void a(LayoutInflater inflater) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (com.zenbedex.wm.assess.model.Answer option : optionsOf(questionId)) {
            labels.add(labelOf(option));
        }
        mPicker.setData(labels);
        // lastIndex is clamped to the new list. For example, lastIndex 4 with 3 labels preselects
        // 2, and an empty list gives 0.
        selectedIndex = labels.isEmpty() ? 0 : Math.min(lastIndex, labels.size() - 1);
        mPicker.setSelectedItemPosition(selectedIndex);
        // Two listeners feed onItemSelected: PickerChangeListener on item selection, and
        // PickerWheelChangeListener when the wheel reports a selected position.
        mPicker.setOnItemSelectedListener(PickerChangeListener.create(this));
        mPicker.setOnWheelChangeListener(new PickerWheelChangeListener(this));
        mTextView.setText(R.string.text_confirm);
        RxView.clicks(mTextView).subscribe(PickerAnswerCallback.create(this));
    }

    private void onItemSelected(WheelPicker wheelPicker, Object item, int position) {
        selectedIndex = position;
        lastIndex = position;
    }

    private void onConfirmClick(Void aVoid) {
        // Submits the last selected or preselected index as the only answer.
        submit(new int[]{selectedIndex}, false);
    }

    // While the wheel turns the answer cannot be confirmed.
    void setConfirmEnabled(boolean enabled) {
        mTextView.setEnabled(enabled);
        mMaskView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    static void access$onSelected(PickerAnswerFragment fragment, WheelPicker wheelPicker, Object item, int position) {
        fragment.onItemSelected(wheelPicker, item, position);
    }

    static void access$onConfirm(PickerAnswerFragment fragment, Void aVoid) {
        fragment.onConfirmClick(aVoid);
    }
}
