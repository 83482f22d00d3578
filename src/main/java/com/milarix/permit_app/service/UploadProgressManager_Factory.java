/*
 * Hands out UploadProgressManager objects through the Factory interface; create returns one shared
 * factory from a lazily loaded holder, and each get call constructs a new manager through
 * newInstance.
 */
package com.milarix.permit_app.service;

import dagger.internal.Factory;

public final class UploadProgressManager_Factory implements Factory<UploadProgressManager> {
  @Override
  public UploadProgressManager get() {
    return newInstance();
  }

  public static UploadProgressManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadProgressManager newInstance() {
    return new UploadProgressManager();
  }

  private static final class InstanceHolder {
    private static final UploadProgressManager_Factory INSTANCE = new UploadProgressManager_Factory();
  }
}
