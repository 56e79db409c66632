/*
 * Delegate for spacer rows of type RiskListFragment.TYPE_BLANK, matched by type alone whatever the
 * row's class. It supplies the item_home_blank layout and hides the spacer when it sits at the
 * list's first position.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;

public class RiskBlankAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{563, 564, 565, 566, 567, 568});
    }

    public RiskBlankAdapter() {
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_blank;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // The gap between two sections: the first row of the list needs none.
        holder.getConvertView().setVisibility(position == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        // Beyond the ErrorResponse check made by the caller, no class is required: any row of this
        // type is taken.
        return data.getType() == RiskListFragment.TYPE_BLANK;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
}
