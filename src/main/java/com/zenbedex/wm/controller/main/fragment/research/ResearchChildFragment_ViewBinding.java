package com.zenbedex.wm.controller.main.fragment.research;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Binding holder for ResearchChildFragment; T restricts it to that fragment type or a subclass.
 */
public class ResearchChildFragment_ViewBinding<T extends ResearchChildFragment>
        implements Unbinder {
    protected T target;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{5022, 1});
    }

    public ResearchChildFragment_ViewBinding(T paramT, View paramView) {
    }

    public void unbind() {
    }
}
