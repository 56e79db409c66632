/*
 * Binds a NamedItemBean row into the jump layout. The label goes in the title and the value is
 * left empty. A click on the whole row runs the bean's target when it has one. Rows match when
 * they are NamedItemBean typed TYPE_KEY.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.NamedItemBean;

public class KeySection extends BaseSection {
    private Context appContext;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11945, 11946, 11947, 11948, 11949, 11950});
    }

    public KeySection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Shares the jump layout with JumpSection, NamedTextSection and RecordSection.
        return R.layout.item_section_jump;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A key to another page: its label; a tap runs its target.
        if (appContext == null) {
            // Looked up once, on the first bind, and kept in appContext.
            appContext = context.getApplicationContext();
        }
        NamedItemBean key = (NamedItemBean) item;
        holder.setText(R.id.tv_title, key.getLabel());
        // The value is set to empty explicitly, so no text from an earlier bind of this holder
        // remains.
        holder.setText(R.id.tvValue, "");
        // Rows without a target get a null listener, so a tap does nothing.
        holder.getConvertView().setOnClickListener(key.getTarget() != null ? v -> key.getTarget().run() : null);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof NamedItemBean && item.getType() == SectionSelector.TYPE_KEY;
    }

}
