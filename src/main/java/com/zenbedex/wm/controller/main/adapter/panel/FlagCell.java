/*
 * Binds any Note item to the flag layout, putting its content text in the content view. It checks
 * only the class and not the item's type, so every Note in a list goes to this cell.
 */
package com.zenbedex.wm.controller.main.adapter.panel;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Note;

public class FlagCell implements Callback {
    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{5928, 5929, 5930, 5931, 5932, 5933});
    }

    public FlagCell() {
    }

    @Override
    public int a() {
        return R.layout.item_rebalance_flag;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // The head of a panel: a flag and what the panel is about.
        holder.setText(R.id.tv_content, ((Note) item).getContent());
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        return item instanceof Note;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
