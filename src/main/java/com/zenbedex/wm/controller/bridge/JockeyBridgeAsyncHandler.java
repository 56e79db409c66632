/*
 * Handler that createEventObservable uses when async is true. For each page event, a wraps the
 * data map and the reply callback in a com.jockeyjs.support.b_2 and emits it into the stored
 * subject; params is not used.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

import java.util.Map;

class JockeyBridgeAsyncHandler extends com.jockeyjs.d_2 {
  JockeyBridgeActivity activity;
  b.a.i.a_2 emitter;

  static {
    fixHelper.fixfunc(new int[]{4315, 4316});
  }

  // 重载方法
  @Override
  protected void a(Map<Object, Object> data, Map<Object, Object> params, com.jockeyjs.e_2.a_2 successCallback) {
      emitter.a(new com.jockeyjs.support.b_2(data, successCallback));
  }

  JockeyBridgeAsyncHandler(JockeyBridgeActivity activity, b.a.i.a_2 emitter) {
    this.activity = activity;
    this.emitter = emitter;
  }
}
