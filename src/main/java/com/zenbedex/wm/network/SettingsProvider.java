/*
 * Provider that asks ServerConfig.getSettings for a CookieStore on each b() call.
 * RetrofitComponent hands it to CallFactoryProvider, which installs the store as the OkHttp cookie
 * jar.
 */
package com.zenbedex.wm.network;

import com.zenbedex.wm.api.client.CookieStore;

public final class SettingsProvider implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!SettingsProvider.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }
        $assertionsOff = disabled;
  }

  private ServerConfig serverConfig;

  public SettingsProvider(ServerConfig serverConfig) {
    assert ($assertionsOff || serverConfig != null);
    this.serverConfig = serverConfig;
  }

  public CookieStore getSettings() { return this.serverConfig.getSettings(); }

  public static a.a.a_2<CookieStore> create(ServerConfig serverConfig) { return new SettingsProvider(serverConfig); }

  @Override
  public Object b() {
    // Each getSettings call makes a new CookieStore. With assertions enabled, one store is built
    // for the null check and a second one is returned.
    if (($assertionsOff || getSettings() != null)) { return getSettings(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }
}
