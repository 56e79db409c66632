/*
 * Shows a PositionList as a ListView that does not scroll. A fresh ListItemAdapter is built over
 * the positions on each bind, and the list's height is set to fit every row, so it stretches
 * inside the outer list instead. Each adapter row reuses the list-row layout for the name, the
 * amount with its currency, and the weight as a percent. An empty-tips view shows when there are
 * no positions. Rows match when they are PositionList typed TYPE_HOLDING.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.AssetClassWeight;

import java.util.List;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.trade.order.dto.PositionList;

public class ListSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11664, 11665, 11666, 11667, 11668, 11669});
    }

    public ListSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_list;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // The holdings by asset class, one line each, all shown (the list does not scroll).
        PositionList holdings = (PositionList) item;
        ListView list = holder.getView(R.id.list_view);
        ListItemAdapter adapter = new ListItemAdapter(holdings.getPositions());
        list.setAdapter(adapter);
        // 40dp converted to pixels and rounded; at density 2.0 a row is 80 px. The list's height
        // assumes each row is this tall.
        int rowHeight = Math.round(40 * context.getResources().getDisplayMetrics().density);
        // The height is fixed at rows times row height; for example, 5 positions at 80 px give 400
        // px, and no positions give 0.
        list.getLayoutParams().height = rowHeight * adapter.getCount();
        // Needed because the layout params were changed in place, which does not by itself
        // schedule a new layout pass.
        list.requestLayout();
        holder.setVisible(R.id.tv_empty_tips, adapter.getCount() == 0);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof PositionList && item.getType() == SectionSelector.TYPE_HOLDING;
    }

    private class ListItemAdapter extends BaseAdapter {
        ListSection owner;
        List<AssetClassWeight> items;

        // Hotfix bindings for the native methods of this class.
        static {
            fixHelper.fixfunc(new int[]{6065, 6066, 6067, 6068, 6069});
        }

        public ListItemAdapter(List<AssetClassWeight> data) {
            this.owner = ListSection.this;
            // A null list becomes an empty one, so getCount and getItem need no null checks.
            this.items = data != null ? data : new java.util.ArrayList<AssetClassWeight>();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public long getItemId(int index) {
            // The position doubles as the id, so ids do not follow an item if the data changes
            // order.
            return index;
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            // A convert view handed back by the ListView is reused; only when none is given is a
            // row inflated.
            if (view == null) {
                view = LayoutInflater.from(owner.context).inflate(R.layout.item_section_list_row, parent, false);
            }
            // For example, amount 1000 in USD shows "1000 USD", and weight 35.5 shows "35.5%".
            AssetClassWeight weight = (AssetClassWeight) getItem(index);
            ((TextView) view.findViewById(R.id.tv_title)).setText(weight.getName());
            ((TextView) view.findViewById(R.id.tvValue)).setText(weight.getAmount() + " " + weight.getCurrency());
            ((TextView) view.findViewById(R.id.tv_percent_desc)).setText(weight.getWeight() + "%");
            return view;
        }

    }

}
