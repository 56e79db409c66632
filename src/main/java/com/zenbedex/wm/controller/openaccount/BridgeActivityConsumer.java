/*
 * Subscribed to the scanIdCard bridge event. It casts each value to b_2 and calls
 * AccountBridgeActivity.openIdCardScan with it.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class BridgeActivityConsumer implements b.a.d.e_2 {
  private AccountBridgeActivity activity;

  static {
    fixHelper.fixfunc(new int[]{17552, 17553});
  }

  private BridgeActivityConsumer(AccountBridgeActivity activity) {
    this.activity = activity;
  }

  public static b.a.d.e_2 create(AccountBridgeActivity activity) {
    return new BridgeActivityConsumer(activity);
  }

  @Override
  public void accept(Object value) {
      activity.openIdCardScan((com.jockeyjs.support.b_2) value);
  }
}
