/*
 * Holds the chart palette as colour ints parsed once when the class loads, and loads drawables
 * through the application context so callers need no Context of their own.
 */
package com.zenbedex.wm.wrapper.chart.line2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.zenbedex.wm.core.WMApplication;

public class ChartColors {
    /**
     * The chart renderers use PRIMARY for the first line and its fill, and TEXT_MEDIUM for the
     * other lines.
     */
    public static final int PRIMARY = Color.parseColor("#FB703C");
    public static final int TEXT_LIGHT = Color.parseColor("#999999");
    public static final int TEXT_MEDIUM = Color.parseColor("#666666");
    public static final int TEXT_DARK = Color.parseColor("#282828");
    public static final int DIVIDER = Color.parseColor("#DDDDDD");

    public static Drawable getDrawable(final int resId) {
        return ContextCompat.getDrawable(WMApplication.getAppContext(), resId);
    }
}
