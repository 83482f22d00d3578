/*
 * Member-injection contract for PermitApp, implemented by the root SingletonC component.
 */
package com.milarix.permit_app;

public interface PermitApp_GeneratedInjector {
  void injectPermitApp(PermitApp permitApp);
}
