/*
 * Factory methods for the client chain: getConfig makes a new NumberStringAdapterFactory,
 * createClient builds an f_2 from it, and createService wraps a client in the project's
 * GsonConverterFactory.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.b.json.GsonConverterFactory;
import com.zenbedex.wm.b.json.NumberStringAdapterFactory;

public class ServiceModule
{
  public com.a.b.f_2 createClient(com.a.b.x gson) {
    com.a.b.f_2 client = new com.a.b.f_2(gson);
    return client;
  }

  public GsonConverterFactory createService(com.a.b.f_2 client) { return GsonConverterFactory.create(client); }

  public com.a.b.x getConfig() { return new NumberStringAdapterFactory(); }
}
