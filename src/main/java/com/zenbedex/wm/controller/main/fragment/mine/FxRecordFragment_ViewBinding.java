package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

public class FxRecordFragment_ViewBinding<T extends FxRecordFragment>
    extends BaseLoadingFragment_ViewBinding<T>
{
    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{464, 1});
    }

    /**
     * All binding happens in the base-class constructor. This class adds nothing of its own.
     */
    public FxRecordFragment_ViewBinding(T target, View source)
    {
        super(target, source);
    }
}
