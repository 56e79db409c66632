/*
 * Delegate for section headers: rows that are Header instances of type
 * RiskListFragment.TYPE_HEADER are inflated from item_home_header and get the Header's title in
 * tv_title. It holds no state, so one instance can serve every header.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Header;

public class RiskHeaderAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1951, 1952, 1953, 1954, 1955, 1956});
    }

    public RiskHeaderAdapter() {
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_header;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // The cast relies on isItemEnabled having checked the Header class.
        holder.setText(R.id.tv_title, ((Header) data).getTitle());
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data instanceof Header && data.getType() == RiskListFragment.TYPE_HEADER;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
}
