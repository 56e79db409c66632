/*
 * Shows the header row's text, taken from the item's getIndex, and subscribes a
 * RiskHeaderClickListener to clicks on the whole row. A click comes back through access$2600 to
 * handleResult, which shows a toast with a fixed tip string.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row component of the assessment's header; a tap on it tells what the assessment is for.
 */
public class RiskHeaderComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718});
    }

    public RiskHeaderComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_header;
    }

    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        // No cast is needed, so any ErrorResponse of type TYPE_HEADER can be shown.
        holder.setText(R.id.tv_risk_header, object.getIndex());
        attachView(holder.getConvertView(), object);
    }

    private void attachView(View extend, Object obj) {
        RxView.clicks(extend).subscribe(RiskHeaderClickListener.create(this, obj));
    }

    /**
     * Package-visible so that RiskHeaderClickListener can reach the private handleResult.
     */
    static void access$2600(RiskHeaderComponent owner, Object obj, Void aVoid) {
        owner.handleResult(obj, aVoid);
    }

    // A tap on the header tells what the assessment is for.
    private void handleResult(Object obj, Void aVoid) {
        // The clicked item and the event are not used, so every header shows the same tip.
        ToastBuilder.makeText(context, R.string.risk_assess_header_tip).show();
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // Only the type is checked, since bindItem uses nothing beyond ErrorResponse.
        return data.getType() == RiskAssessAdapter.TYPE_HEADER;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

}
