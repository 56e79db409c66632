/*
 * Contract for a source of the f_2 instance that RetrofitComponent needs.
 */
package com.zenbedex.wm.network;

public abstract interface ClientProvider
{
	public abstract com.a.b.f_2 getClient();
}
