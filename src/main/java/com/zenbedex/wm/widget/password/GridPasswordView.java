/*
 * Shows a fixed number of password cells on top of a hidden EditText that actually receives the
 * keyboard input. The EditText fills the frame underneath the cell row, with transparent text and
 * no cursor. InputWatcher passes each edit to setPassword, which trims the value to the cell
 * count, writes it back into the EditText if needed, copies one character into each cell and tells
 * the listener. Cells are masked through PasswordMaskTransformation unless the type is
 * TEXTVISIBLE. The attributes must be read before the views are built, because the cell count,
 * colours and line width all come from them.
 */
package com.zenbedex.wm.widget.password;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbedex.wm.R;

/**
 * 格子密码输入框 (the 6-digit trade password). It has the API of UnderlinePasswordView: clearPassword() clears
 * the password, forceInputViewGetFocus() focuses the input and shows the keyboard; the listener hears every change and,
 * once all cells are filled, onPasswordCompleted.
 */
public class GridPasswordView extends FrameLayout {

    /**
     * Passed to PasswordMaskTransformation, which the cells use while the password is hidden.
     */
    private static final String MASK = "\u25CF";
    private static final int DEFAULT_LENGTH = 6;

    /**
     * Never null and never longer than passwordLength, because setPassword is its only writer and
     * it replaces null and trims.
     */
    private String password = "";
    /**
     * Number of cells and maximum password length. It is fixed after construction, because
     * textViews, dividers and the LengthFilter are sized from it once.
     */
    private int passwordLength;
    /**
     * Ordinal of a PasswordType as read from pwdType; PasswordType.of turns out-of-range values
     * into NUMBER.
     */
    private int passwordType;
    private boolean passwordVisible;
    private ColorStateList textColor;
    /**
     * Pixels. A value of 0, the default when the attribute is absent, leaves each TextView at its
     * own text size.
     */
    private int textSize;
    private int gridColor;
    /**
     * Pixel width shared by the frame stroke, the padding inside the frame and each divider, so
     * every grid line is the same thickness.
     */
    private int gridLineWidth;
    private EditText editText;
    private TextView[] textViews;
    private View[] dividers;
    private PasswordMaskTransformation transformationMethod;
    private PasswordChangeListener passwordListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initViews, because initViews sizes the arrays and styles the cells
     * from the fields that initAttrs sets.
     */
    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridPasswordView, defStyleAttr, 0);
        textColor = ta.getColorStateList(R.styleable.GridPasswordView_pwdTextColor);
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.BLACK);
        }
        textSize = ta.getDimensionPixelSize(R.styleable.GridPasswordView_pwdTextSize, 0);
        passwordLength = ta.getInt(R.styleable.GridPasswordView_pwdLength, DEFAULT_LENGTH);
        passwordType = ta.getInt(R.styleable.GridPasswordView_pwdType, PasswordType.NUMBER.ordinal());
        // Only TEXTVISIBLE starts unmasked; every other value, including an out-of-range pwdType,
        // starts masked.
        passwordVisible = passwordType == PasswordType.TEXTVISIBLE.ordinal();
        gridColor = ta.getColor(R.styleable.GridPasswordView_pwdGridColor, Color.LTGRAY);
        // Defaults to 1dp rounded to pixels, for example 3 px at a density of 3.
        gridLineWidth = ta.getDimensionPixelSize(R.styleable.GridPasswordView_pwdGridLineWidth,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        ta.recycle();
    }

    private void initViews(Context context) {
        transformationMethod = new PasswordMaskTransformation(MASK);
        editText = new FixedCursorEditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        // The LengthFilter drops typed input past the cell count; for example, a seventh digit
        // into six cells is ignored.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        editText.setInputType(PasswordType.of(passwordType).getInputType());
        // Added before the row, so the row is drawn above it and only the cells are seen.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 格子: cells divided by lines, inside a frame of the same colour
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(gridLineWidth, gridColor);
        row.setBackground(frame);
        row.setPadding(gridLineWidth, gridLineWidth, gridLineWidth, gridLineWidth);
        textViews = new TextView[passwordLength];
        // One divider between each pair of cells, so 6 cells give 5 dividers; Math.max keeps a
        // length of 0 from producing a negative array size.
        dividers = new View[Math.max(0, passwordLength - 1)];
        // Builds divider, cell, divider, cell and so on, so the divider to the left of cell i is
        // stored at dividers[i - 1].
        for (int i = 0; i < passwordLength; i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(gridColor);
                divider.setOnClickListener(GridFourthClickListener.create(this));
                dividers[i - 1] = divider;
                row.addView(divider, new LinearLayout.LayoutParams(gridLineWidth, LayoutParams.MATCH_PARENT));
            }
            TextView tv = new TextView(context);
            applyTextStyle(tv);
            tv.setOnClickListener(GridThirdClickListener.create(this));
            textViews[i] = tv;
            // Width 0 with weight 1 shares the row width evenly among the cells once the dividers
            // have taken their fixed widths.
            row.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Listeners are attached only after every view exists, because the watcher calls
        // setPassword, which writes into textViews.
        editText.addTextChangedListener(new InputWatcher());
        editText.setOnFocusChangeListener(GridFocusChangeListener.create(this));
        editText.setOnClickListener(GridSecondClickListener.create(this));
        row.setOnClickListener(GridFirstClickListener.create(this));
        setOnClickListener(GridFirstClickListener.create(this));
    }

    /**
     * Also reapplied to every cell by setPasswordVisibility, so it must fully restyle a cell from
     * the current fields.
     */
    private void applyTextStyle(TextView tv) {
        tv.setTextColor(textColor);
        if (textSize > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // A null transformation shows the raw character.
        tv.setTransformationMethod(passwordVisible ? null : transformationMethod);
    }

    /**
     * Puts character i of the password into cell i and clears the rest; for example, "123" with
     * six cells fills cells 0-2 and empties cells 3-5.
     */
    private void refreshCells() {
        for (int i = 0; i < passwordLength; i++) {
            textViews[i].setText(i < password.length() ? String.valueOf(password.charAt(i)) : "");
        }
    }

    /**
     * With no listener set, nothing is reported and nothing is kept for later.
     */
    private void notifyChanged() {
        if (passwordListener == null) {
            return;
        }
        passwordListener.onPasswordChanged(password);
        // Completion is reported after the change itself, each time a change leaves every cell
        // filled.
        if (password.length() == passwordLength) {
            passwordListener.onPasswordCompleted(password);
        }
    }

    /**
     * 清空密码
     */
    public void clearPassword() {
        setPassword("");
    }

    /**
     * 输入框获取焦点并弹出键盘
     */
    public void forceInputViewGetFocus() {
        // Focusability is set before requestFocus, which does not focus a view that cannot take
        // focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it; the call is skipped when the
            // service is unavailable.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setOnPasswordChangedListener(PasswordChangeListener listener) {
        this.passwordListener = listener;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Longer input is cut to the cell count. The listener hears only a real change.
     */
    public void setPassword(String psw) {
        // Null counts as empty, and a longer value is cut; for example, "12345678" with six cells
        // becomes "123456".
        String value = psw == null ? "" : psw;
        if (value.length() > passwordLength) {
            value = value.substring(0, passwordLength);
        }
        // Compared before the field is overwritten, so setting the same value again notifies
        // nobody.
        boolean changed = !value.equals(password);
        password = value;
        // setText is skipped when the EditText already holds the value, as it does when
        // InputWatcher calls in; setting it again would re-enter this method through the watcher.
        if (!value.equals(editText.getText().toString())) {
            editText.setText(value);
            // The cursor goes to the end so that further typing appends.
            editText.setSelection(value.length());
        }
        refreshCells();
        if (changed) {
            notifyChanged();
        }
    }

    /**
     * Updates the stored ordinal, the keyboard type and the masking; only TEXTVISIBLE unmasks the
     * cells.
     */
    public void setPasswordType(PasswordType type) {
        passwordType = type.ordinal();
        editText.setInputType(type.getInputType());
        setPasswordVisibility(type == PasswordType.TEXTVISIBLE);
    }

    public void setPasswordVisibility(boolean visibility) {
        passwordVisible = visibility;
        for (TextView tv : textViews) {
            applyTextStyle(tv);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state and the password in one Bundle, under the keys that
        // onRestoreInstanceState reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("password", password);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            // Restoring goes through setPassword, so the EditText and cells are refilled and a
            // listener hears the value if it differs.
            setPassword(bundle.getString("password"));
            return;
        }
        // A state that is not a Bundle goes to the superclass unchanged.
        super.onRestoreInstanceState(state);
    }

    /**
     * Hands what is typed into the hidden input to setPassword.
     */
    private class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (after > 0 && !isSelected()) {
                setSelected(true);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0 && !hasFocus()) {
                setSelected(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, whether typed or set, flows into setPassword; when the edit came from
            // setPassword's own setText, the values already match and nothing repeats.
            setPassword(s.toString());
        }
    }
}
