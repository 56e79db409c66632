/*
 * Adapter that the seek-bar fragment subscribes to clicks on its confirm text; each call casts the
 * emitted value to Void and forwards it to the fragment's confirm handler.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;

final class SeekbarAnswerCallback implements e.c.b_2 {
    private SeekbarAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15671, 15672});
    }

    private SeekbarAnswerCallback(SeekbarAnswerFragment fragment) { this.fragment = fragment; }
    public static e.c.b_2 create(SeekbarAnswerFragment fragment) {
        return new SeekbarAnswerCallback(fragment);
    }
    @Override
    public void a(Object value) {
        SeekbarAnswerFragment.access$onConfirm(fragment, (Void) value);
    }
}
