/*
 * Shared b.a.d.e_2 instance built in the static initializer. Its accept only writes a debug log
 * line with the received value and it keeps no state, so one instance can be reused by any number
 * of callers.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import com.ali.fixHelper;

final class SingletonRefreshConsumer implements b.a.d.e_2 {
  private static SingletonRefreshConsumer instance = null;

  private SingletonRefreshConsumer() {}

  // 初始化
  static {
    fixHelper.fixfunc(new int[]{15966, 15967});
    SingletonRefreshConsumer.instance = new SingletonRefreshConsumer();
  }

  // 返回一个实例
  public static b.a.d.e_2 getInstance() {
    return SingletonRefreshConsumer.instance;
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { LogFacade.getLogger(0).d("jockey: event sent %s", t); }
}
