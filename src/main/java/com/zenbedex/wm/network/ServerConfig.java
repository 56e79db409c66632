/*
 * Holds the connection settings behind the Retrofit stack and builds each piece of it. The pieces
 * are the cookie store, the interceptor, an OkHttpClient wrapped as the call factory, the
 * converter and adapter factories, and finally Retrofit itself, with a base URL resolved from host
 * by AppDataStore. Each provider in this package calls one of these factory methods, and
 * AcceptAllHostnameVerifier routes its check back through verifyHostname.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.api.client.CookieStore;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.net.intercept.DefaultInterceptor;
import com.zenbedex.wm.net.intercept.progress.ChainedInterceptor;
import com.zenbedex.wm.net.intercept.progress.ProgressListener;
import com.zenbedex.wm.b.json.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServerConfig {   
  private String host;
  private int port;
  /**
   * Zero unless the three-int constructor set it. Only a positive value overrides port for the
   * read and write timeouts.
   */
  private int timeout;
  private ProgressListener loggingConfig;
  private ProgressListener authConfig;

  public ServerConfig(String h, int p) {
    this.host = h;
    this.port = p;
  }

  public ServerConfig(String h, int p, int to) {
    this(h, p);
    this.timeout = to;
  }

  /**
   * This constructor leaves timeout at 0, so all three OkHttp timeouts use port.
   */
  public ServerConfig(String h, int p, ProgressListener logging, ProgressListener auth) {
    this.host = h;
    this.port = p;
    this.loggingConfig = logging;
    this.authConfig = auth;
  }

  /**
   * A new CookieStore is returned on every call. SettingsProvider passes it to createCallFactory,
   * where it becomes the cookie jar.
   */
  public CookieStore getSettings() { return new CookieStore(); }

  /**
   * Progress listeners, when given, are reported through a ChainedInterceptor; otherwise requests
   * are only logged.
   */
  public d.t createHttpClient() {
    // Either listener alone selects ChainedInterceptor; the other one is passed along as null.
    if (this.loggingConfig != null || this.authConfig != null) {
      return new ChainedInterceptor(this.loggingConfig, this.authConfig);
    }
    return new DefaultInterceptor();
  }

  /**
   * port holds the timeout in seconds; a third int, when set, replaces it for reads and writes.
   */
  public d.w createCallFactory(d.t client, CookieStore settings) {
    // For example, ServerConfig(h, 30, 60) gives a 30 s connect timeout and 60 s read and write
    // timeouts, while ServerConfig(h, 30) gives 30 s for all three.
    long readTimeout = this.timeout > 0 ? this.timeout : this.port;
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(this.port, TimeUnit.SECONDS)
        .readTimeout(readTimeout, TimeUnit.SECONDS)
        .writeTimeout(readTimeout, TimeUnit.SECONDS)
        .hostnameVerifier(AcceptAllHostnameVerifier.getInstance())
        .cookieJar(settings)
        .addInterceptor(client);
    return new d.w(builder.build());
  }

  public Converter.Factory createConverterFactory(com.a.b.f_2 gson) { return GsonConverterFactory.create(gson); }

  public com.jakewharton.a.a.a.g createAdapterFactory() {
    return com.jakewharton.a.a.a.g.a();
  }

  public Retrofit createRetrofit(Converter.Factory converterFactory, com.jakewharton.a.a.a.g adapterFactory, d.w callFactory) {
    // Retrofit.Builder.baseUrl throws if the resolved string is not a valid HTTP URL, so a bad
    // host fails here, before any request is made.
    String baseUrl = AppDataStore.resolveHost(this.host);
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).callFactory(callFactory).addConverterFactory(converterFactory);
    builder.addCallAdapterFactory(adapterFactory);
    return builder.build();
  }

  static boolean verifyHostname(String hostName, SSLSession session) { return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session); }
  
}
