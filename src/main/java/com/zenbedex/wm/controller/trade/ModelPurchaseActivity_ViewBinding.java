/*
 * Binds ModelPurchaseActivity's pay button and list to their views from the layout, and clears
 * those fields again on unbind, around the base class's own binding.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class ModelPurchaseActivity_ViewBinding<T extends ModelPurchaseActivity>
        extends
        BaseLoadingActivity_ViewBinding<T> {
    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{16784, 1});
    }

    /**
     * Binds the host's @BindView fields after the base binding (the state layout).
     */
    public ModelPurchaseActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so its views are set before the host's views.
        super(target, source);

        target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", android.widget.TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The host's fields are nulled before the base unbind, so the activity keeps no references
        // to these views afterwards.
        target.mBtnPay = null;
        target.mRecyclerView = null;
        super.unbind();
    }
}
