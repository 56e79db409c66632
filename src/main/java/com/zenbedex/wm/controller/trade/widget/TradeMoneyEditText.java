package com.zenbedex.wm.controller.trade.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * 金额输入框，可通过 {@link #getValue()} 获取当前的输入值。
 */
public class TradeMoneyEditText extends EditText {

    private int integerLimit;
    private int fractionLimit;
    private int lengthLimit;

    private MoneyTextWatcher watcher;
    private boolean allowNegative;
    private String currencySymbol;

    static {
        fixHelper.fixfunc(new int[]{13006, 13007, 13008, 13009, 13010, 13011, 13012, 13013, 13014, 13015, 13016, 13017});
    }

    /**
     * None of the constructors adds setup, so the limits start at 0, allowNegative at false, and
     * currencySymbol and watcher at null until the setters or native code set them.
     */
    public TradeMoneyEditText(Context context) {
        super(context);
    }

    public TradeMoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeMoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument EditText constructor exists only from API 21, so this one must not be
     * called on older devices.
     */
    @TargetApi(21)
    public TradeMoneyEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The setters return this view so that configuration calls can be chained.
     */
    public native TradeMoneyEditText setCurrencySymbol(String currencySymbol);

    public native TradeMoneyEditText setPrecision(int decimal);

    public native TradeMoneyEditText setIntegerLimit(int limit);

    public native TradeMoneyEditText setAllowNegative(boolean allow);

    private native void formatText();

    @Override
    protected native void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);

    /**
     * Inner class, so each watcher keeps a reference to its enclosing TradeMoneyEditText.
     */
    public class MoneyTextWatcher implements TextWatcher {

        private EditText editText;
        private boolean selfChange;
        private int decimalPlaces, maxIntegerDigits, maxLength;
        TradeMoneyEditText owner;

        static {
            fixHelper.fixfunc(new int[]{14270, 14271, 14272, 14273, 14274, 14275, 14276, 14277});
        }

        /**
         * maxLength starts equal to maxIntegerDigits and stays that way until setMaxLength is
         * called. owner is not assigned here.
         */
        MoneyTextWatcher(EditText editText, int decimalPlaces, int maxIntegerDigits) {
            this.editText = editText;
            this.decimalPlaces = decimalPlaces;
            this.maxIntegerDigits = maxIntegerDigits;
            this.maxLength = maxIntegerDigits;
        }

        public native void setMaxLength(int maxLength);

        private int selectionOffset;

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        private native String formatWithGrouping(String digits0, int pos);

        private native String formatDigits(String digits, int dotPos, int adjustPos);

        private native String trimLeadingZeros(String s, int pos);

        @Override
        public native void afterTextChanged(Editable s);

    }

    public native double getValue();

    public native boolean isValid();

}
