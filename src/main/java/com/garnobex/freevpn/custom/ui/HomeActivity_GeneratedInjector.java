/*
 * Entry point on the activity component that Hilt_HomeActivity casts to so it can inject
 * HomeActivity's fields.
 */
package com.garnobex.freevpn.custom.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects HomeActivity's members; G_HiltComponents' ActivityC implements it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
