package com.zenbedex.wm.network;

import android.content.SharedPreferences;

/**
 * Contract for obtaining the SharedPreferences that SessionPreferencesComponent supplies.
 */
public abstract interface SessionPreferencesProvider
{
  public abstract SharedPreferences getPreferences();
}
