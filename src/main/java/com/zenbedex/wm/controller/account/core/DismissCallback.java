/*
 * One shared ReadyCallback, created when the class loads, that navigateToOpenAccount registers on
 * JockeyBridgeActivity; onReady sets the bridge's ready callback back to null.
 */
package com.zenbedex.wm.controller.account.core;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;

final class DismissCallback implements JockeyBridgeActivity.ReadyCallback {
  private static DismissCallback instance = null;
  
  private DismissCallback() {
  
  }
  
  static {
    fixHelper.fixfunc(new int[]{5133, 5134});
    instance = new DismissCallback();
  }
  
  public static JockeyBridgeActivity.ReadyCallback getInstance() {
    return instance;
  }
  
  @Override
  public void onReady() { JockeyBridgeActivity.setReadyCallback(null); }
}
