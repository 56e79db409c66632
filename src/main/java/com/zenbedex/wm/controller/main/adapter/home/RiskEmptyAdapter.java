/*
 * Delegate for placeholder rows of type RiskListFragment.TYPE_EMPTY, accepted by type alone. It
 * inflates item_home_empty and, when the row's index is set, shows that text in the tips view.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;

public class RiskEmptyAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{3, 4, 5, 6, 7, 8});
    }

    public RiskEmptyAdapter() {
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_empty;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // The row's index holds the text to show, else the layout's own.
        if (data.getIndex() != null) {
            // Only null keeps the existing text; any other value, even an empty one, replaces it.
            holder.setText(R.id.tv_empty_tips, data.getIndex());
        }
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data.getType() == RiskListFragment.TYPE_EMPTY;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
}
