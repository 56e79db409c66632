/*
 * Shows a tag row whose text is the item's getIndex, for items of type TYPE_TAG. The component
 * keeps no state besides the context, and nothing in the row reacts to taps.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * A row kind of the assessment list; it holds only the context.
 */
public class RiskTagComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{625, 626, 627, 628, 629, 630});
    }

    public RiskTagComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_tag;
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        // No cast, so any ErrorResponse of that type can be shown.
        holder.setText(R.id.tv_risk_tag, object.getIndex());
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // Only the type is checked, which matches the lack of a cast in bindItem.
        return data.getType() == RiskAssessAdapter.TYPE_TAG;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

}
