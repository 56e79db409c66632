/*
 * Wraps a Context and opens the SharedPreferences file named "cookies" in private mode (0 is
 * Context.MODE_PRIVATE) on each request; SharedPreferencesProvider reads it through this class.
 */
package com.zenbedex.wm.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenbedex.base.util.ContextHolder;

public class SharedPreferencesHolder {

  private static ContextHolder holder;

  private Context context;

  public SharedPreferencesHolder(Context context) { this.context = context; }

  public SharedPreferences getPreferences() { return context.getSharedPreferences("cookies", 0); }
  
}
