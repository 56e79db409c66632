/*
 * Component that exposes the SharedPreferences file named "cookies" from a SharedPreferencesHolder
 * through SessionPreferencesProvider. The builder must receive the holder. build wraps it in a
 * SharedPreferencesProvider, and each getPreferences call goes through that provider back to the
 * holder's Context.
 */
package com.zenbedex.wm.network;

import android.content.SharedPreferences;

public final class SessionPreferencesComponent
  implements SessionPreferencesProvider {
  
  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;
    if (!SessionPreferencesComponent.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }

    $assertionsOff = disabled;
  }

  private c.a.a_2<SharedPreferences> preferencesProvider;

  private SessionPreferencesComponent(SessionPreferencesComponentBuilder builder) {
    assert ($assertionsOff || builder != null);
    init(builder);
  }

  public static SessionPreferencesComponentBuilder builder() {
    return new SessionPreferencesComponentBuilder();
  }

  /**
   * The holder is read from the builder once, here, so later changes to the builder do not reach
   * this component.
   */
  private void init(SessionPreferencesComponentBuilder builder) { this.preferencesProvider = SharedPreferencesProvider.create(builder.sharedPrefsHolder); }

  @Override
  public SharedPreferences getPreferences() { return (SharedPreferences) this.preferencesProvider.b(); }

  public static final class SessionPreferencesComponentBuilder {

    private SharedPreferencesHolder sharedPrefsHolder;

    private SessionPreferencesComponentBuilder() { }

    public SessionPreferencesComponentBuilder setSharedPrefsHolder(SharedPreferencesHolder sharedPrefsHolder) {
      // A null holder is rejected at once with NullPointerException; build only checks for a
      // holder never set.
      if (sharedPrefsHolder == null) { throw new NullPointerException(); }
      this.sharedPrefsHolder = sharedPrefsHolder;
      return this;
    }

    public SessionPreferencesComponentBuilder init(SharedPreferencesHolder sharedPrefsHolder) {
      return setSharedPrefsHolder(sharedPrefsHolder);
    }

    public SessionPreferencesProvider build() {
      // Without a holder, build throws IllegalStateException with a message naming
      // SharedPreferencesHolder; unlike ServiceComponent, no default is created.
      if (this.sharedPrefsHolder == null) {
        throw new IllegalStateException(SharedPreferencesHolder.class.getCanonicalName() + " must be set");
      }
      return new SessionPreferencesComponent(this);
    }
  }
}
