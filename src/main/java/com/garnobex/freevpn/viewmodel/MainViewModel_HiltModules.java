/*
 * Registers MainViewModel with Hilt: BindsModule puts it into a string-keyed ViewModel map, and
 * KeyModule adds the same class-name string to a set of keys.
 */
package com.garnobex.freevpn.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garnobex.freevpn.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string that BindsModule uses as the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garnobex.freevpn.viewmodel.MainViewModel";
    }
  }
}
