/*
 * Wraps a Context and opens the SharedPreferences file named "preferences" in private mode (0 is
 * Context.MODE_PRIVATE) each time it is asked.
 */
package com.zenbedex.wm.network;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHolder {

  private static SharedPreferences preferences;

  private Context context;

  public PreferencesHolder(Context context) { this.context = context; }

  public SharedPreferences getPreferences() { return context.getSharedPreferences("preferences", 0); }
  
}
