/*
 * Provider that produces a Retrofit through ServerConfig.createRetrofit, pulling one converter
 * factory, one adapter factory and one call factory from its three providers on each b() call.
 * RetrofitComponent wires it last, on top of ConverterFactoryProvider, AdapterFactoryProvider and
 * CallFactoryProvider.
 */
package com.zenbedex.wm.network;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!RetrofitFactory.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private ServerConfig serverConfig;
  private c.a.a_2<Converter.Factory> converterFactoryProvider;
  private c.a.a_2<com.jakewharton.a.a.a.g> adapterProvider;
  private c.a.a_2<d.w> callFactoryProvider;

  public RetrofitFactory(ServerConfig serverConfig, c.a.a_2<Converter.Factory> converterFactoryProvider,
      c.a.a_2<com.jakewharton.a.a.a.g> adapterProvider, c.a.a_2<d.w> callFactoryProvider) {
    assert ($assertionsOff || serverConfig != null);
    this.serverConfig = serverConfig;
    assert ($assertionsOff || converterFactoryProvider != null);
    this.converterFactoryProvider = converterFactoryProvider;
    assert ($assertionsOff || adapterProvider != null);
    this.adapterProvider = adapterProvider;
    assert ($assertionsOff || callFactoryProvider != null);
    this.callFactoryProvider = callFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right. The converter factory, and through it a client, is
   * therefore built before the adapter factory, which comes before the call factory with its
   * OkHttpClient.
   */
  public Retrofit getRetrofit() { return this.serverConfig.createRetrofit(this.converterFactoryProvider.b(), this.adapterProvider.b(), this.callFactoryProvider.b()); }

  public static a.a.a_2<Retrofit> create(ServerConfig serverConfig, c.a.a_2<Converter.Factory> converterFactoryProvider, c.a.a_2<com.jakewharton.a.a.a.g> adapterProvider, c.a.a_2<d.w> callFactoryProvider) { return new RetrofitFactory(serverConfig, converterFactoryProvider, adapterProvider, callFactoryProvider); }

  @Override
  public Object b() {
    // With assertions enabled, this builds two complete Retrofit instances per call, one used only
    // for the null check.
    if (($assertionsOff || getRetrofit() != null)) { return getRetrofit(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
  
}
