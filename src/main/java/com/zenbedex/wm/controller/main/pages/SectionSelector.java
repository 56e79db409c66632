/*
 * Holds the row type codes that each section's isEnabledClick checks against
 * ErrorResponse.getType(). Row is an ErrorResponse that wraps one value, so payloads without a row
 * class of their own can still carry a type and be routed. The adapter itself only passes its
 * context and row list on to PageListAdapter.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class SectionSelector extends PageListAdapter {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{10065, 1});
    }

    /**
     * Row types of the section lists (ErrorResponse.getType()).
     */
    public static final int TYPE_SUMMARY = 1;
    public static final int TYPE_CHART = 2;
    public static final int TYPE_HOLDING = 3;
    public static final int TYPE_CASH = 4;
    public static final int TYPE_JUMP = 5;
    public static final int TYPE_NOTE = 6;
    public static final int TYPE_DIVIDER = 7;
    public static final int TYPE_DETAIL = 8;
    public static final int TYPE_PRICE = 9;
    public static final int TYPE_RECORD = 10;
    public static final int TYPE_FX_RECORD = 11;
    public static final int TYPE_CASH_RECORD = 12;
    public static final int TYPE_ORDER = 13;
    public static final int TYPE_YEAR = 14;
    public static final int TYPE_KEY = 15;
    public static final int TYPE_NAMED = 16;
    public static final int TYPE_IMAGE = 17;
    public static final int TYPE_ACTION = 18;
    public static final int TYPE_MAP = 19;
    public static final int TYPE_XML = 20;
    public static final int TYPE_VIEW = 21;
    public static final int TYPE_SEARCH = 22;

    /**
     * ChartSection matches rows against this code, not TYPE_CHART.
     */
    public static final int TYPE_LINE = 23;

    /**
     * A row carrying one value of the response it shows.
     */
    public static class Row<T> extends ErrorResponse {
        /**
         * Final, so a Row's payload cannot be replaced once created, though the object it points
         * to can still change.
         */
        private final T value;

        /**
         * The type is fixed at construction; for example, new Row<>(TYPE_ORDER, order) is claimed
         * by OrderSection, whose cast expects an Order value.
         */
        public Row(int type, T value) {
            super(type);
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }

    public SectionSelector(Context context, List<ErrorResponse> items) {
        super(context, items);
    }

}
