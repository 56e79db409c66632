/*
 * Shared, stateless b.a.d.e_2 callback created once in the static block. Its accept only writes a
 * debug log line containing the received value and has no other effect.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import com.ali.fixHelper;

final class NoopConsumer implements b.a.d.e_2 {
  private static NoopConsumer instance = null;

  private NoopConsumer() {}

  // 初始化
  static {
    fixHelper.fixfunc(new int[]{16163, 16164});
    NoopConsumer.instance = new NoopConsumer();
  }

  // 返回一个实例
  public static b.a.d.e_2 getInstance() {
    return NoopConsumer.instance;
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { LogFacade.getLogger(0).d("jockey: ignored %s", t); }
}
