/*
 * Binds a RecordBean row typed TYPE_RECORD into the jump layout. The name becomes the title, and
 * the index with its remark becomes the value. A tap calls run() on the object from getAmount(). A
 * missing name or index is replaced by the record_none string.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.RecordBean;

public class RecordSection extends BaseSection {
    private Context appContext;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9847, 9848, 9849, 9850, 9851, 9852, 9853, 9854});
    }

    public RecordSection(Context context) {
        super(context);
    }

    private String formatName(String text) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        // Null or empty text falls back to record_none, read through the application context,
        // which is fetched on the first call and cached.
        return text == null || text.isEmpty() ? appContext.getString(R.string.record_none) : text;
    }

    private String formatName(String text, String suffix) {
        // The suffix follows after one space: index "12.3" with remark "USD" gives "12.3 USD". A
        // null remark adds nothing; a missing index still shows record_none before the remark.
        return formatName(text) + (suffix == null ? "" : " " + suffix);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_jump;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A figure of a record: its name, its value and what it is in.
        RecordBean record = (RecordBean) item;
        holder.setText(R.id.tv_title, formatName(record.getName()));
        holder.setText(R.id.tvValue, formatName(record.getIndex(), record.getRemark()));
        // Without a getAmount() object the listener is set to null, so a tap does nothing.
        holder.getConvertView().setOnClickListener(record.getAmount() != null ? v -> record.getAmount().run() : null);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof RecordBean && item.getType() == SectionSelector.TYPE_RECORD;
    }

}
