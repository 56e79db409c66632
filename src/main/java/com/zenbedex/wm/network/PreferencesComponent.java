/*
 * Component that exposes the SharedPreferences file named "preferences" through
 * PreferencesProvider. The builder must receive a PreferencesHolder. build wraps that holder in a
 * PreferencesFactory provider, and every getPreferences call goes through the provider to the
 * holder's Context.
 */
package com.zenbedex.wm.network;

import android.content.SharedPreferences;

public final class PreferencesComponent
  implements PreferencesProvider
{
  private static boolean $assertionsOff;

  static {
    initAssertionStatus();
  }

  static void initAssertionStatus() {
    boolean disabled;

    if (!PreferencesComponent.class.desiredAssertionStatus()) { disabled = true; }
    else { disabled = false; }

    $assertionsOff = disabled;
  }

  private c.a.a_2<SharedPreferences> preferencesProvider;

  private PreferencesComponent(PreferencesComponentBuilder builder) {
    assert ($assertionsOff || builder != null);
    init(builder);
  }

  public static PreferencesComponentBuilder builder() { return new PreferencesComponentBuilder(); }

  private void init(PreferencesComponentBuilder builder) {
    // The holder reference is taken from the builder once, here; setting another holder on the
    // builder afterwards does not affect this component.
    this.preferencesProvider = PreferencesFactory.create(builder.preferencesHolder);
  }

  @Override
  public SharedPreferences getPreferences() { return (SharedPreferences)this.preferencesProvider.b(); }

  public static final class PreferencesComponentBuilder
  {
    private PreferencesHolder preferencesHolder;

    private PreferencesComponentBuilder() { }

    public PreferencesComponentBuilder setPreferencesHolder(PreferencesHolder preferences) {
      // A null holder fails fast here, so build's own check only catches a holder that was never
      // set.
      if (preferences == null) { throw new NullPointerException(); }
      this.preferencesHolder = preferences;
      return this;
    }

    public PreferencesComponentBuilder init(PreferencesHolder preferences) {
      return setPreferencesHolder(preferences);
    }

    public PreferencesProvider build() {
      if (this.preferencesHolder == null) {
        // No default holder is made, so builder().build() without a holder throws
        // IllegalStateException with a message naming PreferencesHolder.
        throw new IllegalStateException(PreferencesHolder.class.getCanonicalName() + " must be set");
      }
      return new PreferencesComponent(this);
    }
  }
}
