/*
 * Provides a container fragment whose view hosts a single MyCashFragment, added into
 * R.id.container the first time a view is created.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.R;

public class MyCashHostFragment extends BaseFragment {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17797, 17798});
    }

    public MyCashHostFragment() { }

    public static MyCashHostFragment create() { return new MyCashHostFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // The cash page in this host's container, put there once.
        View view = inflater.inflate(R.layout.fragment_mine_host, container, false);
        // After recreation the child fragment manager already holds the restored child, so this
        // check keeps a second MyCashFragment from being added on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            // commit() is scheduled rather than run at once, so the child appears only after this
            // method returns.
            getChildFragmentManager().beginTransaction().add(R.id.container, MyCashFragment.newInstance()).commit();
        }
        return view;
    }
}
