/*
 * Adapter that the radio fragment subscribes to clicks on its confirm text; each call casts the
 * emitted value to Void and forwards it to the fragment's confirm handler.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;

final class RadioAnswerCallback implements e.c.b_2 {
    private RadioAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15579, 15580});
    }

    private RadioAnswerCallback(RadioAnswerFragment fragment) { this.fragment = fragment; }
    public static e.c.b_2 create(RadioAnswerFragment fragment) {
        return new RadioAnswerCallback(fragment);
    }
    @Override
    public void a(Object value) {
        RadioAnswerFragment.access$onConfirm(fragment, (Void) value);
    }
}
