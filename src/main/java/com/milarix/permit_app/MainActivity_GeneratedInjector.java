/*
 * Member-injection contract for MainActivity, implemented by ActivityC in
 * PermitApp_HiltComponents.
 */
package com.milarix.permit_app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
