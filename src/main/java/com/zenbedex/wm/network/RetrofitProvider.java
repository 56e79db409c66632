/*
 * Contract for obtaining a Retrofit instance, implemented by RetrofitComponent.
 */
package com.zenbedex.wm.network;

import retrofit2.Retrofit;

public abstract interface RetrofitProvider
{  
  public abstract Retrofit getRetrofit();
}
