/*
 * Formats phone input in an EditText as groups of 3, 4 and the rest, for example 13812345678
 * becomes 138 1234 5678, while keeping the cursor after the same digit. The before and on change
 * callbacks record where the cursor lands. afterTextChanged strips the spaces, regroups and
 * rewrites the text, then turns the digit count before the old cursor into a position in the new
 * text. selfChange makes the watcher ignore the edit it makes itself.
 */
package com.zenbedex.wm.controller.account.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ali.fixHelper;

public class PhoneNumberFormatWatcher implements TextWatcher {

    private EditText editText;

    private boolean selfChange;

    private int cursorPos;

    static {
        fixHelper.fixfunc(new int[]{13733, 13734, 13735, 13736});
    }

    public PhoneNumberFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { if (!selfChange) cursorPos = start + after; }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { if (!selfChange) cursorPos = Math.min(start + count, s.length()); }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) return;
        String text = s.toString();
        // Only spaces are removed here, so any other characters are grouped by position along with
        // the digits.
        String formatted = formatPhone(text.replace(" ", ""));
        if (formatted.equals(text)) return;
        // Typing "1381" with the cursor at 4 counts 4 digits; the text becomes "138 1", and
        // adjustCursorForSpace moves the cursor to 5, after the 1.
        int digits = countDigits(text, Math.min(cursorPos, text.length()));
        selfChange = true;
        s.replace(0, s.length(), formatted);
        selfChange = false;
        // The min keeps the position from going past the end of the rewritten text.
        editText.setSelection(Math.min(adjustCursorForSpace(digits), s.length()));
    }

    private static String formatPhone(String text) {
        // 应用排版空格
        if (text.length() > 3) {
            if (text.length() <= 7) {
                text = text.substring(0, 3) + " " + text.substring(3);
            } else {
                text = text.substring(0, 3) + " " + text.substring(3, 7) + " " + text.substring(7);
            }
        }
        return text;
    }

    /**
     * 计算光标前的有效数字数量
     */
    private static int countDigits(String string, int cursorPos) {
        String subString = string.substring(0, cursorPos);
        subString = subString.replaceAll("\\D", "");
        return subString.length();
    }

    /**
     * 根据光标前的有效数字数量调整最终光标位置
     */
    private static int adjustCursorForSpace(int digits) {
        if (digits > 3) {
            if (digits <= 7) {
                digits += 1;
            } else {
                digits += 2;
            }
        }
        return digits;
    }
}
