package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

public class HoldingAnalyzeFragment_ViewBinding<T extends HoldingAnalyzeFragment>
    extends BaseLoadingFragment_ViewBinding<T>
{
    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{7286, 1});
    }

    /**
     * All binding happens in the base-class constructor. This class adds nothing of its own.
     */
    public HoldingAnalyzeFragment_ViewBinding(T target, View source)
    {
        super(target, source);
    }
}
