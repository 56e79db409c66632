/*
 * Binds InterestHistoryActivity's header row and list onto the activity and clears both on unbind,
 * after the base class has bound its shared state views.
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
public class InterestHistoryActivity_ViewBinding<T extends InterestHistoryActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{2481, 1});
    }

    public InterestHistoryActivity_ViewBinding(T target, View view) {
        super(target, view);

        // Throws IllegalStateException when the layout lacks the id, so the header must exist in
        // activity_interest_history.
        target.vInterestHistoryTitle = Utils.findRequiredView(view, R.id.vInterestHistoryTitle, "field 'vInterestHistoryTitle'");
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind, so the two fields below can be cleared even if the base drops
        // its target.
        T target = this.target;
        super.unbind();

        target.vInterestHistoryTitle = null;
        target.recyclerView = null;
    }
}
