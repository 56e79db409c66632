/*
 * Binds MarketScanDetailFragment's grid list after its base loading binding has run; no unbind()
 * is declared here, so the inherited one decides whether mRecyclerView is cleared.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

public class MarketScanDetailFragment_ViewBinding<T extends MarketScanDetailFragment> extends BaseLoadingFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{13367, 1});
  }

  @UiThread
  public MarketScanDetailFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }
}
