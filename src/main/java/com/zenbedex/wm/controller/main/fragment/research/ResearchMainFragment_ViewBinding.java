/*
 * Binds the research host's tab strip, failed or empty page and pager to the views with matching
 * ids. On unbind it drops the target and all three references, so the fragment holds no views
 * afterwards.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class ResearchMainFragment_ViewBinding<T extends ResearchMainFragment>
        implements Unbinder {
    protected T target;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15537, 1});
    }

    public ResearchMainFragment_ViewBinding(T paramT, View paramView) {
        this.target = paramT;
        // Each lookup fails with the quoted field name if its id is missing from the layout or has
        // another view type.
        paramT.mTabIndicator = Utils.findRequiredViewAsType(paramView, R.id.tabs, "field 'mTabIndicator'", android.support.design.widget.TabLayout.class);
        paramT.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(paramView, R.id.layout_failed_or_empty, "field 'mFailedOrEmptyLayout'", com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout.class);
        paramT.mViewPager = Utils.findRequiredViewAsType(paramView, R.id.view_pager, "field 'mViewPager'", android.support.v4.view.ViewPager.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw, so the bindings are released once.
        this.target = null;
        target.mTabIndicator = null;
        target.mFailedOrEmptyLayout = null;
        target.mViewPager = null;
    }
}
