/*
 * Delegate for tag rows, which are StringListBean instances of type TYPE_TAGS. Each bind fills
 * linear_layout_container with one TextView per value, inflated from item_home_tag, and subscribes
 * a RiskTagCallback to each. A tap on any tag comes back through access$2600 to showTag, which
 * opens ProductCenterActivity.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.StringListBean;
import com.zenbedex.wm.controller.fund.ProductCenterActivity;

public class RiskTagAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{212, 213, 214, 215, 216, 217, 218, 219});
    }

    @Override
    public int getItemCount() {
        return R.layout.item_home_tags;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        LinearLayout container = holder.getView(R.id.linear_layout_container);
        // The container is cleared first, so a reused row does not keep the tags of the row it
        // showed before.
        container.removeAllViews();
        for (String tag : ((StringListBean) data).getValues()) {
            // Inflated with the container as parent but not attached, so its layout params suit
            // the LinearLayout; addView then attaches it.
            TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_tag, container, false);
            tagView.setText(tag);
            container.addView(tagView);
            // Each tag gets its own subscription holding its text.
            bindTag(tagView, tag);
        }
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data instanceof StringListBean && data.getType() == RiskListFragment.TYPE_TAGS;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    private void bindTag(View view, String tag) {
        RxView.clicks(view).subscribe(RiskTagCallback.create(this, tag));
    }

    static void access$2600(RiskTagAdapter adapter, String tag, Void v) {
        adapter.showTag(tag, v);
    }
    private void showTag(String tag, Void v) {
        // The tags name products and themes: the product center shows them.
        context.startActivity(new Intent(context, ProductCenterActivity.class));
    }
    public RiskTagAdapter(Context context) {
        this.context = context;
    }
    private Context context;
}
