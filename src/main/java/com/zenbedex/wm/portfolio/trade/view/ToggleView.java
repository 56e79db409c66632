/*
 * Item model that holds a label string and a CompoundButton checked-change listener for a view to
 * read back. Its setters return void, unlike the chained setters of the other items.
 */
package com.zenbedex.wm.portfolio.trade.view;

import android.widget.CompoundButton;

import com.zenbedex.wm.api.client.BaseItem;

public class ToggleView extends BaseItem {

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }
}
