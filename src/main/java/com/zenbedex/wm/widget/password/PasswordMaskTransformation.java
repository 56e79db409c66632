package com.zenbedex.wm.widget.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ali.fixHelper;

/**
 * 自定义密码掩码显示
 */
public class PasswordMaskTransformation extends PasswordTransformationMethod {
    static {
        fixHelper.fixfunc(new int[]{17728, 17729});
    }

    String source;

    /**
     * Saved in the field source. getTransformation's parameter of the same name shadows it there,
     * so use this.source to reach the field.
     */
    public PasswordMaskTransformation(final String sourceString) {
        this.source = sourceString;
    }

    @Override
    public native CharSequence getTransformation(final CharSequence source, final View view);

    private class MaskedCharSequence implements CharSequence {
        static {
            fixHelper.fixfunc(new int[]{16047, 16048, 16049, 16050});
        }

        private CharSequence source;

        PasswordMaskTransformation outer;

        public MaskedCharSequence(final CharSequence source) {
            this.source = source;
        }

        @Override
        public native int length();

        /**
         * charAt must accept 0 ≤ index < length(), and subSequence takes an end-exclusive range.
         */
        @Override
        public native char charAt(final int index);

        @Override
        public native CharSequence subSequence(final int start, final int end);
    }
}
