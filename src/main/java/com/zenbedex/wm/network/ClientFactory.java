/*
 * Provider that builds the f_2 instance by passing the value from the config provider to
 * ServiceModule.createClient. ServiceComponent chains ConfigFactory into it and reads its result
 * through getClient.
 */
package com.zenbedex.wm.network;

public final class ClientFactory implements a.a.a_2 {
  
  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!ClientFactory.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
      $assertionsOff = disabled;
  }

  private ServiceModule serviceModule;

  private c.a.a_2<com.a.b.x> configProvider;

  public ClientFactory(ServiceModule serviceModule, c.a.a_2<com.a.b.x> configProvider) {
    assert ($assertionsOff || serviceModule != null);
    this.serviceModule = serviceModule;
    assert ($assertionsOff || configProvider != null);
    this.configProvider = configProvider;
  }

  /**
   * The config provider is asked again on every call. With the default ServiceModule, this means
   * every client gets its own newly made NumberStringAdapterFactory.
   */
  public com.a.b.f_2 getClient() { return this.serviceModule.createClient(this.configProvider.b()); }
  
  public static a.a.a_2<com.a.b.f_2> create(ServiceModule serviceModule, c.a.a_2<com.a.b.x> configProvider) { return new ClientFactory(serviceModule, configProvider); }

  @Override
  public Object b() {
    if (($assertionsOff || getClient() != null)) { return getClient(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
  
}
