/*
 * Provider that asks ServerConfig.createHttpClient for a value each time b() runs.
 * RetrofitComponent passes it to CallFactoryProvider, where the result is added as an OkHttp
 * interceptor.
 */
package com.zenbedex.wm.network;

public final class HttpClientProvider implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!HttpClientProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
      $assertionsOff = disabled;
  }

  private ServerConfig serverConfig;

  public HttpClientProvider(ServerConfig serverConfig) {
    assert ($assertionsOff || serverConfig != null);
    this.serverConfig = serverConfig;
  }

  /**
   * A new ChainedInterceptor or DefaultInterceptor is built on every call; which one depends on
   * whether ServerConfig holds any progress listener.
   */
  public d.t getHttpClient() { return this.serverConfig.createHttpClient(); }

  public static a.a.a_2<d.t> create(ServerConfig serverConfig) { return new HttpClientProvider(serverConfig); }

  @Override
  public Object b() {
    if (($assertionsOff || getHttpClient() != null)) { return getHttpClient(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
  
}
