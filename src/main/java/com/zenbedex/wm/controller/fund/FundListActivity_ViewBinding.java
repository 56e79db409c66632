/*
 * Finds the tab strip and view pager in the source view and stores them on the target activity
 * after the base binding; unbind clears both.
 */
package com.zenbedex.wm.controller.fund;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.zenbedex.wm.R;

/**
 * Binds the page tabs and the pager of a FundListActivity (and of InvestMapActivity).
 */
public class FundListActivity_ViewBinding<T extends FundListActivity> extends BaseLoadingActivity_ViewBinding<T> {

    public FundListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The lookup throws if the id is absent from the layout, and the quoted field name goes
        // into the message.
        target.tlIndicator = Utils.findRequiredViewAsType(source, R.id.tl_indicator, "field 'tlIndicator'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.tlIndicator = null;
        target.viewPager = null;
    }
}
