package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class DebugDeviceInfoActivity_ViewBinding<T extends DebugDeviceInfoActivity> implements Unbinder {

    protected T target;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{5988, 1});
    }

    /**
     * Binds the host's views from the source; the target is kept for unbind.
     */
    public DebugDeviceInfoActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.rvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.rv_device_info, "field 'rvDeviceInfo'", android.support.v7.widget.RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvDeviceInfo = null;
        this.target = null;
    }
}
