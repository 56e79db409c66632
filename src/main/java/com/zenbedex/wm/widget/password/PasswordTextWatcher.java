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
    public void beforeTextChanged(final CharSequence cs, final int start, final int counts,
                                         final int after) {
        // A change while the view is not yet selected (a hardware key without a focus change)
        // selects it, so the cells show their selected colour while typing.
        if (after > 0 && !passwordView.isSelected()) {
            passwordView.setSelected(true);
        }
    }

    @Override
    public void onTextChanged(final CharSequence cs, final int start, final int before,
                                     final int counts) {
        // 删除到空时取消选中态 unless the input still has focus
        if (cs.length() == 0 && !passwordView.hasFocus()) {
            passwordView.setSelected(false);
        }
    }

    /**
     * Changing editable here calls this watcher again.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        // setPassword leaves the text alone when it already matches, so this does not loop
        passwordView.setPassword(editable.toString());
    }
}
