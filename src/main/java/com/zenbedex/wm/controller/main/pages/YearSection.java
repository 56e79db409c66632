/*
 * Binds a DailyReturn from a Row typed TYPE_YEAR into the list-row layout. The title is its label,
 * or its date when it has no label, and the value is its figure followed by "%".
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model3.DailyReturn;

public class YearSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{10174, 10175, 10176, 10177, 10178, 10179});
    }

    public YearSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_list_row;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // One period's return.
        DailyReturn period = ((SectionSelector.Row<DailyReturn>) item).getValue();
        holder.setText(R.id.tv_title, period.getLabel() != null ? period.getLabel() : period.getDate());
        // The figure is joined to "%" as it is, so 5.2 shows "5.2%".
        holder.setText(R.id.tvValue, period.getValue() + "%");
        // The percent column is cleared, so it keeps no text from an earlier bind of this holder.
        holder.setText(R.id.tv_percent_desc, "");
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_YEAR;
    }

}
