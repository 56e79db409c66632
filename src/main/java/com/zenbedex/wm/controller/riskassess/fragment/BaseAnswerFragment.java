/*
 * Base class for the risk-assessment answer panels. onCreateView inflates the layout id returned
 * by the subclass's a(), binds the annotated views, and then passes the inflater to the subclass's
 * a(LayoutInflater) to build the option views. The result receiver is set through
 * a(IntArrayCallback) and cleared in onDetach. Subclasses read their question's options through
 * optionsOf and labelOf, and finish in submit, which calls b() to disable the accessory_overlay
 * panel before passing the chosen indexes or value on.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ali.fixHelper;
import butterknife.ButterKnife;
import com.zenbedex.wm.controller.riskassess.RiskAssessPresenter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.riskassess.contract.IntArrayCallback;

/**
 * 基础回答Fragment
 */
public abstract class BaseAnswerFragment extends Fragment {

    /**
     * Bound from accessory_overlay, so every subclass layout must contain that id; b() disables
     * this panel and its direct children.
     */
    @BindView(R.id.accessory_overlay)
    LinearLayout mHideLayout;

    protected View rootView;

    /**
     * Receiver of the result. It is null until a(IntArrayCallback) or SimpleAnswerFragment's
     * onAttach sets it, and null again after onDetach. While it is null, submit returns without
     * doing anything.
     */
    protected IntArrayCallback answerPresenter;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{12039, 12040, 12041, 12042, 12043, 12044});
    }

    public BaseAnswerFragment() {
        // Required empty public constructor
    }

    public void a(IntArrayCallback answerPresenter) {
        this.answerPresenter = answerPresenter;
    }

    // The answer is given: the panel takes no more input.
    public void b() {
        if (mHideLayout != null) {
            mHideLayout.setEnabled(false);
            // Only direct children are disabled; views nested deeper keep their own enabled state.
            for (int i = 0; i < mHideLayout.getChildCount(); i++) {
                mHideLayout.getChildAt(i).setEnabled(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract int a();

    protected abstract void a(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // The order matters: views must be bound before a(inflater) uses them. attachToRoot is
        // false because the fragment manager adds the returned view to the container itself.
        rootView = inflater.inflate(a(), container, false);
        ButterKnife.bind(this, rootView);
        a(inflater);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        answerPresenter = null;
    }

    // The options of the fragment's question, by the rule id it was made with.
    protected static java.util.List<com.zenbedex.wm.assess.model.Answer> optionsOf(String questionId) {
        // An unknown or null id yields a fresh empty list, so callers build no options instead of
        // failing.
        com.zenbedex.wm.assess.model.Question question = RiskAssessPresenter.findQuestion(questionId);
        return question == null ? new java.util.ArrayList<com.zenbedex.wm.assess.model.Answer>() : question.getOptions();
    }

    protected static String labelOf(com.zenbedex.wm.assess.model.Answer option) {
        // A Label value shows its text; any other value goes through String.valueOf, so a null
        // value shows as "null".
        Object value = option.getValue();
        return value instanceof com.zenbedex.wm.assess.model.Label ? ((com.zenbedex.wm.assess.model.Label) value).getText() : String.valueOf(value);
    }

    // Hands the chosen options on, once.
    protected void submit(int[] chosen, boolean scores) {
        if (answerPresenter == null) {
            return;
        }
        IntArrayCallback callback = answerPresenter;
        // The panel is disabled before the callback runs, so its children no longer react while
        // the result is handled.
        b();
        if (scores) {
            callback.onScoresChanged(chosen);
        } else {
            callback.onAnswersChanged(chosen);
        }
    }
}
