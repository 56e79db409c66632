/*
 * A small vertical block for one figure: a label line, then a row with the value and its unit side
 * by side, then an optional hint line. All views are created in code, and every setter returns the
 * view itself for chaining. The AttributeSet given to the constructors is not read.
 */
package com.zenbedex.wm.controller.fund.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class TipValueView extends LinearLayout {
    private TextView labelView;
    private TextView valueView;
    private TextView unitView;
    private TextView hintView;

    static {
        fixHelper.fixfunc(new int[]{3953, 3954, 3955, 3956, 3957, 3958, 3959, 3960, 3961});
    }

    /**
     * The label above; the value with its unit below, then the hint; built in code.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setTextSize(12);
        addView(labelView);
        LinearLayout valueRow = new LinearLayout(context);
        valueRow.setOrientation(HORIZONTAL);
        valueView = new TextView(context);
        // The value is 20 sp against 12 sp for the label, unit and hint, so it stands out.
        valueView.setTextSize(20);
        valueRow.addView(valueView);
        unitView = new TextView(context);
        unitView.setTextSize(12);
        valueRow.addView(unitView);
        addView(valueRow);
        hintView = new TextView(context);
        hintView.setTextSize(12);
        // Starts hidden; only setHint with non-empty text shows it.
        hintView.setVisibility(GONE);
        addView(hintView);
    }

    public TipValueView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TipValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TipValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Value and unit share the colour so they read as one figure; the label and hint keep their
     * own.
     */
    public TipValueView setValueColor(int color) {
        valueView.setTextColor(color);
        unitView.setTextColor(color);
        return this;
    }

    public TipValueView setLabel(String label) {
        labelView.setText(label);
        return this;
    }

    public TipValueView setValue(String value) {
        valueView.setText(value);
        return this;
    }

    public TipValueView setUnit(String unit) {
        unitView.setText(unit);
        return this;
    }

    public TipValueView setHint(String hint) {
        hintView.setText(hint);
        // Null or empty hides the line so it takes no space. For example, setHint("") after
        // setHint("x") collapses it again.
        hintView.setVisibility(hint == null || hint.isEmpty() ? GONE : VISIBLE);
        return this;
    }

}
