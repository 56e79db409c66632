/*
 * Binds AmountModel rows of one view type to a check-box layout and keeps each model's selection
 * in step with its box. The adapter calls accepts and then bind; both cast the content to
 * ErrorResponse and hand it to canSelect and bindItem. A tick travels from CheckedChangeListener
 * through access$2600 to notifyChecked, which updates the model.
 */
package com.zenbedex.wm.controller.trade.items.binding.checked;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.CheckBox;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountModel;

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

    private static void notifyChecked(AmountModel holder, CompoundButton button, boolean isChecked) {
        holder.setSelected(isChecked);
        // The loader is optional; without one, only the model's selected flag changes.
        if (holder.getLoader() != null) {
            holder.getLoader().accept(isChecked);
        }
    }

    @Override
    public boolean accepts(Object content, int viewType) {
        return canSelect((ErrorResponse) content, viewType);
    }

    @Override
    public void bind(ViewHolder holder, Object content, int viewType) {
        bindItem(holder, (ErrorResponse) content, viewType);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_trade_check;
    }

    /**
     * The check box shows the model's selection and reports its changes back to it.
     */
    public void bindItem(ViewHolder holder,ErrorResponse item,int position) {
        AmountModel model = (AmountModel) item;
        CheckBox checkBox = holder.getView(R.id.cb_check);
        // The old listener is removed before setChecked, so restoring the saved state on a reused
        // row does not report a change the user never made.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(model.isSelected());
        checkBox.setOnCheckedChangeListener(CheckedChangeListener.create(model));
        holder.setText(R.id.tv_title, model.getIndex());
    }

    public boolean canSelect(ErrorResponse item, int position) {
        // A row matches only when it is an AmountModel and its type equals the view type given at
        // construction; the second argument is not read.
        return item instanceof AmountModel && item.getType() == viewType;
    }



    // Entry point for CheckedChangeListener.
    static void access$2600(AmountModel holder, CompoundButton button, boolean isChecked) {
        notifyChecked(holder, button, isChecked);
    }
}
