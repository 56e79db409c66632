package com.zenbedex.wm.controller.main.adapter.row;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Series;

public class DropDownRow implements Callback {
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7297, 7298, 7299, 7300, 7301, 7302});
    }

    /**
     * type is stored as given, with no range check.
     */
    public DropDownRow(int type) {
        this.type = type;
    }

    /**
     * Selects the series in its parent before switching the selector icon to the clicked drawable.
     * A null series or parent throws before the icon changes.
     */
    private static void applyDropDownIcon(Series series, ViewHolder holder, View v) {
        series.getParent().accept(series);
        holder.setImageResource(R.id.selector_icon, R.drawable.ic_list_item_drop_down_clicked);
    }

    @Override
    public native int a();

    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
