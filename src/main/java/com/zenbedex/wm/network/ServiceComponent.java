/*
 * Component that supplies the f_2 client through ClientProvider, built from a ServiceModule; a
 * plain ServiceModule is used when none is set. getClient asks the ClientFactory provider each
 * time. With the default module, every call therefore creates a new config and a new client.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.b.json.GsonConverterFactory;

public final class ServiceComponent implements ClientProvider {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!ServiceComponent.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled; }

  private c.a.a_2<com.a.b.x> configProvider;

  private c.a.a_2<com.a.b.f_2> clientProvider;

  private c.a.a_2<GsonConverterFactory> serviceProvider;

  private ServiceComponent(ServiceComponentBuilder builder) {
    assert $assertionsOff || builder != null;
    init(builder);
  }

  public static ServiceComponentBuilder builder() { return new ServiceComponentBuilder(); }

  private void init(ServiceComponentBuilder builder) {
    // configProvider must be created first, because ClientFactory takes it as a constructor
    // argument.
    this.configProvider = ConfigFactory.create(builder.serviceModule);
    this.clientProvider = ClientFactory.create(builder.serviceModule, configProvider);
    // ServiceProvider takes clientProvider, so it can only be created after clientProvider.
    this.serviceProvider = ServiceProvider.create(builder.serviceModule, clientProvider);
  }

  @Override
  public com.a.b.f_2 getClient() { return (com.a.b.f_2) this.clientProvider.b(); }

  public static final class ServiceComponentBuilder {
    private ServiceModule serviceModule;

    private ServiceComponentBuilder() {}

    public ServiceComponentBuilder setServiceModule(ServiceModule serviceModule) {
      if (serviceModule == null) { throw new NullPointerException(); }
      this.serviceModule = serviceModule;
      return this;
    }

    public ServiceComponentBuilder init(ServiceModule serviceModule) {
      return setServiceModule(serviceModule);
    }

    public ClientProvider build() {
      // A missing module is replaced by a new ServiceModule, so builder().build() needs no
      // arguments.
      if (this.serviceModule == null) { this.serviceModule = new ServiceModule(); }
      return new ServiceComponent(this);
    }
    
  }
  
}
