/*
 * Supplies the NotificationApi by asking a NetworkModule to build it from a Retrofit instance.
 * create stores the module and the Retrofit provider, and get fetches Retrofit and goes through
 * the static helper, which null-checks the module's result.
 * RepositoryModule_ProvideNotificationRepositoryFactory takes this NotificationApi type as one of
 * its inputs.
 */
package com.milarix.shared_app_lib.utilities.di;

import com.milarix.shared_app_lib.utilities.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Retrofit is requested anew on every call, and no API object is kept here.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(retrofit));
  }
}
