/*
 * Binds a Header row into the image layout by setting only its title text; nothing else in that
 * layout is touched here. Rows match when they are Header instances typed TYPE_IMAGE.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Header;

public class ImageSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11991, 11992, 11993, 11994, 11995, 11996});
    }

    public ImageSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Returns the layout resource this section's rows are drawn with, not a count.
        return R.layout.item_section_image;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A page's picture with its caption.
        holder.setText(R.id.tv_title, ((Header) item).getTitle());
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof Header && item.getType() == SectionSelector.TYPE_IMAGE;
    }

}
