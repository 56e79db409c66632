/*
 * Binds a TextPairBean of the constructor's type to the summary layout, with the first string as
 * title and the second as value. It mirrors CountCell but inflates a different layout, so within
 * one list the two are told apart only by type.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;

public class IntRow implements Callback {
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7398, 7399, 7400, 7401, 7402, 7403});
    }

    public IntRow(int type) {
        this.type = type;
    }

    @Override
    public int a() {
        return R.layout.item_model_summary;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        TextPairBean pair = (TextPairBean) item;
        holder.setText(R.id.tv_title, pair.getFirst());
        holder.setText(R.id.tvValue, pair.getSecond());
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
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
