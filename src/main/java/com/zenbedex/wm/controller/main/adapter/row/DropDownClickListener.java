/*
 * Click listener that keeps one Series and the holder it was bound into. On a tap it hands both,
 * with the tapped view, to DropDownRow.access$2600, which gives the series to its parent and swaps
 * the row's icon. New instances come only from create, since the constructor is private.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.model2.Series;

final class DropDownClickListener implements View.OnClickListener {
    private Series item;
    private ViewHolder holder;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7261, 7262});
    }

    private DropDownClickListener(Series item, ViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    public static View.OnClickListener create(Series item, ViewHolder holder) {
        return new DropDownClickListener(item, holder);
    }

    @Override
    public void onClick(View v) {
        DropDownRow.access$2600(item, holder, v);
    }
}
