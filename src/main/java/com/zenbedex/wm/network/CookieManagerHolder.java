/*
 * Default source of the WebView CookieManager; it returns the process-wide instance from
 * CookieManager.getInstance.
 */
package com.zenbedex.wm.network;

import android.webkit.CookieManager;

public class CookieManagerHolder {
  
  public CookieManagerHolder() { }
  
  public CookieManager getCookieManager() { return CookieManager.getInstance(); }
  
}
