/*
 * Adapter that the checkbox fragment subscribes to clicks on its confirm text; each call casts the
 * emitted value to Void and forwards it to the fragment's confirm handler.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;

final class CheckboxAnswerCallback implements e.c.b_2 {
    private CheckboxAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15393, 15394});
    }

    private CheckboxAnswerCallback(CheckboxAnswerFragment fragment) { this.fragment = fragment; }
    public static e.c.b_2 create(CheckboxAnswerFragment fragment) {
        return new CheckboxAnswerCallback(fragment);
    }
    @Override
    public void a(Object value) {
        CheckboxAnswerFragment.access$onConfirm(fragment, (Void) value);
    }
}
