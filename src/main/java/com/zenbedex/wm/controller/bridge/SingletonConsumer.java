/*
 * Shared b.a.d.e_2 instance made once in the static block. Its accept casts the input to Throwable
 * and hands it to the static JockeyActivity.handleLoginError, so it holds no activity reference.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class SingletonConsumer implements b.a.d.e_2 {
  private static SingletonConsumer instance = null;

  private SingletonConsumer() {}

  // 初始化
  static {
    fixHelper.fixfunc(new int[]{16277, 16278});
    SingletonConsumer.instance = new SingletonConsumer();
  }

  // 返回一个实例
  public static b.a.d.e_2 getInstance() {
    return SingletonConsumer.instance;
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { JockeyActivity.handleLoginError((Throwable) t); }
}
