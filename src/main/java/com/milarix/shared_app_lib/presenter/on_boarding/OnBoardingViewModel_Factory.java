/*
 * Builds OnBoardingViewModel instances for Dagger. The factory holds a Provider of UserPrefrences,
 * and each get() call takes a value from that provider and passes it to newInstance, which runs
 * the view model's constructor.
 */
package com.milarix.shared_app_lib.presenter.on_boarding;

import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<UserPrefrences> userPrefrencesProvider;

  public OnBoardingViewModel_Factory(Provider<UserPrefrences> userPrefrencesProvider) {
    this.userPrefrencesProvider = userPrefrencesProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The provider is queried on every call, so whether two view models share one UserPrefrences
    // depends on how that binding is scoped.
    return newInstance(userPrefrencesProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<UserPrefrences> userPrefrencesProvider) {
    return new OnBoardingViewModel_Factory(userPrefrencesProvider);
  }

  public static OnBoardingViewModel newInstance(UserPrefrences userPrefrences) {
    return new OnBoardingViewModel(userPrefrences);
  }
}
