/*
 * Component that exposes the WebView CookieManager through the CookieManagerSource interface. A
 * builder collects an optional CookieManagerHolder and substitutes a default one when none is
 * given. The private constructor wraps that holder in a CookieManagerProvider, and every
 * getCookieManager call goes through the provider to the holder.
 */
package com.zenbedex.wm.network;

import android.webkit.CookieManager;

public final class CookieManagerModule implements CookieManagerSource {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!CookieManagerModule.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private c.a.a_2<CookieManager> cookieManagerProvider;

  private CookieManagerModule(CookieManagerModuleBuilder builder) {
    assert $assertionsOff || builder != null;
    init(builder);
  }

  private void init(CookieManagerModuleBuilder builder) {
    // The holder is read from the builder once, at construction, so later changes to the builder
    // never reach this instance.
    this.cookieManagerProvider = new CookieManagerProvider(builder.cookieManagerSource);
  }

  public static CookieManagerModuleBuilder builder() { return new CookieManagerModuleBuilder(); }

  @Override
  public CookieManager getCookieManager() { return cookieManagerProvider.b(); }

  public static final class CookieManagerModuleBuilder {

    private CookieManagerHolder cookieManagerSource;

    private CookieManagerModuleBuilder() { }

    public CookieManagerModuleBuilder setCookieManagerSource(CookieManagerHolder cookieManager) {
      // A null holder is rejected immediately with NullPointerException rather than being left for
      // build to replace.
      if (cookieManager == null) { throw new NullPointerException(); }
      this.cookieManagerSource = cookieManager;
      return this;
    }

    public CookieManagerModuleBuilder init(CookieManagerHolder cookieManager) {
      return setCookieManagerSource(cookieManager);
    }

    public CookieManagerSource build() {
      // Unlike the preference components, a missing holder is not an error here: a plain
      // CookieManagerHolder is supplied instead.
      if (this.cookieManagerSource == null) { this.cookieManagerSource = new CookieManagerHolder(); }
      return new CookieManagerModule(this);
    }
    
  }
  
}
