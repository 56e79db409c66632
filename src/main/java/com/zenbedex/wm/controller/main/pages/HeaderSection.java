package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.RecordBean;

/**
 * All row behaviour is native; the only Java step is forwarding the context to BaseSection.
 */
public class HeaderSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12086, 12087, 12088, 12089, 12090, 12091});
    }

    public HeaderSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_header;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // The page's summary: what it sums up, its value (hidden while the user hides amounts)
        // and how it moved.
        RecordBean summary = (RecordBean) item;
        holder.setText(R.id.tv_title, summary.getName());
        holder.setText(R.id.tvValue, summary.isEnabled() ? summary.getIndex() : "****");
        holder.setText(R.id.tv_desc_1, summary.isEnabled() && summary.getRemark() != null ? summary.getRemark() : "");
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof RecordBean && item.getType() == SectionSelector.TYPE_SUMMARY;
    }

}
