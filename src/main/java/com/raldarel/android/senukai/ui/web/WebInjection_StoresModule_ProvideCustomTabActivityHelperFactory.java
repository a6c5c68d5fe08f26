/*
 * Provider that produces a CustomTabActivityHelper by calling
 * StoresModule.provideCustomTabActivityHelper on every get(), with no caching at this level. If
 * the module method returns null, requireNonNull throws a NullPointerException carrying the
 * message shown, instead of handing null to the code that depends on the helper.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory
    implements Provider {
  public final WebInjection.StoresModule module;

  public WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory(
      WebInjection.StoresModule module) {
    this.module = module;
  }

  /**
   * The static create and provide methods let the same wiring be used without holding an instance.
   */
  public static WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory create(
      WebInjection.StoresModule module) {
    return new WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory(module);
  }

  public static CustomTabActivityHelper provideCustomTabActivityHelper(
      WebInjection.StoresModule instance) {
    return Objects.requireNonNull(instance.provideCustomTabActivityHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomTabActivityHelper get() {
    return provideCustomTabActivityHelper(module);
  }
}
