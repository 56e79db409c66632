package com.zenbedex.wm.network;

import com.zenbedex.wm.api.client.CookieStore;
import com.zenbedex.wm.net.intercept.progress.ProgressListener;
import com.zenbedex.wm.b.json.GsonConverterFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServerConfig {   
  private String host;
  private int port;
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

  public ServerConfig(String h, int p, ProgressListener logging, ProgressListener auth) {
    this.host = h;
    this.port = p;
    this.loggingConfig = logging;
    this.authConfig = auth;
  }

  public CookieStore getSettings() { return new CookieStore(); }

  // Implemented in native code
  public native d.t createHttpClient();

  // Implemented in native code
  public native d.w createCallFactory(d.t client, CookieStore settings);

  public Converter.Factory createConverterFactory(com.a.b.f_2 gson) { return GsonConverterFactory.create(gson); }

  // Implemented in native code
  public native com.jakewharton.a.a.a.g createAdapterFactory();

  public Retrofit createRetrofit(Converter.Factory converterFactory, com.jakewharton.a.a.a.g adapterFactory, d.w callFactory) {
    String baseUrl = String.format("http://%s:%d/", new Object[] { this.host, Integer.valueOf(this.port) });
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).callFactory(callFactory).addConverterFactory(converterFactory);
    builder.addCallAdapterFactory(adapterFactory);
    return builder.build();
  }

  static boolean verifyHostname(String hostName, SSLSession session) { return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session); }
  
}
