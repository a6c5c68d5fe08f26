/*
 * Sets the custom-tab helper field of WebContentActivity for injection. The component calls the
 * static injectCustomTabActivityHelper directly with an already-resolved helper. The instance
 * path, injectMembers, resolves the provider each time it runs and then delegates to that same
 * static method.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentActivity_MembersInjector implements MembersInjector<WebContentActivity> {
  public final Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  public WebContentActivity_MembersInjector(
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    this.customTabActivityHelperProvider = customTabActivityHelperProvider;
  }

  public static MembersInjector<WebContentActivity> create(
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    return new WebContentActivity_MembersInjector(customTabActivityHelperProvider);
  }

  @Override
  public void injectMembers(WebContentActivity instance) {
    // The provider is read on each injection, so any sharing of the helper depends on the provider
    // passed to create.
    injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
  }

  public static void injectCustomTabActivityHelper(WebContentActivity instance,
      CustomTabActivityHelper customTabActivityHelper) {
    // Plain field assignment: the activity's onStart uses this value, so it must be set before the
    // activity starts.
    instance.customTabActivityHelper = customTabActivityHelper;
  }
}
