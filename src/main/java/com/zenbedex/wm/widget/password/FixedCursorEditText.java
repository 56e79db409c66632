/*
 * EditText that pins the cursor and selection to the end of its text, so typed characters are
 * always appended at the end.
 */
package com.zenbedex.wm.widget.password;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;

public class FixedCursorEditText extends EditText {
    static {
        fixHelper.fixfunc(new int[]{4570, 4571, 4572, 4573, 4574});
    }

    public FixedCursorEditText(Context context) {
        super(context);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标固定在末尾
        int length = length();
        // setSelection(length) calls back here with both ends at length, which fails this test and
        // ends the recursion; e.g. a tap at 2 in 1234 moves the cursor to 4.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }
}
