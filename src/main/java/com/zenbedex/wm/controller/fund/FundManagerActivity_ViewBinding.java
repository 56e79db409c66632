/*
 * Binds FundManagerActivity's tab container, tab strip and pager onto the activity's fields and
 * clears them again on unbind. The base class handles the state views it shares with the other
 * loading screens.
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
public class FundManagerActivity_ViewBinding<T extends FundManagerActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{13446, 1});
    }

    public FundManagerActivity_ViewBinding(T target, View view) {
        // The base binding runs first, so its views are bound before this class binds the screen's
        // own.
        super(target, view);

        // Utils.findRequiredView throws IllegalStateException when the layout lacks the id, so a
        // missing view fails at binding rather than later.
        target.vIndicatorContainer = Utils.findRequiredView(view, R.id.vIndicatorContainer, "field 'vIndicatorContainer'");
        target.tlIndicator = Utils.findRequiredViewAsType(view, R.id.tlIndicator, "field 'tlIndicator'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind, so the fields can still be cleared
        // even if the base drops its own reference.
        T target = this.target;
        super.unbind();

        target.vIndicatorContainer = null;
        target.tlIndicator = null;
        target.viewPager = null;
    }
}
