/*
 * Row delegate for RiskDetail rows whose type equals the one given at construction. It supplies
 * the item_model_summary layout, fills the title and value from the row, and subscribes a
 * RiskDetailCallback to clicks on the whole row. Each click comes back through access$2600 to
 * showDetail, which opens FundDetailActivity with the row's index and name.
 */
package com.zenbedex.wm.controller.main.adapter.detail;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.FundDetailActivity;

public class RiskDetailAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1400, 1401, 1402, 1403, 1404, 1405, 1406});
    }

    @Override
    public int getItemCount() {
        // The value handed back is the row's layout resource id.
        return R.layout.item_model_summary;
    }

    /**
     * Static bridge so that RiskDetailCallback, a separate class, can reach the private
     * showDetail.
     */
    static void access$2600(RiskDetailAdapter adapter, RiskDetail detail, Void v) {
        adapter.showDetail(detail, v);
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // A fund of the model with its weight; a tap opens the fund.
        RiskDetail detail = (RiskDetail) data;
        holder.setText(R.id.tv_title, detail.getName());
        holder.setText(R.id.tvValue, detail.getCode());
        RxView.clicks(holder.getConvertView()).subscribe(RiskDetailCallback.create(this, detail));
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        // isItemEnabled accepts only ErrorResponse instances, so the rows this delegate claims
        // pass this cast.
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        // Both the RiskDetail class and the type number must match, so RiskDetail rows can also go
        // to RiskItemAdapter under a different type.
        return data instanceof RiskDetail && data.getType() == type;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    private void showDetail(RiskDetail detail, Void v) {
        // The row's index holds the fund's product id.
        if (detail.getIndex() != null && !detail.getIndex().isEmpty()) {
            context.startActivity(FundDetailActivity.createIntent(context, detail.getIndex(), detail.getName()));
        }
    }
    public RiskDetailAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
