/*
 * Fixed-length password input. A hidden, transparent EditText fills the frame and holds the real
 * text, while a row of equal cells on top shows one character and one underline per position.
 * Typed text reaches setPassword through PasswordTextWatcher; setPassword truncates it, syncs the
 * EditText, redraws the cells through showDigits and tells the PasswordChangeListener. Clicks on
 * any part call forceInputViewGetFocus. Init order matters: attributes first, since they size the
 * arrays and style the cells, then the mask, the views and the listeners.
 */
package com.zenbedex.wm.widget.password;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

/**
 * 下划线密码输入框
 */
public class UnderlinePasswordView extends FrameLayout {
    static {
        fixHelper.fixfunc(new int[]{15428, 15429, 15430, 15431, 15432, 15433, 15434, 15435, 15436, 15437, 15438, 15439, 15440, 15441, 15442, 15443, 15444, 15445, 15446, 15447, 15448, 15449, 15450, 15451, 15452, 15453, 15454});
    }

    /**
     * Never null and never longer than passwordLength; setPassword keeps both rules.
     */
    private String password;//密码
    private PasswordTransformationMethod transformationMethod;//转码
    /**
     * One listener, shared by the row and the frame itself.
     */
    private OnClickListener clickListener;//文本框View点击监听
    private EditText editText;//文本框
    private View[] underlines;//下划线集合
    private TextView[] textViews;//文本框集合
    /**
     * The number of cells. It sizes the arrays and the EditText length filter, so it is fixed once
     * the views are built.
     */
    private int passwordLength;//数字长度
    /**
     * Ordinal of a PasswordType; PasswordType.of turns it back.
     */
    private int passwordType;//密码样式
    private float lineWidth;//下划线宽度
    private boolean passwordVisible;//密码可见与否
    private PasswordChangeListener passwordListener;//密码改变监听器
    private ColorStateList textColor;//默认文字颜色/选中文字颜色
    private TextWatcher textWatcher;//文本监听
    private int textSize;//文字大小 (px, 0 keeps the TextView default)
    private int lineColor;//下划线颜色
    private int lineColorSelected;//当前位下划线颜色

    private static final String MASK = "\u25CF";
    /**
     * The cell count when the layout gives no pwdLength.
     */
    private static final int DEFAULT_LENGTH = 6;

