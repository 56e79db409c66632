package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.RecordBean;

/**
 * All three callbacks are native; the Java constructor only stores the context via BaseSection.
 */
public class JumpSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12018, 12019, 12020, 12021, 12022, 12023});
    }

    public JumpSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_jump;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A row that opens another page: its name, a note on the right, its action on a tap.
        RecordBean row = (RecordBean) item;
        holder.setText(R.id.tv_title, row.getName());
        holder.setText(R.id.tvValue, row.getIndex() != null ? row.getIndex() : "");
        holder.getConvertView().setEnabled(row.isEnabled());
        holder.getConvertView().setOnClickListener(row.getAmount() != null && row.isEnabled()
                ? v -> row.getAmount().run() : null);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof RecordBean && item.getType() == SectionSelector.TYPE_JUMP;
    }

}
