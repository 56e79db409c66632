/*
 * Provider that reads SharedPreferences from a PreferencesHolder on each b() call.
 * PreferencesComponent builds one from its builder's holder.
 */
package com.zenbedex.wm.network;

import android.content.SharedPreferences;

public final class PreferencesFactory implements a.a.a_2 {

  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!PreferencesFactory.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }

    $assertionsOff = disabled;
  }

  private PreferencesHolder holder;
  
  public PreferencesFactory(PreferencesHolder holder) {
    assert ($assertionsOff || holder != null);
    this.holder = holder;
  }

  public SharedPreferences getPreferences() { return holder.getPreferences(); }

  public static a.a.a_2<SharedPreferences> create(PreferencesHolder holder){ return new PreferencesFactory(holder); }

  @Override
  public Object b() {
    // With assertions enabled, the holder is asked twice per call: once for the null check and
    // once for the returned value. With assertions disabled, a null passes through.
    if (($assertionsOff || getPreferences() != null)) { return getPreferences(); }
    else { throw new AssertionError("@Provides methods must not return null"); }
  }

}
