/*
 * Hilt entry point in the activity component; calling injectSplashActivity fills the activity's
 * injected members from that component's bindings.
 */
package com.garnobex.freevpn.custom.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects SplashActivity's members; G_HiltComponents' ActivityC implements it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
