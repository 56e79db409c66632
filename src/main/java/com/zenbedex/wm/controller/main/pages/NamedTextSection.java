/*
 * Binds a TextPairBean row typed TYPE_NAMED into the jump layout as a name followed by a colon,
 * and a text. One formatName overload appends the localized colon string to the name; the other
 * puts "--" in place of missing text.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;

public class NamedTextSection extends BaseSection {
    private Context appContext;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{7871, 7872, 7873, 7874, 7875, 7876, 7877, 7878});
    }

    public NamedTextSection(Context context) {
        super(context);
    }

    private String formatName(String prefix) {
        // Looked up on first use and kept in appContext.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        // A null name gives an empty title with no colon; otherwise "Balance" becomes "Balance"
        // followed by the text_colon string.
        return prefix == null ? "" : prefix + appContext.getString(R.string.text_colon);
    }

    private String formatName(String text, String suffix) {
        // Null or empty text shows "--". The suffix is appended as given; bindItem passes null, so
        // nothing is added.
        return (text == null || text.isEmpty() ? "--" : text) + (suffix == null ? "" : suffix);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_jump;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // "name: text".
        TextPairBean pair = (TextPairBean) item;
        holder.setText(R.id.tv_title, formatName(pair.getFirst()));
        holder.setText(R.id.tvValue, formatName(pair.getSecond(), null));
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof TextPairBean && item.getType() == SectionSelector.TYPE_NAMED;
    }

}
