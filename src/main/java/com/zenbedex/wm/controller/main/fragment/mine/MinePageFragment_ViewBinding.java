/*
 * Binds MinePageFragment's four view fields from the given root view once the base binding has
 * run, and sets them back to null on unbind.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class MinePageFragment_ViewBinding<T extends MinePageFragment> extends BaseLoadingFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{18766, 1});
  }

  public MinePageFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an exception naming the field if the layout lacks this id or
    // the view has a different type.
    target.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(source, R.id.failedOrEmptyLayout, "field 'mFailedOrEmptyLayout'", com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", android.widget.ImageView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", android.widget.RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the four fields can still be
    // cleared on it whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();
    target.mFailedOrEmptyLayout = null;
    target.mRecyclerView = null;
    target.ivNotification = null;
    target.rlNotification = null;
  }
}
