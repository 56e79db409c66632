/*
 * Multiple-choice answer panel. onCreate looks up the question from the id in the arguments and
 * sizes a 0/1 flag array to its option count. a(inflater) adds one checkbox per option to the
 * base's accessory_overlay panel, and each checkbox's listener updates its flag and refreshes the
 * confirm button. Confirm is enabled, with the mask hidden, only while at least one flag is set; a
 * confirm click turns the flags into ascending option indexes and submits them as answers.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import android.widget.CheckBox;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.controller.riskassess.RiskAssessPresenter;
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

    private static final String ARG_PARAM1 = "param1";

    private String questionId;

    /**
     * Holds the looked-up question, or nothing when the id is unknown; addOptionBoxes reads the
     * options from its first entry.
     */
    private List<Question> options;

    /**
     * One flag per option: 1 when checked, 0 otherwise. Its length bounds the indexes the handlers
     * may write.
     */
    private int[] selectedIndexes;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{8719, 8720, 8721, 8722, 8723, 8724, 8725, 8726});
    }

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
        CheckboxAnswerFragment fragment = new CheckboxAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getArguments() != null ? getArguments().getString(ARG_PARAM1) : null;
        options = new java.util.ArrayList<>();
        Question question = RiskAssessPresenter.findQuestion(questionId);
        if (question != null) {
            options.add(question);
        }
        // Sized from the same lookup that addOptionBoxes uses, so every box position falls inside
        // the array.
        selectedIndexes = new int[optionsOf(questionId).size()];
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the views exist, so the confirm state matches the flags; with nothing checked
        // the mask shows and confirm is disabled.
        updateConfirm();
    }

    @Override
    protected int a() {
        return R.layout.fragment_answer_checkbox;
    }

    @Override
    protected void a(LayoutInflater inflater) {
        mTextView.setText(R.string.text_confirm);
        RxView.clicks(mTextView).subscribe(CheckboxAnswerCallback.create(this));
        // The checkboxes go into mHideLayout, so b() disables them once the answer is submitted.
        addOptionBoxes(inflater, mHideLayout);
    }

    private void addOptionBoxes(LayoutInflater inflater, ViewGroup checkboxPanel) {
        java.util.List<Answer> answers = options.isEmpty() ? new java.util.ArrayList<Answer>() : options.get(0).getOptions();
        for (int i = 0; i < answers.size(); i++) {
            CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.item_answer_checkbox, checkboxPanel, false);
            checkBox.setText(labelOf(answers.get(i)));
            // Each listener carries its box's position i, which is used as the index into
            // selectedIndexes.
            checkBox.setOnCheckedChangeListener(CheckboxCheckedListener.create(this, i));
            checkboxPanel.addView(checkBox);
        }
    }

    private void onOptionChecked(int index, CompoundButton checkBox, boolean isChecked) {
        selectedIndexes[index] = isChecked ? 1 : 0;
        updateConfirm();
    }

    // The confirm button: the checked options, in their order.
    private void onConfirmClick(Void aVoid) {
        int count = 0;
        // Flags are only 0 or 1, so the sum is the number of checked boxes; when it is 0, nothing
        // is submitted.
        for (int checked : selectedIndexes) count += checked;
        if (count == 0) {
            return;
        }
        int[] chosen = new int[count];
        // k advances only on checked flags, so the indexes come out ascending; for example, flags
        // {1,0,1} give count 2 and chosen {0,2}.
        for (int i = 0, k = 0; i < selectedIndexes.length; i++) {
            if (selectedIndexes[i] == 1) chosen[k++] = i;
        }
        submit(chosen, false);
    }

    private void updateConfirm() {
        boolean any = false;
        for (int checked : selectedIndexes) any |= checked == 1;
        mTextView.setEnabled(any);
        mMaskView.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    static void access$onChecked(CheckboxAnswerFragment fragment, int index, CompoundButton checkBox, boolean isChecked) {
        fragment.onOptionChecked(index, checkBox, isChecked);
    }

    static void access$onConfirm(CheckboxAnswerFragment fragment, Void aVoid) {
        fragment.onConfirmClick(aVoid);
    }

}
