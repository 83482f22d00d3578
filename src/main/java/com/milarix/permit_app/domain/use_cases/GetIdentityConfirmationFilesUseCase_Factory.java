/*
 * Supplies GetIdentityConfirmationFilesUseCase objects wired to a FirebaseFirestore instance taken
 * from the stored Provider, and each get() asks the provider again and builds a new use case
 * through newInstance.
 */
package com.milarix.permit_app.domain.use_cases;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIdentityConfirmationFilesUseCase_Factory implements Factory<GetIdentityConfirmationFilesUseCase> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public GetIdentityConfirmationFilesUseCase_Factory(
      Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public GetIdentityConfirmationFilesUseCase get() {
    return newInstance(firestoreProvider.get());
  }

  public static GetIdentityConfirmationFilesUseCase_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new GetIdentityConfirmationFilesUseCase_Factory(firestoreProvider);
  }

  /**
   * Builds the use case directly for callers that already have a Firestore instance, bypassing the
   * provider, and get() also routes through here.
   */
  public static GetIdentityConfirmationFilesUseCase newInstance(FirebaseFirestore firestore) {
    return new GetIdentityConfirmationFilesUseCase(firestore);
  }
}
