package com.zenbedex.wm.controller.trade.detail;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.portfolio.trade.view.AccountSelectView;

/**
 * Adapter callback for the action row. It takes no slot id, unlike the other callbacks of this
 * package.
 */
public class ItemActionView implements Callback<ErrorResponse> {
    static {
        fixHelper.fixfunc(new int[]{5563, 5564, 5565, 5566, 5567, 5568});
    }

    public ItemActionView() {
    }

    // Entry point for the item's click listener.
    static void access$2600(AccountSelectView accountView, View view) {
        dismissView(accountView, view);
    }

    /**
     * Runs the account view's action at once; a null accountView or a null action throws
     * NullPointerException, and nothing here catches it.
     */
    private static void dismissView(AccountSelectView accountView, View view) {
        accountView.getAction().run();
    }

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native int getSlotId();

    @Override
    public native boolean isItemVisible(ErrorResponse item, int position);
}
