/*
 * Runnable that FailedOrEmptyLayout.showFailed posts to its main-thread Handler; when it runs it
 * applies the failed state, unless a later state call removed it first.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;

final class LayoutHideTask implements Runnable {
  private FailedOrEmptyLayout layout;

  static {
    fixHelper.fixfunc(new int[]{10514, 10515});
  }

  private LayoutHideTask(FailedOrEmptyLayout layout) {
    this.layout = layout;
  }

  public static Runnable of(FailedOrEmptyLayout layout) {
    return new LayoutHideTask(layout);
  }

  @Override
  public void run() {
    // the failed state, on the main thread (see showFailed)
    FailedOrEmptyLayout.accessApplyFailed(layout);
  }
}
