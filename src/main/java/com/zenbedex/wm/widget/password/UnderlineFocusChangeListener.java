package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class UnderlineFocusChangeListener implements View.OnFocusChangeListener {
    static {
        fixHelper.fixfunc(new int[]{18788, 18789});
    }

    private UnderlinePasswordView passwordView;

    /**
     * Only create() builds one, and the UnderlinePasswordView is held strongly.
     */
    private UnderlineFocusChangeListener(
            UnderlinePasswordView passwordView) {
        this.passwordView = passwordView;
    }

    public static View.OnFocusChangeListener create(UnderlinePasswordView passwordView) {
        return new UnderlineFocusChangeListener(passwordView);
    }

    /**
     * hasFocus is true when v gains focus and false when it loses it.
     */
    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
