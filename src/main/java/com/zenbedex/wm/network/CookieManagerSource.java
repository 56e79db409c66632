/*
 * Contract through which callers obtain a CookieManager; CookieManagerModule implements it.
 */
package com.zenbedex.wm.network;

import android.webkit.CookieManager;

public interface CookieManagerSource {

  public CookieManager getCookieManager();
  
}
