/*
 * Binds TradeRecordActivity's pager and tab strip from the inflated view and clears both on
 * unbind.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class TradeRecordActivity_ViewBinding<T extends TradeRecordActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{10064, 1});
    }

    protected T target;

    public TradeRecordActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the layout lacks the id or holds another view type there.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", android.support.v4.view.ViewPager.class);
        target.tlIndicator = Utils.findRequiredViewAsType(source, R.id.tl_indicator, "field 'tlIndicator'", android.support.design.widget.TabLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewPager = null;
        target.tlIndicator = null;
        this.target = null;
    }
}
