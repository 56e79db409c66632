/*
 * Provider that hands out the adapter factory built by ServerConfig.createAdapterFactory, asking
 * the config again on every b() call. RetrofitComponent wires it into RetrofitFactory.
 */
package com.zenbedex.wm.network;

public final class AdapterFactoryProvider implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!AdapterFactoryProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private ServerConfig serverConfig;

  public AdapterFactoryProvider(ServerConfig serverConfig) {
    assert ($assertionsOff || serverConfig != null);
    this.serverConfig = serverConfig;
  }

  public com.jakewharton.a.a.a.g getAdapterFactory() { return this.serverConfig.createAdapterFactory(); }

  public static a.a.a_2<com.jakewharton.a.a.a.g> create(ServerConfig serverConfig) { return new AdapterFactoryProvider(serverConfig); }

  @Override
  public Object b() {
    // With assertions enabled, the factory is requested twice: once for the null check and once
    // for the value returned. With assertions disabled, a null result passes through unchecked.
    if (($assertionsOff || getAdapterFactory() != null)) { return getAdapterFactory(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
  
}
