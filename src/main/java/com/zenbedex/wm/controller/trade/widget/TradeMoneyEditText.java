package com.zenbedex.wm.controller.trade.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;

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
     * currencySymbol and watcher at null until the setters set them.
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
    public TradeMoneyEditText setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    /**
     * At most this many decimals; installs the formatting watcher.
     */
    public TradeMoneyEditText setPrecision(int decimal) {
        this.fractionLimit = decimal;
        installWatcher();
        return this;
    }

    /**
     * At most this many integer digits; installs the formatting watcher.
     */
    public TradeMoneyEditText setIntegerLimit(int limit) {
        this.integerLimit = limit;
        this.lengthLimit = limit + (limit - 1) / 3;
        installWatcher();
        return this;
    }

    public TradeMoneyEditText setAllowNegative(boolean allow) {
        this.allowNegative = allow;
        return this;
    }

    /**
     * Shows a valid value with all its decimals, e.g. "1,000" as "1,000.00".
     */
    private void formatText() {
        if (!isValid()) {
            return;
        }
        String formatted = NumberUtil.formatGrouped(getValue(), fractionLimit);
        if (!formatted.equals(getText().toString())) {
            setText(formatted);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            formatText();
        }
    }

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

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        private int selectionOffset;

        @Override
        /**
         * Remembers how far the cursor is from the end, so it stays there once the text is regrouped.
         */
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!selfChange) {
                selectionOffset = s.length() - editText.getSelectionEnd();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Groups the integer part (the digits before pos) by thousands: "1234567.8" gives "1,234,567.8".
         */
        private String formatWithGrouping(String digits0, int pos) {
            String sign = digits0.startsWith("-") ? "-" : "";
            int from = sign.length();
            StringBuilder grouped = new StringBuilder();
            for (int i = from; i < pos; i++) {
                if (i > from && (pos - i) % 3 == 0) {
                    grouped.append(',');
                }
                grouped.append(digits0.charAt(i));
            }
            return sign + grouped + digits0.substring(pos);
        }

        /**
         * Cuts the integer part (before dotPos, -1 when there is no dot) to maxIntegerDigits and the
         * decimals to decimalPlaces; adjustPos is where the digits start (after a sign).
         */
        private String formatDigits(String digits, int dotPos, int adjustPos) {
            String integer = dotPos < 0 ? digits.substring(adjustPos) : digits.substring(adjustPos, dotPos);
            String fraction = dotPos < 0 ? null : digits.substring(dotPos + 1);
            if (maxIntegerDigits > 0 && integer.length() > maxIntegerDigits) {
                integer = integer.substring(0, maxIntegerDigits);
            }
            StringBuilder result = new StringBuilder(digits.substring(0, adjustPos)).append(integer);
            if (fraction != null && decimalPlaces > 0) {
                result.append('.').append(fraction.length() > decimalPlaces ? fraction.substring(0, decimalPlaces) : fraction);
            }
            return result.toString();
        }

        /**
         * Drops leading zeros of the integer part, which starts at pos: "007.5" gives "7.5", "000"
         * gives "0".
         */
        private String trimLeadingZeros(String s, int pos) {
            int i = pos;
            while (i < s.length() - 1 && s.charAt(i) == '0' && s.charAt(i + 1) != '.') {
                i++;
            }
            return s.substring(0, pos) + s.substring(i);
        }

        @Override
        /**
         * Keeps only digits, one dot (none without decimals) and, where allowed, a leading minus;
         * then limits, trims and groups them, and puts the cursor back.
         */
        public void afterTextChanged(Editable s) {
            if (selfChange) {
                return;
            }
            String text = s.toString();
            StringBuilder digits = new StringBuilder();
            boolean dot = false;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                } else if (c == '.' && !dot && decimalPlaces > 0) {
                    dot = true;
                    digits.append(c);
                } else if (c == '-' && digits.length() == 0 && owner != null && owner.allowNegative) {
                    digits.append(c);
                }
            }
            int sign = digits.length() > 0 && digits.charAt(0) == '-' ? 1 : 0;
            if (digits.length() > sign && digits.charAt(sign) == '.') {
                digits.insert(sign, '0');
            }
            String limited = trimLeadingZeros(formatDigits(digits.toString(), digits.indexOf("."), sign), sign);
            int dotPos = limited.indexOf('.');
            String result = formatWithGrouping(limited, dotPos < 0 ? limited.length() : dotPos);
            if (maxLength > 0 && result.length() > sign + maxLength + (dotPos < 0 ? 0 : decimalPlaces + 1)) {
                result = result.substring(0, sign + maxLength + (dotPos < 0 ? 0 : decimalPlaces + 1));
            }
            if (!result.equals(text)) {
                selfChange = true;
                s.replace(0, s.length(), result);
                selfChange = false;
                int length = editText.length();
                editText.setSelection(Math.max(0, Math.min(length, length - selectionOffset)));
            }
        }

    }

    /**
     * The amount typed, 0 when there is none.
     */
    public double getValue() {
        String text = getText().toString().replace(",", "");
        if (currencySymbol != null) {
            text = text.replace(currencySymbol, "");
        }
        return NumberUtil.parseDoubleOrDefault(text.trim(), 0);
    }

    /**
     * Whether an amount is typed: a number, not negative unless allowed.
     */
    public boolean isValid() {
        String text = getText().toString().replace(",", "").trim();
        if (text.isEmpty() || Double.isNaN(NumberUtil.parseDoubleSafe(text))) {
            return false;
        }
        return allowNegative || getValue() >= 0;
    }


    /**
     * A new watcher for the current limits replaces the old one.
     */
    private void installWatcher() {
        if (watcher != null) {
            removeTextChangedListener(watcher);
        }
        watcher = new MoneyTextWatcher(this, fractionLimit, integerLimit);
        watcher.owner = this;
        watcher.setMaxLength(lengthLimit);
        addTextChangedListener(watcher);
    }
}
