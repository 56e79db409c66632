/*
 * Renders a StringListBean row as a stack of list rows, one per string. Each string is split at
 * its first '|' into a title and a value. The container is rebuilt on every bind and the layout's
 * action view is hidden. Rows match when they are StringListBean typed TYPE_MAP.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.StringListBean;

public class MapSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9785, 9786, 9787, 9788, 9789, 9790});
    }

    public MapSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_search;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // Where the money is: one line per "place|share".
        LinearLayout container = holder.getView(R.id.linear_layout_container);
        container.removeAllViews();
        // getValues() is iterated directly, so it must not return null.
        for (String value : ((StringListBean) item).getValues()) {
            // The '|' is escaped because split takes a regex. Limit 2 keeps any later bars in the
            // value: "HK|40%|x" gives "HK" and "40%|x". A string with no '|' gives one part and an
            // empty value.
            String[] parts = value.split("\\|", 2);
            View line = LayoutInflater.from(context).inflate(R.layout.item_section_list_row, container, false);
            ((TextView) line.findViewById(R.id.tv_title)).setText(parts[0]);
            ((TextView) line.findViewById(R.id.tvValue)).setText(parts.length > 1 ? parts[1] : "");
            container.addView(line);
        }
        // The shared search layout's action view has no use in this section, so it stays hidden.
        holder.setVisible(R.id.tv_action, false);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof StringListBean && item.getType() == SectionSelector.TYPE_MAP;
    }

}
