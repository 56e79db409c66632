package com.zenbedex.wm.widget.password;

import android.text.InputType;

/**
 * 密码输入类型: the input type the hidden EditText of a password view takes.
 */
public enum PasswordType {

    NUMBER(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD),

    TEXT(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD),

    TEXTVISIBLE(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),

    TEXTWEB(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);

    private final int inputType;

    PasswordType(int inputType) {
        this.inputType = inputType;
    }

    public int getInputType() {
        return inputType;
    }

    /**
     * The value of the attribute pwdType (0 number, 1 text, 2 visible text, 3 web text); anything
     * else is NUMBER.
     */
    public static PasswordType of(int index) {
        return index >= 0 && index < values().length ? values()[index] : NUMBER;
    }
}
