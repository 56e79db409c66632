package com.zenbedex.wm.controller.trade.items.binding.plain;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountModel;

/**
 * Raw Callback binder. accepts and bind take Object content, while bindItem and canSelect take
 * typed ErrorResponse items.
 */
public class PlainTradeBinder  implements Callback  {


    private Context context;
    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{11444, 11445, 11446, 11447, 11448, 11449, 11450});
    }

    public PlainTradeBinder(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    private native void dispatch(ViewHolder holder, AmountDetail detail);

    /**
     * Reloads the model's own account through the model's loader. getAccountLoader must not return
     * null, or the click throws.
     */
    private static void triggerAction(AccountModel holder, View v) {
        holder.getAccountLoader().load(holder.getAccount());
    }

    @Override
    public native boolean accepts(Object content, int viewType)  ;

    @Override
    public native void bind(ViewHolder holder, Object content, int viewType)  ;

    @Override
    public native int getLayoutType();

    public native void bindItem(ViewHolder holder,ErrorResponse item,int position);

    public native boolean canSelect(ErrorResponse item, int position);
}
