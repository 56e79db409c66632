/*
 * Fills a GridLayout with one inflated cell per ValuationSummary of an OrderStatus row. Each cell
 * shows currency, market value and gain or loss. While the status is not open, both amounts are
 * replaced by "****". The grid is rebuilt from empty on every bind. Rows match when they are
 * OrderStatus typed TYPE_CASH.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model3.ValuationSummary;
import com.zenbedex.wm.trade.order.dto.OrderStatus;

public class GridSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12076, 12077, 12078, 12079, 12080, 12081});
    }

    public GridSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_grid;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // One cell per currency: its market value and its gain or loss; hidden amounts show stars.
        OrderStatus status = (OrderStatus) item;
        GridLayout grid = holder.getView(R.id.container);
        // Cells are removed first, so rebinding a reused holder does not pile new cells on top of
        // the old ones.
        grid.removeAllViews();
        // A null account list leaves the grid empty; an empty list reaches the same result through
        // the loop.
        if (status.getAccounts() == null) {
            return;
        }
        for (ValuationSummary account : status.getAccounts()) {
            // Inflated with attachToRoot false, so the grid's layout params apply but the cell
            // joins the grid only through addView below.
            View cell = LayoutInflater.from(context).inflate(R.layout.item_section_grid_cell, grid, false);
            ((TextView) cell.findViewById(R.id.tv_currency)).setText(account.getCurrency());
            ((TextView) cell.findViewById(R.id.tvValue)).setText(status.isOpen() ? account.getMarketValue() : "****");
            ((TextView) cell.findViewById(R.id.tv_desc_1)).setText(status.isOpen() ? account.getGainloss() : "****");
            grid.addView(cell);
        }
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof OrderStatus && item.getType() == SectionSelector.TYPE_CASH;
    }

}
