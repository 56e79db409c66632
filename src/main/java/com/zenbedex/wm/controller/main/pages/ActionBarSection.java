/*
 * Binds a TextPairBean row into the action layout. The first text goes on the button and the
 * second on the hint. When the bean has a target, it runs on a button tap. Rows match only when
 * they are TextPairBean instances typed TYPE_ACTION.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;

public class ActionBarSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11784, 11785, 11786, 11787, 11788, 11789});
    }

    public ActionBarSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Returns a layout resource id, not a count: the id of the layout these rows are drawn
        // with.
        return R.layout.item_section_action;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A bar with one action: its button and a hint beside it.
        TextPairBean action = (TextPairBean) item;
        holder.setText(R.id.tv_button, action.getFirst());
        // A null hint falls back to empty text instead of being passed to setText.
        holder.setText(R.id.tv_hint, action.getSecond() == null ? "" : action.getSecond());
        // Rows without a target get a null listener, so tapping the button does nothing.
        holder.setOnClickListener(R.id.tv_button, action.getTarget() != null ? v -> action.getTarget().run() : null);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof TextPairBean && item.getType() == SectionSelector.TYPE_ACTION;
    }

}
