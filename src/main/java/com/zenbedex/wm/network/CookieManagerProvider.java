/*
 * Provider that fetches the CookieManager from a CookieManagerHolder on every b() call.
 * CookieManagerModule creates one per module instance.
 */
package com.zenbedex.wm.network;

import android.webkit.CookieManager;

public final class CookieManagerProvider implements a.a.a_2 {
  
  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!CookieManagerProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private CookieManagerHolder holder;

  public CookieManagerProvider(CookieManagerHolder holder) {
    assert $assertionsOff || holder != null;
    this.holder = holder;
  }

  public CookieManager getCookieManager() { return holder.getCookieManager(); }

  public static a.a.a_2<CookieManager> create(CookieManagerHolder holder) { return new CookieManagerProvider(holder); }

  @Override
  public Object b() {
    // With assertions enabled, the holder is queried twice. With the default holder, both calls
    // return the same CookieManager.getInstance() object.
    if ($assertionsOff || getCookieManager() != null ) { return getCookieManager(); }
    else { throw new AssertionError("@Provides methods must not return null");}
  }
  
}
