/*
 * Action that JockeyBridgeActivity sets as the reload action of its error layout. Its run calls
 * retryLoad, which hides the error layout and reloads the current URL.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class HostReadyRunnable implements Action {
  private JockeyBridgeActivity host;

  static {
    fixHelper.fixfunc(new int[]{1397, 1398});
  }

  private HostReadyRunnable(JockeyBridgeActivity host) {
    this.host = host;
  }

  // 创建一个新实例
  public static Action create(JockeyBridgeActivity host) {
    return new HostReadyRunnable(host);
  }

  // 重载方法
  @Override
  public void run() {
      host.retryLoad();
  }
}
