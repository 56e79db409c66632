/*
 * Binds the developer screen's tab strip, pager and scan button into its fields, and unbind clears
 * them again.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class DevelopActivity_ViewBinding<T extends DevelopActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{13576, 1});
    }

    /**
     * Binds the host's views from the source and keeps the target for unbind.
     */
    public DevelopActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.mBaseTabIndicator, "field 'tabIndicator'", android.support.design.widget.TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.mBaseVpContentMain, "field 'viewpager'", android.support.v4.view.ViewPager.class);
        target.ibQrcodeScan = Utils.findRequiredViewAsType(source, R.id.ib_mainv2_qr_scan, "field 'ibQrcodeScan'", android.widget.ImageButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call returns here, because the target is cleared at the end of the first.
        if (target == null) {
            return;
        }
        target.tabIndicator = null;
        target.viewpager = null;
        target.ibQrcodeScan = null;
        this.target = null;
    }
}
