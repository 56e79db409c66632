/*
 * Single-choice answer panel with radio buttons. a(inflater) adds one button per option to the
 * bound RadioGroup. An option whose value is a LabelBuilder gets a top image that switches between
 * two pictures by checked state. The selected index starts at -1, so confirm stays disabled and
 * masked until a button is checked; confirming then submits that one index as the answer.
 */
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
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.controller.riskassess.component.ImageResourceMap;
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

    private static final String ARG_PARAM1 = "param1";

    private String questionId;

    /**
     * -1 means nothing is chosen; otherwise it is a position in the option list.
     */
    private int selectedIndex;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{10708, 10709, 10710, 10711, 10712, 10713, 10714, 10715, 10716, 10717});
    }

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
        RadioAnswerFragment fragment = new RadioAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getArguments() != null ? getArguments().getString(ARG_PARAM1) : null;
        selectedIndex = -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a restart after a choice, confirm is enabled again; before any choice it stays
        // disabled.
        setConfirmEnabled(selectedIndex >= 0);
    }

    @Override
    protected int a() {
        return R.layout.fragment_answer_radio;
    }

    @Override
    protected void a(LayoutInflater inflater) {
        mTextView.setText(R.string.text_confirm);
        RxView.clicks(mTextView).subscribe(RadioAnswerCallback.create(this));
        addOptionButtons(inflater, mRadioGroup);
    }

    // One button per option; an option with images shows them (checked and not).
    private void addOptionButtons(LayoutInflater inflater, ViewGroup radioGroup) {
        java.util.List<Answer> options = optionsOf(questionId);
        for (int i = 0; i < options.size(); i++) {
            RadioButton button = (RadioButton) inflater.inflate(R.layout.item_answer_radio, radioGroup, false);
            // RadioGroup tracks its one checked button by view id, so every inflated button gets
            // its own new id.
            button.setId(View.generateViewId());
            button.setText(labelOf(options.get(i)));
            if (options.get(i).getValue() instanceof LabelBuilder) {
                // The image is placed above the text; the left, right and bottom slots stay empty.
                button.setCompoundDrawablesWithIntrinsicBounds(null, optionDrawable((LabelBuilder) options.get(i).getValue()), null, null);
            }
            button.setOnCheckedChangeListener(RadioCheckedListener.create(this, i));
            radioGroup.addView(button);
        }
    }

    private void onOptionChecked(int index, CompoundButton button, boolean isChecked) {
        // The previously checked button also reports here, with false; that call is ignored, so
        // selectedIndex follows the newly checked button.
        if (isChecked) {
            selectedIndex = index;
            setConfirmEnabled(true);
        }
    }

    // The confirm button.
    private void onConfirmClick(Void aVoid) {
        // A click with nothing chosen submits nothing.
        if (selectedIndex >= 0) {
            submit(new int[]{selectedIndex}, false);
        }
    }

    private void setConfirmEnabled(boolean enabled) {
        mTextView.setEnabled(enabled);
        mMaskView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private StateListDrawable optionDrawable(LabelBuilder labelBuilder) {
        StateListDrawable drawable = new StateListDrawable();
        // getCode names the checked picture and getName the unchecked one; a lookup that yields
        // null just leaves that state out.
        Drawable checked = ImageResourceMap.getImageDrawable(getContext(), labelBuilder.getCode());
        Drawable normal = ImageResourceMap.getImageDrawable(getContext(), labelBuilder.getName());
        if (checked != null) {
            // The checked entry is added first because StateListDrawable uses the first entry that
            // matches, and the empty state set matches every state.
            drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        }
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }

    static void access$onChecked(RadioAnswerFragment fragment, int index, CompoundButton button, boolean isChecked) {
        fragment.onOptionChecked(index, button, isChecked);
    }

    static void access$onConfirm(RadioAnswerFragment fragment, Void aVoid) {
        fragment.onConfirmClick(aVoid);
    }

}
