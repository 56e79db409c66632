/*
 * Tab listener that holds the data captured at one bind of ChartSection2 and redraws the chart for
 * a tab's period through access$2600, on both selection and reselection. Unselection does nothing.
 * The position is carried along unchanged, and the lists are kept as raw ArrayLists.
 */
package com.zenbedex.wm.controller.main.pages;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

class ChartTabListener implements TabLayout.OnTabSelectedListener {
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

    ChartTabListener(ChartSection2 section, ArrayList labels, ArrayList primaryValues, ArrayList secondaryValues, int position, TextView labelView) {
        this.section = section;
        this.labels = labels;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
        this.position = position;
        this.labelView = labelView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ChartSection2.access$2600(section, tab.getPosition(), labels, primaryValues, secondaryValues, position, labelView);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The tab selected next draws its own period.
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab again redraws its period just as selecting it would.
        onTabSelected(tab);
    }
}
