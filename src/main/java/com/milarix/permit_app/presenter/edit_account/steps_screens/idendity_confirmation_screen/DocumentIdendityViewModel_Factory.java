/*
 * Builds DocumentIdendityViewModel instances for dependency injection. The factory holds one
 * provider of GetDriverDocumentUseCase. Each get() call asks that provider for a use case and
 * passes it to newInstance, which runs the constructor. The static create method is another way to
 * build the factory itself.
 */
package com.milarix.permit_app.presenter.edit_account.steps_screens.idendity_confirmation_screen;

import com.milarix.shared_app_lib.useCases.document_use_cases.GetDriverDocumentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentIdendityViewModel_Factory implements Factory<DocumentIdendityViewModel> {
  private final Provider<GetDriverDocumentUseCase> getDriverDocumentUseCaseProvider;

  public DocumentIdendityViewModel_Factory(
      Provider<GetDriverDocumentUseCase> getDriverDocumentUseCaseProvider) {
    this.getDriverDocumentUseCaseProvider = getDriverDocumentUseCaseProvider;
  }

  @Override
  public DocumentIdendityViewModel get() {
    // The provider is queried on every call, so each new view model gets whatever instance the
    // provider hands out at that moment.
    return newInstance(getDriverDocumentUseCaseProvider.get());
  }

  public static DocumentIdendityViewModel_Factory create(
      Provider<GetDriverDocumentUseCase> getDriverDocumentUseCaseProvider) {
    return new DocumentIdendityViewModel_Factory(getDriverDocumentUseCaseProvider);
  }

  public static DocumentIdendityViewModel newInstance(GetDriverDocumentUseCase gdduc) {
    return new DocumentIdendityViewModel(gdduc);
  }
}
