/*
 * Binds an Order carried in a SectionSelector.Row typed TYPE_ORDER into the record layout. It
 * shows the fund name, the type with the amount or quantity, the created date and the status. A
 * missing date or status shows as empty text.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model3.Order;

public class OrderSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9836, 9837, 9838, 9839, 9840, 9841});
    }

    public OrderSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_record;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // An order: its fund, what it does, its amount (or units), when and how it stands.
        Order order = ((SectionSelector.Row<Order>) item).getValue();
        holder.setText(R.id.tv_title, order.getName());
        // A non-empty amount is used first, followed by the currency when known, as in "500 USD".
        // Otherwise the quantity is formatted through the order_quantity string.
        String amount = order.getAmount() != null && !order.getAmount().isEmpty()
                ? order.getAmount() + " " + (order.getCurrency() != null ? order.getCurrency() : "")
                : context.getString(R.string.order_quantity, order.getQuantity());
        // A present type is prefixed with one space after it, as in "Buy 500 USD".
        holder.setText(R.id.tvValue, (order.getType() != null ? order.getType() + " " : "") + amount);
        holder.setText(R.id.tv_desc_1, order.getCreatedDate() != null ? order.getCreatedDate() : "");
        holder.setText(R.id.tv_hint, order.getStatus() != null ? order.getStatus() : "");
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        // Only the Row class is checked, so the type code is what keeps other Row payloads away
        // from the Order cast.
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_ORDER;
    }

}
