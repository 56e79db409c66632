/*
 * Click callback for ChartRow: each emitted click, whatever its value, toggles the row's chart
 * through access$2600. Instances come only from create, because the constructor is private.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import com.ali.fixHelper;

final class ChartRowListener implements e.c.b_2 {
    private ChartRow row;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7348, 7349});
    }

    private ChartRowListener(ChartRow row) {
        this.row = row;
    }

    public static e.c.b_2 create(ChartRow row) {
        return new ChartRowListener(row);
    }

    @Override
    public void a(Object object) {
        ChartRow.access$2600(row);
    }
}
