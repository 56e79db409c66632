/*
 * Provider that turns the f_2 instance from its client provider into a Retrofit Converter.Factory
 * through ServerConfig.createConverterFactory. In RetrofitComponent, the client provider delegates
 * to the externally supplied ClientProvider.
 */
package com.zenbedex.wm.network;

import retrofit2.Converter;

public final class ConverterFactoryProvider implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!ConverterFactoryProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private ServerConfig serverConfig;

  private c.a.a_2<com.a.b.f_2> clientProvider;

  public ConverterFactoryProvider(ServerConfig serverConfig, c.a.a_2<com.a.b.f_2> clientProvider) {
    assert ($assertionsOff || serverConfig != null);
    this.serverConfig = serverConfig;
    assert ($assertionsOff || clientProvider != null);
    this.clientProvider = clientProvider;
  }

  /**
   * A fresh client is requested on every call and handed to the project's
   * GsonConverterFactory.create, so no converter factory is reused between calls.
   */
  public Converter.Factory getConverterFactory() { return this.serverConfig.createConverterFactory((com.a.b.f_2)clientProvider.b()); }

  public static a.a.a_2<Converter.Factory> create(ServerConfig serverConfig, c.a.a_2<com.a.b.f_2> clientProvider){ return new ConverterFactoryProvider(serverConfig, clientProvider); }

  @Override
  public Object b() {
    // With assertions enabled, the client and the converter factory are each produced twice per
    // b(); only the second pair is returned.
    if (($assertionsOff || getConverterFactory() != null)) { return getConverterFactory(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }

}
