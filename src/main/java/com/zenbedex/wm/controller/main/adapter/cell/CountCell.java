/*
 * Binds a TextPairBean as a title row, putting the first string in the title view and the second
 * in the value view. It matches only TextPairBean items whose type equals the constructor's type,
 * so several instances with different types can serve one list.
 */
package com.zenbedex.wm.controller.main.adapter.cell;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;

public class CountCell implements Callback {
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{6632, 6633, 6634, 6635, 6636, 6637});
    }

    public CountCell(int type) {
        this.type = type;
    }

    @Override
    public int a() {
        return R.layout.item_cell_count;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // A head row: what the group is and how many it counts.
        TextPairBean pair = (TextPairBean) item;
        holder.setText(R.id.tv_title, pair.getFirst());
        holder.setText(R.id.tvValue, pair.getSecond());
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        // Relies on the matcher having accepted the item; an item of any other class would throw
        // ClassCastException at the cast.
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        return item instanceof TextPairBean && item.getType() == type;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
