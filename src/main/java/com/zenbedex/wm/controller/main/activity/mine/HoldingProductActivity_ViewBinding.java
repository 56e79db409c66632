/*
 * Binds HoldingProductActivity's pager, tab strip and indicator container on top of the bindings
 * of the base loading activity.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class HoldingProductActivity_ViewBinding<T extends HoldingProductActivity>
        extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{13495, 1});
    }

    public HoldingProductActivity_ViewBinding(T target, View source) {
        // The base binding runs first. This class adds no unbind of its own, so these three fields
        // are not cleared here.
        super(target, source);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", android.support.v4.view.ViewPager.class);
        target.tlIndicator = Utils.findRequiredViewAsType(source, R.id.tl_indicator, "field 'tlIndicator'", android.support.design.widget.TabLayout.class);
        // Uses plain findRequiredView, since the container is used only as a View.
        target.mIndicatorContainer = Utils.findRequiredView(source, R.id.ll_indicator_container, "field 'mIndicatorContainer'");
    }
}
