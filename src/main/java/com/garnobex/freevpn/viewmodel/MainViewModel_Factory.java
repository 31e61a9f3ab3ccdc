/*
 * Builds MainViewModel instances for Dagger: get() reads an ApiService and an Application from the
 * two stored providers and passes them to newInstance, which calls the constructor directly.
 */
package com.garnobex.freevpn.viewmodel;

import android.app.Application;

import com.garnobex.freevpn.custom.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> appProvider;

  public MainViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Application> appProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appProvider = appProvider;
  }

  /**
   * Providers are read on each call rather than in the constructor, so every get() builds a new
   * MainViewModel.
   */
  @Override
  public MainViewModel get() {
    return newInstance(apiServiceProvider.get(), appProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Application> appProvider) {
    return new MainViewModel_Factory(apiServiceProvider, appProvider);
  }

  public static MainViewModel newInstance(ApiService apiService, Application app) {
    return new MainViewModel(apiService, app);
  }
}
