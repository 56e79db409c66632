/*
 * Matches Frame items with a null title as padding tiles, and binds them to an empty layout whose
 * root is made non-clickable. Unlike the other cells it applies no type filter, so any untitled
 * Frame matches.
 */
package com.zenbedex.wm.controller.main.adapter.panel;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Frame;

public class EmptyCell implements Callback {
    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{5052, 5053, 5054, 5055, 5056, 5057});
    }

    public EmptyCell() {
    }

    @Override
    public int a() {
        return R.layout.item_market_scan_empty;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // Fills the rest of a row: nothing to show and nothing to tap.
        holder.getConvertView().setClickable(false);
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        // This is a null test only, so a Frame with an empty but non-null title is not treated as
        // padding.
        return item instanceof Frame && ((Frame) item).getTitle() == null;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
