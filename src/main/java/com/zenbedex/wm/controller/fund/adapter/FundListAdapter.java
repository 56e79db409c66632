package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.CommonAdapter;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.b.bean.TextPairBean;

import java.util.List;

/**
 * Adapter over TextPairBean rows. The context and list go straight to CommonAdapter, and only
 * per-row binding is declared here.
 */
public class FundListAdapter extends CommonAdapter<TextPairBean> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10287, 10288, 10289});
    }

    public FundListAdapter(Context context, List<TextPairBean> items) {
        super(context, items);
    }

    @Override
    protected native void convert(ViewHolder holder, TextPairBean item, int position);

}
