/*
 * Binds a Note row by putting its content into the note layout's text view. Rows match when they
 * are Note instances typed TYPE_NOTE; Notes typed TYPE_XML go to XmlSection instead.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Note;

public class NoteSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9757, 9758, 9759, 9760, 9761, 9762});
    }

    public NoteSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_note;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        holder.setText(R.id.tv_content, ((Note) item).getContent());
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof Note && item.getType() == SectionSelector.TYPE_NOTE;
    }

}
