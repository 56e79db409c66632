/*
 * Binds a Series as a fund row showing its fund's name, its weight as a whole percentage, its
 * ratio as a grouped number, and the name of the picked RecommendedFund, with a drop-down icon.
 * Binding attaches a DropDownClickListener to the row root. A tap reaches applyDropDownIcon, which
 * passes the series to its parent's accept and then shows the clicked icon. Only Series items of
 * the constructor's type match.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Series;
import com.zenbedex.wm.api.response.RecommendedFund;
import java.util.Locale;

public class DropDownRow implements Callback {
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7297, 7298, 7299, 7300, 7301, 7302});
    }

    public DropDownRow(int type) {
        this.type = type;
    }

    static void access$2600(Series series, ViewHolder holder, View v) {
        applyDropDownIcon(series, holder, v);
    }

    private static void applyDropDownIcon(Series series, ViewHolder holder, View v) {
        // The parent receives the series before the icon changes.
        series.getParent().accept(series);
        // The next bind resets the icon to arrow_down_float, so the clicked icon lasts only until
        // the row is rebound.
        holder.setImageResource(R.id.selector_icon, R.drawable.ic_list_item_drop_down_clicked);
    }

    @Override
    public int a() {
        return R.layout.item_model_fund;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // One asset class: its weight, its share of the amount and the fund picked for it; a tap
        // lets the user pick another.
        Series series = (Series) item;
        RecommendedFund picked = series.getPosition();
        // A series with no fund gets an empty title instead of a null.
        holder.setText(R.id.tv_title, series.getFund() != null ? series.getFund().getName() : "");
        // A weight of 0.347 shows as 35%, because %.0f rounds to whole numbers.
        holder.setText(R.id.tv_percent_desc, String.format(Locale.US, "%.0f%%", series.getWeight() * 100));
        // A ratio of 12345.6 shows as 12,345.60; a ratio of zero or below shows as --.
        holder.setText(R.id.tvValue, series.getRatio() > 0 ? String.format(Locale.US, "%,.2f", series.getRatio()) : "--");
        // Prefers the Chinese name, falls back to the plain name, and shows nothing when no fund
        // is picked.
        holder.setText(R.id.tv_fund_name, picked == null ? "" : picked.getChineseName() != null ? picked.getChineseName() : picked.getName());
        holder.setImageResource(R.id.selector_icon, android.R.drawable.arrow_down_float);
        holder.getConvertView().setOnClickListener(DropDownClickListener.create(series, holder));
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        return item instanceof Series && item.getType() == type;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
