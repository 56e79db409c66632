package com.zenbedex.wm.controller.trade.items.binding.checked;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.items.AbstractTradeBinder;

/**
 * Unlike the raw Callback binders, this one gets typed ErrorResponse items through
 * AbstractTradeBinder. It keeps its own viewType next to the inherited context.
 */
public class ToggleTradeBinder  extends AbstractTradeBinder {

    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{7578, 7579, 7580, 7581, 7582, 7583});
    }

    public ToggleTradeBinder(Context context,int viewType) {
        super(context);

        this.viewType = viewType;
    }

    /**
     * refreshable must be non-null or the click throws. The view argument only fits the
     * click-handler shape.
     */
    private static void triggerRefresh(Action refreshable, View view) {
        refreshable.run();

    }

    @Override
    public native int getLayoutType();

    @Override
    public native void bind(ViewHolder holder,ErrorResponse item,int position);

    @Override
    public native boolean accepts(ErrorResponse item, int position);
}
