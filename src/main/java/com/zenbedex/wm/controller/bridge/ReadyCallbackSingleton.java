/*
 * Single shared ReadyCallback built in the static initializer; its onReady only writes a debug log
 * line. Passed to JockeyBridgeActivity.setReadyCallback, it logs once for each page that becomes
 * ready in any instance.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import com.ali.fixHelper;

final class ReadyCallbackSingleton implements JockeyBridgeActivity.ReadyCallback {
  private static ReadyCallbackSingleton instance = null;

  private ReadyCallbackSingleton() {}

  // 初始化
  static {
    fixHelper.fixfunc(new int[]{18708, 18709});
    ReadyCallbackSingleton.instance = new ReadyCallbackSingleton();
  }

  // 返回一个实例
  public static JockeyBridgeActivity.ReadyCallback getInstance() {
    return ReadyCallbackSingleton.instance;
  }

  // 实现父类的方法
  @Override
  public void onReady() { LogFacade.getLogger(0).d("jockey: page ready"); }
}
