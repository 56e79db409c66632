/*
 * Binds LaunchPageActivity's six view fields from a root view and clears them again. The
 * constructor looks up each id and assigns the view, checked against the field's type. unbind
 * nulls every field and then drops its target, so a second unbind throws.
 */
package com.zenbedex.wm.controller.launch;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.loopview.LoopView;

public class LaunchPageActivity_ViewBinding<T extends LaunchPageActivity> implements Unbinder {
    protected T target;
    static {
        fixHelper.fixfunc(new int[]{16903, 1});
    }

    public LaunchPageActivity_ViewBinding(T target, View source) {
        this.target = target;
        // The quoted field name is used only in the error raised when the id is missing or has the
        // wrong type.
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_container, "field 'mLlContainer'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'mIvLeft'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'mIvRight'", ImageView.class);
        // Bound as a plain View, so any view type may carry this id.
        target.mBtnStartInvest = Utils.findRequiredView(source, R.id.button_start_invest, "field 'mBtnStartInvest'");
        target.mLoopView = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'mLoopView'", LoopView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLlContainer = null;
        target.mViewPager = null;
        target.mIvLeft = null;
        target.mIvRight = null;
        target.mBtnStartInvest = null;
        target.mLoopView = null;
        this.target = null;
    }
}
