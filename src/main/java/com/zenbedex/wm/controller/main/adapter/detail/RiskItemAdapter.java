/*
 * Row delegate for RiskDetail rows of a given type that adds a collapsible detail line. Binding
 * fills the title and value, hides the detail line, records it in detailViews under the row and
 * subscribes two callbacks. RiskItemCallbackA on the whole row reaches showDetail, and
 * RiskItemCallbackB on the detail line reaches hideDetail. Both methods look the view up in
 * detailViews, so they act only on rows bound earlier.
 */
package com.zenbedex.wm.controller.main.adapter.detail;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;
import android.view.View;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import java.util.HashMap;
import java.util.Map;

public class RiskItemAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1763, 1764, 1765, 1766, 1767, 1768, 1769, 1770});
    }

    // The detail line of each row shown, by its row.
    private final Map<RiskDetail, View> detailViews = new HashMap<>();

    @Override
    public int getItemCount() {
        return R.layout.item_rebalance_class;
    }

    /**
     * Bridge for RiskItemCallbackA into the private showDetail.
     */
    static void access$2600(RiskItemAdapter adapter, RiskDetail detail, Void v) {
        adapter.showDetail(detail, v);
    }

    /**
     * Bridge for RiskItemCallbackB into the private hideDetail.
     */
    static void access$2700(RiskItemAdapter adapter, RiskDetail detail, Void v) {
        adapter.hideDetail(detail, v);
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // An asset class: its name and its weights; a tap shows what to do about it, a tap on
        // that hides it again.
        RiskDetail detail = (RiskDetail) data;
        holder.setText(R.id.tv_title, detail.getName());
        holder.setText(R.id.tvValue, detail.getCode());
        View detailView = holder.getView(R.id.tv_hint_detail);
        // The line is hidden on every bind, so a reused row view starts collapsed whatever an
        // earlier row left showing.
        detailView.setVisibility(View.GONE);
        // Entries are keyed by the row object, so lookups depend on RiskDetail's equals and
        // hashCode, and a later bind of an equal row replaces the entry.
        detailViews.put(detail, detailView);
        RxView.clicks(holder.getConvertView()).subscribe(RiskItemCallbackA.create(this, detail));
        RxView.clicks(detailView).subscribe(RiskItemCallbackB.create(this, detail));
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data instanceof RiskDetail && data.getType() == type;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    private void showDetail(RiskDetail detail, Void v) {
        View view = detailViews.get(detail);
        // A missing entry or a detail line that is not a TextView does nothing. Otherwise the text
        // is built from smart_rebalance_detail, with the name and code as its two arguments.
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(context.getString(R.string.smart_rebalance_detail, detail.getName(), detail.getCode()));
            view.setVisibility(View.VISIBLE);
        }
    }
    private void hideDetail(RiskDetail detail, Void v) {
        View view = detailViews.get(detail);
        // A row that was never bound has no entry, and hiding it then does nothing.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
    public RiskItemAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
