/*
 * Password transformation that shows text as a run of one mask character. getTransformation wraps
 * the text in a MaskedCharSequence, which keeps the text's length but answers every charAt with
 * the first character of the mask string given to the constructor.
 */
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

    /**
     * The mask string; it needs at least one character, since charAt reads index 0.
     */
    String source;

    public PasswordMaskTransformation(final String sourceString) {
        this.source = sourceString;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        MaskedCharSequence masked = new MaskedCharSequence(source);
        // outer must be set before any charAt, and both places that build one set it at once.
        masked.outer = this;
        return masked;
    }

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
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(final int index) {
            // every character shows as the first character of the mask string
            return outer.source.charAt(0);
        }

        @Override
        public CharSequence subSequence(final int start, final int end) {
            // The result stays masked: e.g. (1, 3) of a 5-character text gives two mask
            // characters.
            MaskedCharSequence sub = new MaskedCharSequence(source.subSequence(start, end));
            sub.outer = outer;
            return sub;
        }

        @Override
        public String toString() {
            // StringBuilder reads through charAt, so the string holds only mask characters.
            return new StringBuilder(this).toString();
        }
    }
}
