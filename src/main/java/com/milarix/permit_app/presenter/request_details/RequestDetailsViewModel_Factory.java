/*
 * Creates RequestDetailsViewModel instances from six providers. These cover fetching request
 * details, the four trip-state changes (take, cancel, terminate, start) and a FirebaseAuth
 * instance. Construction only happens through get(), which resolves every provider on each call
 * and forwards the results to newInstance. The static create method builds the factory from the
 * same six providers in the same order, so callers never touch the constructor directly.
 */
package com.milarix.permit_app.presenter.request_details;

import com.google.firebase.auth.FirebaseAuth;
import com.milarix.permit_app.domain.use_cases.GetRequestDetailsUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.CancelRequestUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.StartTripUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TakeTripUseCase;
import com.milarix.permit_app.domain.use_cases.update_request_states_uses_cases.TerminateTripUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  private final Provider<GetRequestDetailsUseCase> getRequestDetailsUseCaseProvider;

  private final Provider<TakeTripUseCase> takeTripUseCaseProvider;

  private final Provider<CancelRequestUseCase> cancelRequestUseCaseProvider;

  private final Provider<TerminateTripUseCase> terminateTripUseCaseProvider;

  private final Provider<StartTripUseCase> startTripUseCaseProvider;

  /**
   * Supplies the FirebaseAuth instance that the view model receives as its last constructor
   * argument.
   */
  private final Provider<FirebaseAuth> authProvider;

  public RequestDetailsViewModel_Factory(
      Provider<GetRequestDetailsUseCase> getRequestDetailsUseCaseProvider,
      Provider<TakeTripUseCase> takeTripUseCaseProvider,
      Provider<CancelRequestUseCase> cancelRequestUseCaseProvider,
      Provider<TerminateTripUseCase> terminateTripUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider, Provider<FirebaseAuth> authProvider) {
    this.getRequestDetailsUseCaseProvider = getRequestDetailsUseCaseProvider;
    this.takeTripUseCaseProvider = takeTripUseCaseProvider;
    this.cancelRequestUseCaseProvider = cancelRequestUseCaseProvider;
    this.terminateTripUseCaseProvider = terminateTripUseCaseProvider;
    this.startTripUseCaseProvider = startTripUseCaseProvider;
    this.authProvider = authProvider;
  }

  @Override
  public RequestDetailsViewModel get() {
    // The providers are read in the constructor's parameter order: details, take, cancel,
    // terminate, start, then auth. All six types are distinct, so a misordered argument is caught
    // at compile time rather than at run time.
    return newInstance(getRequestDetailsUseCaseProvider.get(), takeTripUseCaseProvider.get(), cancelRequestUseCaseProvider.get(), terminateTripUseCaseProvider.get(), startTripUseCaseProvider.get(), authProvider.get());
  }

  public static RequestDetailsViewModel_Factory create(
      Provider<GetRequestDetailsUseCase> getRequestDetailsUseCaseProvider,
      Provider<TakeTripUseCase> takeTripUseCaseProvider,
      Provider<CancelRequestUseCase> cancelRequestUseCaseProvider,
      Provider<TerminateTripUseCase> terminateTripUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider, Provider<FirebaseAuth> authProvider) {
    return new RequestDetailsViewModel_Factory(getRequestDetailsUseCaseProvider, takeTripUseCaseProvider, cancelRequestUseCaseProvider, terminateTripUseCaseProvider, startTripUseCaseProvider, authProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies. Because get() routes
   * through here, any change to the view model's constructor only needs to be mirrored in this one
   * call.
   */
  public static RequestDetailsViewModel newInstance(GetRequestDetailsUseCase grduc,
      TakeTripUseCase ttuc, CancelRequestUseCase cruc, TerminateTripUseCase terminateTripUseCase,
      StartTripUseCase stuc, FirebaseAuth auth) {
    return new RequestDetailsViewModel(grduc, ttuc, cruc, terminateTripUseCase, stuc, auth);
  }
}
