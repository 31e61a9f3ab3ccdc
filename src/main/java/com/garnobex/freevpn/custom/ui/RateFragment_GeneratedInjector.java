/*
 * Entry point on the fragment component that Hilt_RateFragment casts to so it can inject
 * RateFragment's fields.
 */
package com.garnobex.freevpn.custom.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects RateFragment's members; G_HiltComponents' FragmentC implements it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateFragment_GeneratedInjector {
  void injectRateFragment(RateFragment rateFragment);
}
