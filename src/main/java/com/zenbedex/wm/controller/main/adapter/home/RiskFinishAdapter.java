package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Sorter;

/**
 * Stateless delegate; finishPage is its only method with Java logic.
 */
public class RiskFinishAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{266, 267, 268, 269, 270, 271});
    }

    public RiskFinishAdapter() {
    }
    /**
     * Runs the Sorter's comparator action if one is set, and does nothing when it is null. A null
     * sorter throws NullPointerException.
     */
    private static void finishPage(Sorter sorter, Void v) {
        final Action cmp = sorter.getComparator();
        if (cmp != null) {
            cmp.run();
        }
    }
    @Override
    public native int getItemCount();
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
}
