/*
 * Delegate for market rows, which are Annotation2 instances of type TYPE_MARKET drawn with
 * item_home_market. It shows the row's text as the title and the point's y as a signed percentage,
 * coloured by its sign.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import android.support.v4.content.ContextCompat;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Annotation2;
import java.util.Locale;

public class RiskNoopAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{470, 471, 472, 473, 474, 475});
    }

    public RiskNoopAdapter() {
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_market;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // A market index: its name and its return since the start of the year (the point's y).
        Annotation2 market = (Annotation2) data;
        // A row without a point shows 0, printed as +0.00%.
        float ytd = market.getPoint() != null ? market.getPoint().getY() : 0f;
        holder.setText(R.id.tv_title, market.getText());
        // A y of 0.0523 prints as +5.23% and -0.012 as -1.20%. Locale.US keeps the dot as the
        // decimal separator whatever the device language.
        holder.setText(R.id.tvValue, String.format(Locale.US, "%+.2f%%", ytd * 100));
        // Zero takes the positive colour.
        holder.setTextColor(R.id.tvValue, ContextCompat.getColor(holder.getContext(),
                ytd >= 0 ? R.color.one_year_return_positive : R.color.one_year_return_negative));
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data instanceof Annotation2 && data.getType() == RiskListFragment.TYPE_MARKET;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
}
