/*
 * Supplies the Service held by a ServicesModule to the object graph. get delegates to the static
 * service method, which asks the module on every call.
 */
package com.raldarel.android.senukai.services;

import android.app.Service;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A null from the module throws NullPointerException with the message below instead of being
 * injected.
 */
public final class ServicesInjection_ServicesModule_ServiceFactory implements Provider<Service> {
  public final ServicesInjection.ServicesModule module;

  public ServicesInjection_ServicesModule_ServiceFactory(ServicesInjection.ServicesModule module) {
    this.module = module;
  }

  public static Service service(ServicesInjection.ServicesModule instance) {
    // The module returns its stored instance each time, so repeated get calls give the same
    // Service.
    return Objects.requireNonNull(instance.service(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesInjection_ServicesModule_ServiceFactory create(ServicesInjection.ServicesModule module) {
    return new ServicesInjection_ServicesModule_ServiceFactory(module);
  }

  @Override
  public Service get() {
    return service(module);
  }
}
