/*
 * Fills the picture, text and layout views of MineNotReadyFragment when constructed, and clears
 * all three again in unbind.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class MineNotReadyFragment_ViewBinding<T extends MineNotReadyFragment> implements Unbinder {
    protected T target;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{11222, 1});
    }

    public MineNotReadyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the layout lacks the id or the
        // view has another type.
        target.ivNotReady = Utils.findRequiredViewAsType(source, R.id.iv_not_ready, "field 'ivNotReady'", ImageView.class);
        target.tvNotReady = Utils.findRequiredViewAsType(source, R.id.tv_not_ready, "field 'tvNotReady'", TextView.class);
        target.rlNotReady = Utils.findRequiredViewAsType(source, R.id.rl_not_ready, "field 'rlNotReady'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one set target to null. After unbind, ivNotReady
        // is null, and the fragment's onPageVisible checks for exactly that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivNotReady = null;
        target.tvNotReady = null;
        target.rlNotReady = null;

        this.target = null;
    }
}
