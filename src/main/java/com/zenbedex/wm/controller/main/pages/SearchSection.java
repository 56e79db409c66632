/*
 * Shows the per-currency valuations of a Row typed TYPE_SEARCH as list rows, PAGE_SIZE at a time,
 * with a "more" action. bindItem goes back to the first page through the two-argument loadPage. A
 * tap on the action goes through SearchCallback and access$2600 to the three-argument loadPage,
 * which raises pageIndex and redraws. pageIndex is a single field of the section, so all rows
 * bound by one instance share it.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.ValuationSummary;

import java.util.List;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenbedex.wm.R;

public class SearchSection extends BaseSection {
    /**
     * Zero-based count of extra pages shown; bindItem resets it and each tap on the action raises
     * it.
     */
    private int pageIndex;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9978, 9979, 9980, 9981, 9982, 9983, 9984, 9985, 9986});
    }

    public SearchSection(Context context) {
        super(context);
    }

    private void loadPage(List<ValuationSummary> data, ViewHolder result) {
        // A rebind always starts again from the first page, even if the lines had been expanded.
        pageIndex = 0;
        showItems(data, result);
    }

    /**
     * Static bridge for SearchCallback. Because it passes the Void argument, it calls the overload
     * that pages forward.
     */
    static void access$2600(SearchSection section, List items, ViewHolder holder, Void result) {
        section.loadPage(items, holder, result);
    }

    /** How many lines a page of the list shows. */
    private static final int PAGE_SIZE = 3;

    private void loadPage(List items, ViewHolder assetClass, Void result) {
        // "More": one page more of the lines.
        pageIndex++;
        showItems(items, assetClass);
    }

    private void showItems(List<ValuationSummary> items, ViewHolder holder) {
        LinearLayout container = holder.getView(R.id.linear_layout_container);
        // Emptied first, so each redraw lists lines from the start rather than appending to the
        // old ones.
        container.removeAllViews();
        // The item count is capped by the list's size, and the list must not be null. With 7
        // items, page 0 shows 3, page 1 shows 6 and page 2 shows 7.
        int shown = Math.min(items.size(), (pageIndex + 1) * PAGE_SIZE);
        for (int i = 0; i < shown; i++) {
            ValuationSummary valuation = items.get(i);
            View line = LayoutInflater.from(context).inflate(R.layout.item_section_list_row, container, false);
            ((TextView) line.findViewById(R.id.tv_title)).setText(valuation.getCurrency());
            ((TextView) line.findViewById(R.id.tvValue)).setText(valuation.getMarketValue());
            ((TextView) line.findViewById(R.id.tv_percent_desc)).setText(valuation.getGainloss());
            container.addView(line);
        }
        // The action stays visible only while some items are still hidden. With 7 items it
        // disappears at page 2; with 3 or fewer it never shows.
        holder.setVisible(R.id.tv_action, shown < items.size());
        // The listener captures the same list and holder, so a tap redraws this holder with one
        // page more.
        holder.setOnClickListener(R.id.tv_action, v -> {
            try {
                SearchCallback.create(this, items, holder).accept(null);
            } catch (Exception e) {
                com.zenbedex.wm.wrapper.util.ErrorHandler.logError(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_search;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // The valuations per currency, a page at a time.
        loadPage(((SectionSelector.Row<List<ValuationSummary>>) item).getValue(), holder);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_SEARCH;
    }

}
