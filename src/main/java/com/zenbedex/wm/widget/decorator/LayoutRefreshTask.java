/*
 * Runnable that FailedOrEmptyLayout.refresh posts to its main-thread Handler; when it runs it
 * applies the loading state, unless a later state call removed it first.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;

final class LayoutRefreshTask implements Runnable {
  private FailedOrEmptyLayout layout;

  static {
    fixHelper.fixfunc(new int[]{10460, 10461});
  }

  private LayoutRefreshTask(FailedOrEmptyLayout layout) {
    this.layout = layout;
  }

  public static Runnable of(FailedOrEmptyLayout layout) {
    return new LayoutRefreshTask(layout);
  }

  @Override
  public void run() {
    FailedOrEmptyLayout.accessApplyLoading(layout);
  }
}
