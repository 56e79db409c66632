/*
 * Binds a TextPairBean row into the list-row layout as a title and a value, for rows typed
 * TYPE_DETAIL.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;

public class DetailSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12121, 12122, 12123, 12124, 12125, 12126});
    }

    public DetailSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_list_row;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A figure and its value.
        TextPairBean pair = (TextPairBean) item;
        holder.setText(R.id.tv_title, pair.getFirst());
        // A missing value shows "--", so the value column never reads blank.
        holder.setText(R.id.tvValue, pair.getSecond() == null ? "--" : pair.getSecond());
        // The percent column of the shared list-row layout is blanked, because this row carries no
        // percentage.
        holder.setText(R.id.tv_percent_desc, "");
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof TextPairBean && item.getType() == SectionSelector.TYPE_DETAIL;
    }

}
