/*
 * Creates RequestSheetViewModel instances from five providers. The first listens to ongoing
 * requests, and the other four change a trip's state: take, cancel, terminate and start. get()
 * resolves every provider on each call and forwards the results to newInstance, which calls the
 * constructor. The static create method builds the factory from the same five providers.
 */
package com.milarix.permit_app.presenter.requests_sheet;

import com.milarix.permit_app.domain.use_cases.request_use_cases.ListenToOnGoingRequestsUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.CancelRequestUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.StartTripUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TakeTripUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TerminateTripUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSheetViewModel_Factory implements Factory<RequestSheetViewModel> {
  /**
   * Unlike the request-details factory, this one starts with ListenToOnGoingRequestsUseCase and
   * has no FirebaseAuth provider. The four trip-state provider types are the same in both.
   */
  private final Provider<ListenToOnGoingRequestsUseCase> listenToOnGoingRequestsUseCaseProvider;

  private final Provider<TakeTripUseCase> takeTripUseCaseProvider;

  private final Provider<CancelRequestUseCase> cancelRequestUseCaseProvider;

  private final Provider<TerminateTripUseCase> terminateTripUseCaseProvider;

  private final Provider<StartTripUseCase> startTripUseCaseProvider;

  public RequestSheetViewModel_Factory(
      Provider<ListenToOnGoingRequestsUseCase> listenToOnGoingRequestsUseCaseProvider,
      Provider<TakeTripUseCase> takeTripUseCaseProvider,
      Provider<CancelRequestUseCase> cancelRequestUseCaseProvider,
      Provider<TerminateTripUseCase> terminateTripUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider) {
    this.listenToOnGoingRequestsUseCaseProvider = listenToOnGoingRequestsUseCaseProvider;
    this.takeTripUseCaseProvider = takeTripUseCaseProvider;
    this.cancelRequestUseCaseProvider = cancelRequestUseCaseProvider;
    this.terminateTripUseCaseProvider = terminateTripUseCaseProvider;
    this.startTripUseCaseProvider = startTripUseCaseProvider;
  }

  @Override
  public RequestSheetViewModel get() {
    // The providers are read in the constructor's parameter order. Since no two of the five types
    // match, passing them in the wrong order will not compile.
    return newInstance(listenToOnGoingRequestsUseCaseProvider.get(), takeTripUseCaseProvider.get(), cancelRequestUseCaseProvider.get(), terminateTripUseCaseProvider.get(), startTripUseCaseProvider.get());
  }

  public static RequestSheetViewModel_Factory create(
      Provider<ListenToOnGoingRequestsUseCase> listenToOnGoingRequestsUseCaseProvider,
      Provider<TakeTripUseCase> takeTripUseCaseProvider,
      Provider<CancelRequestUseCase> cancelRequestUseCaseProvider,
      Provider<TerminateTripUseCase> terminateTripUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider) {
    return new RequestSheetViewModel_Factory(listenToOnGoingRequestsUseCaseProvider, takeTripUseCaseProvider, cancelRequestUseCaseProvider, terminateTripUseCaseProvider, startTripUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, keeping construction in one place
   * that get() also uses.
   */
  public static RequestSheetViewModel newInstance(
      ListenToOnGoingRequestsUseCase ltogruc, TakeTripUseCase ttuc, CancelRequestUseCase cruc,
      TerminateTripUseCase terminateTripUseCase, StartTripUseCase stuc) {
    return new RequestSheetViewModel(ltogruc, ttuc, cruc, terminateTripUseCase, stuc);
  }
}
