/*
 * Provider that returns ServiceModule.getConfig on every b() call. ServiceComponent feeds its
 * output to ClientFactory.
 */
package com.zenbedex.wm.network;

public final class ConfigFactory implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!ConfigFactory.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private ServiceModule serviceModule;

  public ConfigFactory(ServiceModule serviceModule) {
    assert ($assertionsOff || serviceModule != null);
    this.serviceModule = serviceModule;
  }

  public com.a.b.x getConfig() { return this.serviceModule.getConfig(); }

  public static a.a.a_2<com.a.b.x> create(ServiceModule serviceModule) { return new ConfigFactory(serviceModule); }

  @Override
  public Object b() {
    // With the default ServiceModule, each call creates a new NumberStringAdapterFactory. With
    // assertions enabled, two are made per b(): one checked for null and one returned.
    if (($assertionsOff || getConfig() != null)) { return getConfig(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
}
