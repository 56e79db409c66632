/*
 * Tap-to-answer panel. a(inflater) hides the mask, adds one button per option to the button panel,
 * and then lays the panel out horizontally or vertically by the width the labels need. A tap marks
 * its button selected, shows the mask and submits the tapped index at once, with no confirm step.
 * Unlike the other panels, it can take its callback from the hosting context on attach when none
 * has been set.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import android.graphics.Paint;
import android.widget.LinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.controller.riskassess.RiskAssessPresenter;
import com.zenbedex.wm.controller.riskassess.contract.IntArrayCallback;
import com.zenbedex.wm.R;
import com.zenbedex.wm.assess.model.Question;

import java.util.List;

/**
 * 问题简单选择题回答Fragment
 */
public class SimpleAnswerFragment extends BaseAnswerFragment {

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
        SimpleAnswerFragment fragment = new SimpleAnswerFragment();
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills in a missing callback; a receiver set earlier through a(IntArrayCallback) is
        // kept in preference to the context.
        if (answerPresenter == null && context instanceof IntArrayCallback) {
            a((IntArrayCallback) context);
        }
    }

    @Override
    protected int a() {
        return R.layout.fragment_answer_simple;
    }

    @Override
    protected void a(LayoutInflater inflater) {
        mMaskView.setVisibility(View.GONE);
        addOptionButtons(inflater, mButtonPanel);
        // The orientation is chosen after the buttons are added, from the measured widths of the
        // labels.
        chooseOrientation();
    }

    // One button per option; a tap answers at once.
    private void addOptionButtons(LayoutInflater inflater, ViewGroup container) {
        java.util.List<com.zenbedex.wm.assess.model.Answer> options = optionsOf(questionId);
        for (int i = 0; i < options.size(); i++) {
            TextView button = (TextView) inflater.inflate(R.layout.item_answer_button, container, false);
            button.setText(labelOf(options.get(i)));
            container.addView(button);
            // The click subscription carries the button and its position i, so each tap reports
            // which option was chosen.
            RxView.clicks(button).subscribe(SimpleAnswerCallback.create(this, button, i));
        }
    }

    private void onOptionClick(TextView textView, int index, Void aVoid) {
        textView.setSelected(true);
        // The mask goes up before submit; the base's b() then disables the accessory_overlay panel
        // as well.
        mMaskView.setVisibility(View.VISIBLE);
        submit(new int[]{index}, false);
    }

    // The width of a text at the given size.
    private float textWidth(String text, float value) {
        // A new Paint with only the size set, so widths are measured in the default typeface at
        // that size.
        Paint paint = new Paint();
        paint.setTextSize(value);
        return paint.measureText(text);
    }

    // The widest option label of the questions, at the buttons' text size.
    private float widestLabel(List<Question> options) {
        float widest = 0;
        // Read once, in pixels, from the dimension resource.
        float size = getResources().getDimension(R.dimen.risk_answer_text_size);
        for (Question question : options) {
            // The widest label is taken over every option of every question passed in; here the
            // list holds a single question.
            for (com.zenbedex.wm.assess.model.Answer option : question.getOptions()) {
                widest = Math.max(widest, textWidth(labelOf(option), size));
            }
        }
        return widest;
    }

    // Short options sit side by side; long ones one per row.
    private void chooseOrientation() {
        Question question = RiskAssessPresenter.findQuestion(questionId);
        // With no question, or a panel that is not a LinearLayout, the orientation from the layout
        // is kept.
        if (question == null || !(mButtonPanel instanceof LinearLayout)) {
            return;
        }
        java.util.List<Question> questions = new java.util.ArrayList<>();
        questions.add(question);
        float padding = getResources().getDimension(R.dimen.risk_answer_button_padding);
        // Every button is assumed as wide as the widest label plus padding on both sides. For
        // example, widest 100 px, padding 16 px and 3 options need (100 + 32) × 3 = 396 px.
        float needed = (widestLabel(questions) + 2 * padding) * question.getOptions().size();
        // The comparison is strict and uses the full display width, so 396 px on a 1080 px display
        // gives HORIZONTAL, while a need of exactly 1080 px gives VERTICAL.
        boolean fits = needed < getResources().getDisplayMetrics().widthPixels;
        ((LinearLayout) mButtonPanel).setOrientation(fits ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    static void access$onClick(SimpleAnswerFragment fragment, TextView textView, int index, Void aVoid) {
        fragment.onOptionClick(textView, index, aVoid);
    }

}
