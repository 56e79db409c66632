/*
 * Provider that builds the call factory with ServerConfig.createCallFactory, taking a fresh value
 * from the HTTP-client provider and from the CookieStore provider each time b() runs.
 * RetrofitComponent passes it HttpClientProvider and SettingsProvider, and RetrofitFactory
 * consumes its result.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.api.client.CookieStore;

public final class CallFactoryProvider implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!CallFactoryProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;

  }

  private ServerConfig serverConfig;

  private c.a.a_2<d.t> httpClientProvider;

  private c.a.a_2<CookieStore> settingsProvider;

  public CallFactoryProvider(ServerConfig serverConfig, c.a.a_2<d.t> httpClientProvider,
      c.a.a_2<CookieStore> settingsProvider) {
    assert (($assertionsOff) || serverConfig != null);
    this.serverConfig = serverConfig;
    assert ($assertionsOff || httpClientProvider != null);
    this.httpClientProvider = httpClientProvider;
    assert ($assertionsOff || settingsProvider != null);
    this.settingsProvider = settingsProvider;
  }

  public d.w getCallFactory() {
    // createCallFactory builds a new OkHttpClient on each call, so every getCallFactory result
    // wraps its own client, with the timeouts, cookie jar and interceptor set there.
    return this.serverConfig.createCallFactory(this.httpClientProvider.b(), this.settingsProvider.b());
  }

  public static a.a.a_2<d.w> create(ServerConfig serverConfig, c.a.a_2<d.t> httpClientProvider, c.a.a_2<CookieStore> settingsProvider) {
    return new CallFactoryProvider(serverConfig, httpClientProvider, settingsProvider);
  }

  @Override
  public Object b() {
    // A null result throws AssertionError only when assertions are enabled, and in that case the
    // whole client is built twice.
    if (($assertionsOff || getCallFactory() != null)) { return getCallFactory(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
  
}
