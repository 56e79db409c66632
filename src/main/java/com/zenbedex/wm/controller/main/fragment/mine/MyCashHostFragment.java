package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;

public class MyCashHostFragment extends BaseFragment {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17797, 17798});
    }

    /**
     * Public no-argument constructor is required: Android recreates fragments reflectively, and
     * create() only wraps this constructor.
     */
    public MyCashHostFragment() { }

    public static MyCashHostFragment create() { return new MyCashHostFragment(); }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);
}
