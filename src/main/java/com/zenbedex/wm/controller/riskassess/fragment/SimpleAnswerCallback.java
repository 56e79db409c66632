/*
 * Click handler for one option button of the simple fragment. It keeps the button and its option
 * position, and forwards each click, with the emitted value cast to Void, to the fragment's
 * onOptionClick.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.widget.TextView;

import com.ali.fixHelper;

final class SimpleAnswerCallback implements e.c.b_2 {
    private SimpleAnswerFragment fragment;
    /**
     * The tapped button itself, so the fragment can mark it selected.
     */
    private TextView textView;
    /**
     * Position of the option, submitted as the single answer index.
     */
    private int index;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15673, 15674});
    }

    private SimpleAnswerCallback(SimpleAnswerFragment fragment, TextView textView, int index) {
        this.fragment = fragment;
        this.textView = textView;
        this.index = index;
    }

    public static e.c.b_2 create(SimpleAnswerFragment fragment, TextView textView, int index) {
        return new SimpleAnswerCallback(fragment, textView, index);
    }

    @Override
    public void a(Object value) {
        SimpleAnswerFragment.access$onClick(fragment, textView, index, (Void) value);
    }
}
