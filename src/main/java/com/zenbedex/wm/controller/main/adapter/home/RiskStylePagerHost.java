package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.controller.main.fragment.home.RiskStyleFragment;

import java.util.List;

/**
 * Row delegate that owns a ViewPager setup and also listens for RiskStyleFragment style changes.
 */
public class RiskStylePagerHost implements Callback, RiskStyleFragment.StyleChangeListener {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1860, 1861, 1862, 1863, 1864, 1865, 1866, 1867});
    }

    private class RiskStylePagerAdapter extends FragmentPagerAdapter {
        static {
            // Native method bodies are registered by id when the class loads.
            fixHelper.fixfunc(new int[]{15667, 15668, 15669, 15670});
        }

        @Override
        public native int getCount();
        @Override
        public native Fragment getItem(int position);
        public native void setFragments(List<Order> rawData);
        /**
         * Inner class, so host repeats the implicit outer reference. The FragmentManager goes
         * straight to FragmentPagerAdapter. fragments is not set here and stays null until native
         * code assigns it.
         */
        RiskStylePagerAdapter(FragmentManager fm) {
            super(fm);
            this.host = RiskStylePagerHost.this;
        }
        private List<Fragment> fragments;
        RiskStylePagerHost host;
    }
    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Calls through Callback reach only the Object version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    @Override
    public native void onStyleChanged(boolean multiline);
    private native void setupPager(ViewPager pager);
    /**
     * Sets only context and type. pager, pagerAdapter and pageListener are left null by this
     * constructor.
     */
    public RiskStylePagerHost(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private ViewPager pager;
    private Context context;
    private int type;
    private RiskStylePagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageListener;
}
