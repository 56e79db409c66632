/*
 * Binds each TextPairBean in a list to an item_text_pair row through CommonAdapter's convert
 * callback. The first string is shown as the label and the second as the value.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.CommonAdapter;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.b.bean.TextPairBean;

import java.util.List;

public class FundListAdapter extends CommonAdapter<TextPairBean> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10287, 10288, 10289});
    }

    public FundListAdapter(Context context, List<TextPairBean> items) {
        super(context, R.layout.item_text_pair, items);
    }

    @Override
    protected void convert(ViewHolder holder, TextPairBean item, int position) {
        // A null label or value is shown as an empty string instead of being passed to setText.
        holder.setText(R.id.tv_label, item.getFirst() == null ? "" : item.getFirst());
        holder.setText(R.id.tv_value, item.getSecond() == null ? "" : item.getSecond());
    }

}
