/*
 * Delegate for "more" rows, which are Sorter instances of type TYPE_MORE drawn with
 * item_home_more. Each bind subscribes a RiskFinishCallback to the row's clicks. A click reaches
 * finishPage through access$2600, and finishPage runs the Sorter's comparator Action.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Sorter;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;

public class RiskFinishAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{266, 267, 268, 269, 270, 271});
    }

    public RiskFinishAdapter() {
    }
    /**
     * Bridge for RiskFinishCallback into the private finishPage.
     */
    static void access$2600(Sorter sorter, Void v) {
        finishPage(sorter, v);
    }

    /**
     * The method is static because it needs only the Sorter. A null comparator makes the click do
     * nothing.
     */
    private static void finishPage(Sorter sorter, Void v) {
        final Action cmp = sorter.getComparator();
        if (cmp != null) {
            cmp.run();
        }
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_more;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // A "more" row: the Sorter's comparator is the action of the click.
        RxView.clicks(holder.getConvertView()).subscribe(RiskFinishCallback.create((Sorter) data));
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        // Requiring a Sorter is what the cast in bindItemData and the comparator lookup rely on.
        return data instanceof Sorter && data.getType() == RiskListFragment.TYPE_MORE;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
}
