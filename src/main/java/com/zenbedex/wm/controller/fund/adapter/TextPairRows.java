/*
 * Rebuilds a container as one inflated label and value row per pair, in list order, with the
 * pair's first text as label and its second as value.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.TextPairBean;

import java.util.List;

/**
 * Fills a card with label and value rows (item_text_pair), one for each pair.
 */
final class TextPairRows {

    private TextPairRows() {
    }

    static void show(Context context, LinearLayout container, List<TextPairBean> pairs) {
        // Old rows go first, so a second call replaces the rows instead of appending; a null list
        // leaves the container empty.
        container.removeAllViews();
        if (pairs == null) {
            return;
        }
        for (TextPairBean pair : pairs) {
            // Inflated against the container but not attached (false), so its layout params apply;
            // addView then attaches it.
            View row = LayoutInflater.from(context).inflate(R.layout.item_text_pair, container, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(pair.getFirst());
            ((TextView) row.findViewById(R.id.tv_value)).setText(pair.getSecond());
            container.addView(row);
        }
    }
}
