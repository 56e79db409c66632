/*
 * Binds ProductCenterActivity's list view onto the activity and nulls it on unbind, on top of the
 * shared state views bound by the base class.
 */
package com.zenbedex.wm.controller.fund;

import android.view.View;
import com.zenbedex.wm.R;
import butterknife.internal.Utils;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;

/**
 * Binds the screen's own views after the base binding has bound its state layout.
 */
public class ProductCenterActivity_ViewBinding<T extends ProductCenterActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{469, 1});
    }

    public ProductCenterActivity_ViewBinding(T target, View view) {
        super(target, view);

        // Throws IllegalStateException when the layout lacks recyclerView or it is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind, so the field can be cleared even if the base drops its
        // reference.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
    }
}
