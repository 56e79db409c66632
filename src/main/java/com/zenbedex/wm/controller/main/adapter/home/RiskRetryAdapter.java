/*
 * Delegate for rows of type TYPE_RETRY, taken by type alone. It shows the row's index text in
 * tv_hint when set and subscribes a RiskRetryCallback to clicks on the tv_retest view only, not
 * the whole row. A click reaches retry through access$2600, which starts RiskAssessActivity.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;

public class RiskRetryAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{315, 316, 317, 318, 319, 320, 321});
    }

    private void retry(Void v) {
        // The assessment is taken again.
        context.startActivity(RiskAssessActivity.newIntent(context));
    }

    /**
     * Bridge for RiskRetryCallback into the private retry.
     */
    static void access$2600(RiskRetryAdapter adapter, Void v) {
        adapter.retry(v);
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_retry;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // A null index keeps whatever tv_hint already shows.
        if (data.getIndex() != null) {
            holder.setText(R.id.tv_hint, data.getIndex());
        }
        // Each bind adds a new subscription on tv_retest.
        RxView.clicks(holder.getView(R.id.tv_retest)).subscribe(RiskRetryCallback.create(this));
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data.getType() == RiskListFragment.TYPE_RETRY;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    public RiskRetryAdapter(Context context) {
        this.context = context;
    }
    private Context context;
}
