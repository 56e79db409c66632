/*
 * Renders a Note typed TYPE_XML whose content is a ';'-separated list of "name=value" pairs, one
 * list row per pair, with the name as title and the value as value. parseCount keeps null or blank
 * content from being split, and parseValue takes the part after the first '='. The container is
 * rebuilt and the action view hidden on every bind.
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
import com.zenbedex.wm.api.model2.Note;

public class XmlSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{10119, 10120, 10121, 10122, 10123, 10124, 10125, 10126});
    }

    public XmlSection(Context context) {
        super(context);
    }

    private String parseValue(String input) {
        // "name=value": the value (the whole text when there is no "=").
        int at = input.indexOf('=');
        // Splits at the first '=', so "a=b=c" gives "b=c". The value is trimmed, but text without
        // '=' is returned untrimmed.
        return at < 0 ? input : input.substring(at + 1).trim();
    }

    private int parseCount(String input) {
        // The pairs of "a=1;b=2" are separated by ';'.
        if (input == null || input.trim().isEmpty()) {
            return 0;
        }
        // Counts the split pieces; String.split drops trailing empty pieces, so "a=1;b=2;" counts
        // 2.
        return input.split(";").length;
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_search;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A note of "name=value" pairs, one line each.
        String content = ((Note) item).getContent();
        LinearLayout container = holder.getView(R.id.linear_layout_container);
        container.removeAllViews();
        int count = parseCount(content);
        // The content is split only when parseCount found pairs, which keeps null content away
        // from split.
        String[] pairs = count > 0 ? content.split(";") : new String[0];
        for (String pair : pairs) {
            View line = LayoutInflater.from(context).inflate(R.layout.item_section_list_row, container, false);
            // The title is the trimmed text before the first '='. A piece with no '=' gets an
            // empty title and its whole text as the value. An empty piece from ";;" still becomes
            // a blank row.
            int at = pair.indexOf('=');
            ((TextView) line.findViewById(R.id.tv_title)).setText(at < 0 ? "" : pair.substring(0, at).trim());
            ((TextView) line.findViewById(R.id.tvValue)).setText(parseValue(pair));
            container.addView(line);
        }
        holder.setVisible(R.id.tv_action, false);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof Note && item.getType() == SectionSelector.TYPE_XML;
    }

}
