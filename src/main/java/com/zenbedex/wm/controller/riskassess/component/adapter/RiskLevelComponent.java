/*
 * Shows the risk-level row. The level string from the item's getIndex is mapped by RiskLevelHelper
 * to a text and, only for levels the helper deems valid, to an image and a description. The
 * component keeps no state besides the context and reacts to no taps.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * A row kind of the assessment list; it holds only the context.
 */
public class RiskLevelComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{639, 640, 641, 642, 643, 644});
    }

    public RiskLevelComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_level;
    }

    // The investor type of the risk level, with its picture and description.
    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        String level = object.getIndex();
        // The text is set before the validity check, so it is written for any level string.
        holder.setText(R.id.tv_risk_level, RiskLevelHelper.getLevelTextId(level));
        // The image and description are looked up only for levels that the helper accepts.
        if (RiskLevelHelper.isValidLevel(level)) {
            holder.setImageResource(R.id.iv_risk_level, RiskLevelHelper.getLevelImageId(level));
            holder.setText(R.id.tv_risk_level_desc, RiskLevelHelper.getLevelDescId(level));
        }
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // Only the type is checked, since bindItem needs nothing beyond ErrorResponse.
        return data.getType() == RiskAssessAdapter.TYPE_LEVEL;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

}
