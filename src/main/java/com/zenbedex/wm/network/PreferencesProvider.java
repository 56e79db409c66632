/*
 * Contract for obtaining SharedPreferences, implemented by PreferencesComponent.
 */
package com.zenbedex.wm.network;

import android.content.SharedPreferences;

public abstract interface PreferencesProvider
{
  public abstract SharedPreferences getPreferences();
}
