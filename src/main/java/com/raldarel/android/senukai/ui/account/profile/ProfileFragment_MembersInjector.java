/*
 * Fills ProfileFragment's injected fields. The form presenter and view state that belong to the
 * base form fragment are set as lazy wrappers through that base class's injector, while the user
 * repository and analytics logger are taken from their providers at once. The four providers are
 * stored when the injector is built through create or the constructor, and injectMembers reads
 * them for each fragment it is given. Each lazy wrapper calls its provider at most once, on the
 * first get, and returns that object after that.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  public final Provider<BaseFormPresenter> baseFormPresenterProvider;

  public final Provider<BaseFormViewState> baseFormViewStateProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ProfileFragment_MembersInjector(
      Provider<BaseFormPresenter> baseFormPresenterProvider,
      Provider<BaseFormViewState> baseFormViewStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.baseFormPresenterProvider = baseFormPresenterProvider;
    this.baseFormViewStateProvider = baseFormViewStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<BaseFormPresenter> baseFormPresenterProvider,
      Provider<BaseFormViewState> baseFormViewStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProfileFragment_MembersInjector(
        baseFormPresenterProvider, baseFormViewStateProvider, userRepositoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base class fields are set first, then this class's own fields; the presenter and view state
    // are built only when first used.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseFormPresenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(baseFormViewStateProvider));
    // Fetched at once, unlike the presenter and view state, so these two fields are set as soon as
    // injectMembers returns.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; injectMembers uses this helper
   * and injectAnalyticsLogger in the same way.
   */
  public static void injectUserRepository(ProfileFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsLogger(ProfileFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
