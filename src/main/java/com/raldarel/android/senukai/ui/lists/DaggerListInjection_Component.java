/*
 * Builds the object graph for the list screens. At construction it creates providers that take the
 * logger, preferences, remote config and list repository from the application component, and the
 * dispatcher and activity from ActivityModule. The dispatcher, the activity, the banner presenter
 * and the three list presenters are wrapped with DoubleCheck, so each is created at most once per
 * component and then shared. The inject methods give views Lazy handles, so presenters are built
 * only when a view first asks. Builder requires ActivityModule and ApplicationComponent and
 * creates a default ListModule when none is given.
 */
package com.raldarel.android.senukai.ui.lists;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerListInjection_Component implements ListInjection.Component {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<ListItemsContainerPresenter> listItemsContainerPresenterProvider;

  public Provider<ListItemsPresenter> listItemsPresenterProvider;

  public Provider<ListsListPresenter> listsListPresenterProvider;

  /**
   * Order matters: each provider must be assigned before it is passed to a later factory. For
   * example, dispatcherProvider and analyticsLoggerProvider must exist before the presenter
   * factories that capture them are created.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ListInjection.ListModule listModuleParam, final ApplicationComponent applicationComponent) {
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));

    // The application-level providers are not cached here; each get() asks the application
    // component again.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);

    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);

    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);

    // The banner presenter takes the same cached dispatcher provider as the list presenters, so
    // all of them share one Dispatcher instance.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));

    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));

    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponent);

    // The three list presenters take the same logger, dispatcher and repository providers. Each
    // has its own DoubleCheck cache, so they are distinct objects, and each is a single instance
    // within this component.
    this.listItemsContainerPresenterProvider = DoubleCheck.provider(ListInjection_ListModule_ProvideListItemsContainerPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, listRepositoryProvider));

    this.listItemsPresenterProvider = DoubleCheck.provider(ListInjection_ListModule_ProvideListItemsPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, listRepositoryProvider));

    this.listsListPresenterProvider = DoubleCheck.provider(ListInjection_ListModule_ProvideListsListPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, listRepositoryProvider));
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // The dispatcher is resolved at injection time, not lazily, so injecting an InfoStateView
    // creates the dispatcher if it does not exist yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // The Lazy wraps the cached provider, so the banner presenter is built on the first get() and
    // every banner injected by this component shares it.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private ListItemsActivity injectListItemsActivity(ListItemsActivity instance) {
    ListItemsActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(listItemsContainerPresenterProvider));
    // Unlike the presenter, the view state's Lazy wraps its factory directly, without a
    // component-level cache, so each injection gets its own Lazy.
    ListItemsActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ListItemsContainerViewState_Factory.create()));
    return instance;
  }

  private ListItemsFragment injectListItemsFragment(ListItemsFragment instance) {
    ListItemsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(listItemsPresenterProvider));
    ListItemsFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ListItemsViewState_Factory.create()));
    return instance;
  }

  private ListsListFragment injectListsListFragment(ListsListFragment instance) {
    ListsListFragment_MembersInjector.injectLazyPreseneter(instance, DoubleCheck.lazy(listsListPresenterProvider));
    ListsListFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ListsListViewState_Factory.create()));
    return instance;
  }

  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  /**
   * Nothing is injected into ListsListActivity; this call has no effect.
   */
  @Override
  public void inject(ListsListActivity activity) {
  }

  @Override
  public void inject(LoyaltyClubBanner banner) {
    injectLoyaltyClubBanner(banner);
  }

  @Override
  public void inject(ListItemsActivity activity) {
    injectListItemsActivity(activity);
  }

  @Override
  public void inject(ListItemsFragment fragment) {
    injectListItemsFragment(fragment);
  }

  @Override
  public void inject(ListsListFragment fragment) {
    injectListsListFragment(fragment);
  }

  @Override
  public Activity activity() {
    // Returns the cached activity, the same instance on every call.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  private DaggerListInjection_Component(ActivityModule activityModuleParam,
      ListInjection.ListModule listModuleParam, ApplicationComponent applicationComponent) {
    initialize(activityModuleParam,listModuleParam,applicationComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ListInjection.ListModule listModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only null-checks its argument; the module is neither stored nor used by build().
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder listModule(ListInjection.ListModule listModule) {
      this.listModule = Objects.requireNonNull(listModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * build() throws if activityModule or applicationComponent was never set. A missing listModule
     * is replaced with a new default instance instead.
     */
    public ListInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (listModule == null) {
        this.listModule = new ListInjection.ListModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerListInjection_Component(activityModule, listModule, applicationComponent);
    }
  }

  /**
   * Each of these four nested classes exposes one application-component method as a Provider. It
   * fetches afresh on every get() and throws a NullPointerException if the component returns null.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      return Objects.requireNonNull(applicationComponent.listRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return Objects.requireNonNull(applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
