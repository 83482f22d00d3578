/*
 * Builds BaseViewModel instances from four injected dependencies: a user-data listener, an
 * ongoing-requests listener, a sign-out use case and an online-state setter. The constructor and
 * create only hold Provider handles, and get() asks each provider for a value and passes the
 * results to newInstance. The argument order in newInstance must match the BaseViewModel
 * constructor.
 */
package com.milarix.permit_app.presenter.base_screen_holder;

import com.milarix.permit_app.domain.use_cases.request_use_cases.ListenToOnGoingRequestsUseCase;
import com.milarix.shared_app_lib.useCases.account_use_cases.ListenToUserDataChange;
import com.milarix.shared_app_lib.useCases.account_use_cases.SetOnlineState;
import com.milarix.shared_app_lib.useCases.account_use_cases.SignOUtUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<ListenToUserDataChange> listenToUserDataChangeProvider;

  private final Provider<ListenToOnGoingRequestsUseCase> listenToOnGoingRequestsUseCaseProvider;

  private final Provider<SignOUtUseCase> signOutUseCaseProvider;

  private final Provider<SetOnlineState> setOnlineStateProvider;

  /**
   * The providers are stored without being called, so building the factory resolves none of the
   * use cases; that work waits until get() runs.
   */
  public BaseViewModel_Factory(Provider<ListenToUserDataChange> listenToUserDataChangeProvider,
      Provider<ListenToOnGoingRequestsUseCase> listenToOnGoingRequestsUseCaseProvider,
      Provider<SignOUtUseCase> signOutUseCaseProvider,
      Provider<SetOnlineState> setOnlineStateProvider) {
    this.listenToUserDataChangeProvider = listenToUserDataChangeProvider;
    this.listenToOnGoingRequestsUseCaseProvider = listenToOnGoingRequestsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.setOnlineStateProvider = setOnlineStateProvider;
  }

  @Override
  public BaseViewModel get() {
    // Each call asks all four providers once, left to right, and returns a new BaseViewModel; if
    // any provider throws, no view model is created.
    return newInstance(listenToUserDataChangeProvider.get(), listenToOnGoingRequestsUseCaseProvider.get(), signOutUseCaseProvider.get(), setOnlineStateProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<ListenToUserDataChange> listenToUserDataChangeProvider,
      Provider<ListenToOnGoingRequestsUseCase> listenToOnGoingRequestsUseCaseProvider,
      Provider<SignOUtUseCase> signOutUseCaseProvider,
      Provider<SetOnlineState> setOnlineStateProvider) {
    return new BaseViewModel_Factory(listenToUserDataChangeProvider, listenToOnGoingRequestsUseCaseProvider, signOutUseCaseProvider, setOnlineStateProvider);
  }

  /**
   * Takes already-resolved objects, so a caller holding concrete instances can build the view
   * model without wrapping them in providers.
   */
  public static BaseViewModel newInstance(ListenToUserDataChange listenToUserDataChange,
      ListenToOnGoingRequestsUseCase listenToOnGoingRequestsUseCase,
      SignOUtUseCase signOutUseCase, SetOnlineState setOnlineState) {
    return new BaseViewModel(listenToUserDataChange, listenToOnGoingRequestsUseCase, signOutUseCase, setOnlineState);
  }
}
