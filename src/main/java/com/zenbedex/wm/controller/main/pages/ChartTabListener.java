package com.zenbedex.wm.controller.main.pages;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

class ChartTabListener implements TabLayout.b_2 {
    /**
     * Raw ArrayList types, so element types are never checked.
     */
    ArrayList labels;
    ArrayList primaryValues;
    ArrayList secondaryValues;
    int position;
    TextView labelView;
    ChartSection2 section;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{14523, 14524, 14525, 14526});
    }

    /**
     * Stores the given references as they are, without copying. Later changes to these lists show
     * through here, and null arguments are not rejected.
     */
    ChartTabListener(ChartSection2 section, ArrayList labels, ArrayList primaryValues, ArrayList secondaryValues, int position, TextView labelView) {
        this.section = section;
        this.labels = labels;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        this.position = position;
        this.labelView = labelView;
    }

    @Override
    public native void a(TabLayout.Tab tab);

    @Override
    public native void b(TabLayout.Tab tab);

    @Override
    public native void c(TabLayout.Tab tab);
}
