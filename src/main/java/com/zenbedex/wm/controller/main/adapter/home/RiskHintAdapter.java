/*
 * Delegate for hint rows, which are Label instances of type TYPE_HINT. It puts the label's text in
 * tv_hint and subscribes a RiskHintCallback to row clicks. A click comes back through access$2600
 * to showHint. showHint opens a BottomListDialog built from unified_dialog_single_button, holding
 * the same text and one button labelled from verification_i_know.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Label;

public class RiskHintAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{440, 441, 442, 443, 444, 445, 446, 447});
    }

    @Override
    public int getItemCount() {
        return R.layout.item_home_hint;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        String hint = ((Label) data).getText();
        holder.setText(R.id.tv_hint, hint);
        // The text also goes to the click callback, so the dialog shows what this row was bound
        // with.
        bindHint(holder.getConvertView(), hint);
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data instanceof Label && data.getType() == RiskListFragment.TYPE_HINT;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    /**
     * A new subscription is made on every bind of the view.
     */
    private void bindHint(View view, String tag) {
        RxView.clicks(view).subscribe(RiskHintCallback.create(this, tag));
    }

    /**
     * Bridge for RiskHintCallback into the private showHint.
     */
    static void access$2600(RiskHintAdapter adapter, String tag, Void v) {
        adapter.showHint(tag, v);
    }
    private void showHint(String tag, Void v) {
        // The row shows the hint cut short; a tap shows all of it.
        new BottomListDialog(context, R.layout.unified_dialog_single_button)
                .setText(R.id.tv_hint, tag)
                .setText(R.id.tv_btn, R.string.verification_i_know)
                .setOnClick(R.id.tv_btn, null)
                .show();
    }
    public RiskHintAdapter(Context context) {
        this.context = context;
    }
    private Context context;
}
