/*
 * Provider that wraps the client from its client provider in a GsonConverterFactory through
 * ServiceModule.createService, requesting a fresh client on every b() call. ServiceComponent
 * constructs it from its ClientFactory provider.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.b.json.GsonConverterFactory;

public final class ServiceProvider implements a.a.a_2 {


  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!ServiceProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private ServiceModule serviceModule;

  private c.a.a_2<com.a.b.f_2> clientProvider;

  public ServiceProvider(ServiceModule serviceModule, c.a.a_2<com.a.b.f_2> clientProvider) {
    assert ($assertionsOff || serviceModule != null);
    this.serviceModule = serviceModule;
    assert ($assertionsOff || clientProvider != null);
    this.clientProvider = clientProvider;
  }

  /**
   * With the default ServiceModule and ClientFactory, each call builds a new config, a new client
   * and a new converter factory.
   */
  public GsonConverterFactory getService() { return this.serviceModule.createService(this.clientProvider.b()); }

  public static a.a.a_2<GsonConverterFactory> create(ServiceModule serviceModule,
      c.a.a_2<com.a.b.f_2> clientProvider) {
    return new ServiceProvider(serviceModule, clientProvider);
  }

  @Override
  public Object b() {
    if (($assertionsOff || getService() != null)) { return getService(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
  
}
