/*
 * Component that assembles a Retrofit instance from a ServerConfig and a ClientProvider. init
 * chains providers in this order: the HTTP client and cookie store feed the call factory, the
 * client feeds the converter factory, and the converter, adapter and call factories feed
 * RetrofitFactory. None of the providers wired here keeps its result, so each getRetrofit call
 * builds a new Retrofit backed by a new OkHttpClient.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.api.client.CookieStore;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitComponent
  implements RetrofitProvider
{
  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!RetrofitComponent.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private c.a.a_2<CookieStore> serviceProvider;

  private c.a.a_2<Converter.Factory> converterFactoryProvider;

  private c.a.a_2<com.jakewharton.a.a.a.g> adapterProvider;

  private c.a.a_2<d.t> okHttpClientProvider;

  private c.a.a_2<com.a.b.f_2> clientProvider;

  private c.a.a_2<d.w> callFactoryProvider;

  private c.a.a_2<Retrofit> retrofitProvider;

  private RetrofitComponent(RetrofitComponentBuilder builder) {
    assert ($assertionsOff || builder != null);
    init(builder);
  }

  public static RetrofitComponentBuilder builder() { return new RetrofitComponentBuilder(); }

  private void init(final RetrofitComponentBuilder builder) {
    // Supplies the client of the ClientProvider dependency
    this.clientProvider = new a.a.a_2() {

      // This initializer copies builder.clientProvider when the anonymous object is created. As a
      // result, b() always delegates to the ClientProvider set before build, and asks it for a
      // client on every call.
      private ClientProvider client = builder.clientProvider;

      public com.a.b.f_2 getClient() { return client.getClient(); }

      @Override
      public Object b() { return getClient(); }

    };
    // Order matters: each provider must exist before the providers that take it, or a null
    // argument fails the constructor assertions when they are enabled. For example, creating
    // callFactoryProvider before okHttpClientProvider would hand it null.
    this.serviceProvider = SettingsProvider.create(builder.serverConfig);
    this.okHttpClientProvider = HttpClientProvider.create(builder.serverConfig);
    this.callFactoryProvider = CallFactoryProvider.create(builder.serverConfig, okHttpClientProvider, serviceProvider);
    this.adapterProvider = AdapterFactoryProvider.create(builder.serverConfig);
    this.converterFactoryProvider = ConverterFactoryProvider.create(builder.serverConfig, clientProvider);
    // RetrofitFactory comes last because it needs the converter, adapter and call-factory
    // providers assigned above.
    this.retrofitProvider = RetrofitFactory.create(builder.serverConfig, converterFactoryProvider, adapterProvider, callFactoryProvider);
  }

  @Override
  public Retrofit getRetrofit() { return (Retrofit) this.retrofitProvider.b(); }

  public static final class RetrofitComponentBuilder {
    private ServerConfig serverConfig;
    private ClientProvider clientProvider;

    private RetrofitComponentBuilder() { }

    public RetrofitComponentBuilder setServerConfig(ServerConfig serverConfig) {
      if (serverConfig == null) { throw new NullPointerException(); }
      this.serverConfig = serverConfig;
      return this;
    }

    public RetrofitComponentBuilder setClientProvider(ClientProvider clientProvider) {
      if (clientProvider == null) { throw new NullPointerException(); }
      this.clientProvider = clientProvider;
      return this;
    }

    public RetrofitComponentBuilder config(ServerConfig serverConfig) {
      return setServerConfig(serverConfig);
    }

    public RetrofitComponentBuilder init(ClientProvider clientProvider) {
      return setClientProvider(clientProvider);
    }

    public RetrofitProvider build() {
      // build requires clientProvider. serverConfig must also be set before build, because every
      // provider created in init calls into it.
      if (this.clientProvider == null) {
        throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
      }
      return new RetrofitComponent(this);
    }
  }
}