    public UnderlinePasswordView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public UnderlinePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public UnderlinePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public UnderlinePasswordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }


    private void initViews(final Context context) {
        // 初始化: the mask, then the views, then their listeners
        transformationMethod = new PasswordMaskTransformation(MASK);
        createViews(context);
        // Must follow createViews, since it attaches to editText and to the cell arrays.
        initListeners();
    }

    private void readAttrs(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Values come from the layout, then from defStyleAttr; the second argument of each getter
        // is the fallback.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UnderlinePasswordView, defStyleAttr, 0);
        textColor = ta.getColorStateList(R.styleable.UnderlinePasswordView_pwdTextColor);
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.BLACK);
        }
        textSize = ta.getDimensionPixelSize(R.styleable.UnderlinePasswordView_pwdTextSize, 0);
        lineColor = ta.getColor(R.styleable.UnderlinePasswordView_pwdLineColor, Color.LTGRAY);
        lineColorSelected = ta.getColor(R.styleable.UnderlinePasswordView_pwdLineColorSelected, Color.DKGRAY);
        // Defaults to 1dp, e.g. 2px at a density of 2.0.
        lineWidth = ta.getDimension(R.styleable.UnderlinePasswordView_pwdLineWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        passwordLength = ta.getInt(R.styleable.UnderlinePasswordView_pwdLength, DEFAULT_LENGTH);
        passwordType = ta.getInt(R.styleable.UnderlinePasswordView_pwdType, PasswordType.NUMBER.ordinal());
        // Only TEXTVISIBLE shows the characters; every other type masks them.
        passwordVisible = passwordType == PasswordType.TEXTVISIBLE.ordinal();
        // The TypedArray must not be used after recycle.
        ta.recycle();
    }

    private void styleUnderline(View underline) {
        // The height rounds to whole pixels but never goes below 1, so a 0.4px width still draws a
        // 1px line.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Math.round(lineWidth)));
        // 6dp on each side, e.g. 12px at a density of 2.0.
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        underline.setLayoutParams(lp);
        // Starts unselected; showDigits sets the live colours.
        colorUnderline(underline, false);
    }

    private void colorUnderline(View underline, boolean selected) {
        underline.setBackgroundColor(selected ? lineColorSelected : lineColor);
    }

    private void createViews(Context context) {
        // 隐藏的输入框在下, 每一位一个文本框和一条下划线在上
        editText = new FixedCursorEditText(context);
        // No background, transparent text and no cursor keep the EditText unseen while it still
        // takes input and focus.
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // No long press, so no text selection on the hidden field.
        editText.setLongClickable(false);
        // Caps typed or pasted text at passwordLength; setPassword truncates as well.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        editText.setInputType(PasswordType.of(passwordType).getInputType());
        // Added first, so it lies under the row that is drawn on top.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        underlines = new View[passwordLength];
        textViews = new TextView[passwordLength];
        for (int i = 0; i < passwordLength; i++) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            TextView tv = new TextView(context);
            setCustomAttr(tv);
            // Height 0 with weight 1 lets the text take whatever the underline leaves.
            cell.addView(tv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            View underline = new View(context);
            styleUnderline(underline);
            cell.addView(underline);
            textViews[i] = tv;
            underlines[i] = underline;
            // Width 0 with weight 1 gives each cell an equal share of the row.
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clickListener = UnderlineFirstClickListener.create(this);
        row.setOnClickListener(clickListener);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        password = "";
        // readAttrs must run first: initViews reads passwordLength, the colours and the
        // visibility.
        readAttrs(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initListeners() {
        textWatcher = new PasswordTextWatcher(this);
        // Each text change goes through PasswordTextWatcher to setPassword.
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(UnderlineFocusChangeListener.create(this));
        editText.setOnClickListener(UnderlineSecondClickListener.create(this));
        for (int i = 0; i < passwordLength; i++) {
            // Giving the cells and underlines their own click listeners makes them clickable, so
            // they take the tap themselves; every one of these listeners calls
            // forceInputViewGetFocus.
            textViews[i].setOnClickListener(UnderlineThirdClickListener.create(this));
            underlines[i].setOnClickListener(UnderlineFourthClickListener.create(this));
        }
        // The frame shares the row's listener.
        setOnClickListener(clickListener);
    }

    //***************************************************************************
    //   提供给外部的方法
    //***************************************************************************
    @Override
    public void setBackground(final Drawable background) {
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(final int color) {
        // Goes through setBackground, like the other background setters.
        setBackground(new ColorDrawable(color));
    }

    @Override
    public void setBackgroundResource(final int backgroundResId) {
        // 0 removes the background; Context.getDrawable needs API 21.
        setBackground(backgroundResId == 0 ? null : getContext().getDrawable(backgroundResId));
    }

    /**
     * Clears the password.
     */
    public void clearPassword() {
        // 清空密码
        setPassword("");
    }

    private void showDigits() {
        // 刷新每一位的文本和下划线; the underline of the next position is highlighted while the input has focus
        int length = password.length();
        for (int i = 0; i < passwordLength; i++) {
            // One character per cell; the cell's transformation masks it unless the password is
            // visible.
            textViews[i].setText(i < length ? String.valueOf(password.charAt(i)) : "");
            // Example with 6 cells and "123": cells 0-2 show text and underline 3 is highlighted.
            // With all 6 filled, index 6 does not exist, so the last underline stays highlighted.
            // Without focus, none is highlighted.
            colorUnderline(underlines[i], editText.hasFocus() && (i == length || (i == passwordLength - 1 && length == passwordLength)));
        }
    }

    public void forceInputViewGetFocus() {
        // 弹出键盘
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // A focus change runs UnderlineFocusChangeListener, which redraws as well.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is only a request, and the keyboard may stay hidden.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Redraws even when the EditText already had focus and no focus change fired.
        showDigits();
    }

    private void notifyListener() {
        if (passwordListener == null) {
            return;
        }
        passwordListener.onPasswordChanged(password);
        // Fires in addition to onPasswordChanged once the last cell is filled, e.g. on the 6th
        // character of 6; setPassword never lets the length pass passwordLength.
        if (password.length() == passwordLength) {
            passwordListener.onPasswordCompleted(password);
        }
    }

    /**
     * 获取当前 Password Visibility状态
     *
     * @return true for visible
     */
    private boolean getPassWordVisibility() {
        return passwordVisible;
    }

    /**
     * 密码改变监听器
     *
     * @param passwordChangedListener 密码变动状态监听
     */
    public void setOnPasswordChangedListener(PasswordChangeListener passwordChangedListener) {
        this.passwordListener = passwordChangedListener;
    }

    /**
     * 设置密码自定义文本属性
     *
     * @param tv 文本框
     */
    private void setCustomAttr(TextView tv) {
        // A ColorStateList lets the text colour follow the cell's state.
        tv.setTextColor(textColor);
        if (textSize > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // null shows the raw characters; otherwise each character shows as MASK.
        tv.setTransformationMethod(getPassWordVisibility() ? null : transformationMethod);
    }

    /**
     * 当前输入密码
     */
    public String getPassword() {
        return password;
    }

    /**
     * 设置密码
     *
     * @param psw 密码
     */
    public void setPassword(String psw) {
        // Example with 6 cells: null becomes "" and "12345678" becomes "123456".
        String value = psw == null ? "" : psw;
        if (value.length() > passwordLength) {
            value = value.substring(0, passwordLength);
        }
        // Compared before the assignment, so the listener hears only real changes.
        boolean changed = !value.equals(password);
        // Assigned before setText, so the TextWatcher's nested setPassword finds the same value;
        // it neither writes the text again nor notifies a second time.
        password = value;
        if (!value.equals(editText.getText().toString())) {
            editText.setText(value);
            // Keeps the cursor at the end, as FixedCursorEditText expects.
            editText.setSelection(value.length());
        }
        showDigits();
        if (changed) {
            // Called once per change, after the cells show the new value.
            notifyListener();
        }
    }

    /**
     * 设置密码类型
     */
    public void setPasswordType(PasswordType type) {
        passwordType = type.ordinal();
        // Changes the keyboard and input rules of the hidden field; the cells' masking follows in
        // the next line.
        editText.setInputType(type.getInputType());
        setPasswordVisibility(type == PasswordType.TEXTVISIBLE);
    }

    /**
     * 设置密码可见与否
     */
    public void setPasswordVisibility(boolean visibility) {
        passwordVisible = visibility;
        for (TextView tv : textViews) {
            // Reapplies the colour, the size and the transformation to cells already showing text.
            setCustomAttr(tv);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These key names must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("password", password);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            // A missing key gives null, which setPassword turns into ""; a changed value reaches
            // the listener.
            setPassword(bundle.getString("password"));
            return;
        }
        // A state that is not a Bundle goes to the superclass as is.
        super.onRestoreInstanceState(state);
    }
}
