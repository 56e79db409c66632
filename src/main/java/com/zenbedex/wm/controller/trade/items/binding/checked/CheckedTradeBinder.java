package com.zenbedex.wm.controller.trade.items.binding.checked;

import android.content.Context;
import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountModel;

/**
 * This uses the raw Callback type, so accepts and bind take Object content. bindItem and canSelect
 * are the ErrorResponse-typed variants.
 */
public class CheckedTradeBinder  implements Callback {

    private Context context;
    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{7536, 7537, 7538, 7539, 7540, 7541});
    }

    public CheckedTradeBinder(Context context,int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * The model's selection is always updated first. The loader only mirrors the state, and only
     * when one is attached; a null loader is skipped.
     */
    private static void notifyChecked(AmountModel holder, CompoundButton button, boolean isChecked) {
        holder.setSelected(isChecked);
        if (holder.getLoader() != null) {
            holder.getLoader().setChecked(isChecked);
        }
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
