package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.components.Axis;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.formatter.ValueFormatter;

import java.util.List;

final class XLabelFormatter implements ValueFormatter {
    /**
     * Must stay above the static block. Static initializers run in text order, and a later "=
     * null" would erase the instance.
     */
    private static XLabelFormatter instance = null;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16360, 16361});
        initInstance();
    }

    public static ValueFormatter getInstance() {
        return instance;
    }

    static void initInstance() {
        instance = new XLabelFormatter();
    }

    private XLabelFormatter() {
    }

    @Override
    /** The x axis label at the index xValue rounds to; empty outside the labels. */
    public String getFormattedValue(final float xValue, final Axis axis) {
        final List<String> values = ((XAxis) axis).getValues();
        final int index = Math.round(xValue);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
