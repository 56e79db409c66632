/*
 * Binds InvestAllocationActivity's tab container, tab strip and pager onto the activity's fields
 * and nulls them on unbind. The base binding takes care of the shared state views.
 */
package com.zenbedex.wm.controller.fund;

import android.view.View;
import com.zenbedex.wm.R;
import butterknife.internal.Utils;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;

import com.ali.fixHelper;

/**
 * Binds the screen's own views after the base binding has bound its state layout.
 */
public class InvestAllocationActivity_ViewBinding<T extends InvestAllocationActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{15663, 1});
    }

    public InvestAllocationActivity_ViewBinding(T target, View view) {
        super(target, view);

        // Utils.findRequiredView throws when the id is absent, so activity_invest_allocation must
        // declare mIndicatorContainer.
        target.mIndicatorContainer = Utils.findRequiredView(view, R.id.mIndicatorContainer, "field 'mIndicatorContainer'");
        target.tlIndicator = Utils.findRequiredViewAsType(view, R.id.tlIndicator, "field 'tlIndicator'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind, so the target's fields can still be cleared even if the base
        // releases its reference.
        T target = this.target;
        super.unbind();

        target.mIndicatorContainer = null;
        target.tlIndicator = null;
        target.viewPager = null;
    }
}
