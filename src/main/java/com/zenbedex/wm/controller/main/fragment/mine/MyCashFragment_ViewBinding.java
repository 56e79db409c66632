/*
 * Binds MyCashFragment's recycler view from the root view and clears it on unbind. The binding
 * keeps the target until then.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class MyCashFragment_ViewBinding<T extends MyCashFragment> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{12028, 1});
    }

    public MyCashFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);

        
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;


        this.target = null;
    }
}
