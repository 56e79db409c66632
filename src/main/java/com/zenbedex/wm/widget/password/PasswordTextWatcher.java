package com.zenbedex.wm.widget.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * 标准 TextWatcher 处理类
 */
class PasswordTextWatcher implements TextWatcher {
    static {
        fixHelper.fixfunc(new int[]{14471, 14472, 14473, 14474});
    }

    UnderlinePasswordView passwordView;

    PasswordTextWatcher(final UnderlinePasswordView view) {
        this.passwordView = view;
    }

    /**
     * Typing one digit after "12" gives start 2, counts 0, after 1, so counts is the length of old
     * text being replaced.
     */
    @Override
    public native void beforeTextChanged(final CharSequence cs, final int start, final int counts,
                                         final int after);

    @Override
    public native void onTextChanged(final CharSequence cs, final int start, final int before,
                                     final int counts);

    /**
     * Changing editable here calls this watcher again.
     */
    @Override
    public native void afterTextChanged(final Editable editable);
}
