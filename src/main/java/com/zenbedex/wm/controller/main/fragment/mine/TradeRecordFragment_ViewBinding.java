/*
 * Runs the base BaseLoadingFragment binding first, then looks up TradeRecordFragment's recycler
 * view, which must exist in the layout with that id and type.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class TradeRecordFragment_ViewBinding<T extends TradeRecordFragment> extends BaseLoadingFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{8053, 1});
  }

  public TradeRecordFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);

  }
}
