/*
 * Adapter that the picker fragment subscribes to clicks on its confirm text; each call casts the
 * emitted value to Void and forwards it to the fragment's confirm handler.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;

final class PickerAnswerCallback implements e.c.b_2 {
    private PickerAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15469, 15470});
    }

    private PickerAnswerCallback(PickerAnswerFragment fragment) { this.fragment = fragment; }
    public static e.c.b_2 create(PickerAnswerFragment fragment) {
        return new PickerAnswerCallback(fragment);
    }
    @Override
    public void a(Object value) {
        PickerAnswerFragment.access$onConfirm(fragment, (Void) value);
    }
}
