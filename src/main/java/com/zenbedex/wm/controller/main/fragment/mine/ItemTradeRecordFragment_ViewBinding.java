/*
 * Fills ItemTradeRecordFragment's recycler view from its inflated layout, after the base class
 * constructor has run.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class ItemTradeRecordFragment_ViewBinding<T extends ItemTradeRecordFragment> extends BaseLoadingFragment_ViewBinding<T> {
    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{6675, 1});
    }

    public ItemTradeRecordFragment_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws an exception naming the field when the layout has no
        // recycler_view or the view is of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
    }
}
