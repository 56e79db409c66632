package com.zenbedex.wm.controller.main.fragment.research;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Binding holder for ResearchMainFragment; T restricts it to that fragment type or a subclass.
 */
public class ResearchMainFragment_ViewBinding<T extends ResearchMainFragment>
        implements Unbinder {
    protected T target;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{15537, 1});
    }

    public ResearchMainFragment_ViewBinding(T paramT, View paramView) {
    }

    public void unbind() {
    }
}
