/*
 * Supplies UploadProgressManager through AppModule.INSTANCE.provideUploadProgressManager, which
 * takes no inputs, so one stateless factory object serves every caller.
 */
package com.milarix.permit_app.utilities.dependency_injection;

import com.milarix.permit_app.service.UploadProgressManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUploadProgressManagerFactory implements Factory<UploadProgressManager> {
  @Override
  public UploadProgressManager get() {
    return provideUploadProgressManager();
  }

  public static AppModule_ProvideUploadProgressManagerFactory create() {
    // The JVM initializes the holder class on first access, so the shared factory is created
    // lazily and only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static UploadProgressManager provideUploadProgressManager() {
    // A null result from the module method raises an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUploadProgressManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUploadProgressManagerFactory INSTANCE = new AppModule_ProvideUploadProgressManagerFactory();
  }
}
