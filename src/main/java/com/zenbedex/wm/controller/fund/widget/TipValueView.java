package com.zenbedex.wm.controller.fund.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Shows a label, a value, a unit and a hint as separate text views, all prepared in
 * initAttributes.
 */
public class TipValueView extends LinearLayout {
    private TextView labelView;
    private TextView valueView;
    private TextView unitView;
    private TextView hintView;

    static {
        fixHelper.fixfunc(new int[]{3953, 3954, 3955, 3956, 3957, 3958, 3959, 3960, 3961});
    }

    private native void initAttributes(Context context, AttributeSet attrs);

    public TipValueView(Context context) {
        super(context);
        // A view built in code has no XML attributes, so null is passed and initAttributes must
        // cope with it.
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
     * Each setter is declared to return the view, so calls such as setLabel and setValue can be
     * chained.
     */
    public native TipValueView setValueColor(int color);

    public native TipValueView setLabel(String label);

    public native TipValueView setValue(String value);

    public native TipValueView setUnit(String unit);

    public native TipValueView setHint(String hint);

}
