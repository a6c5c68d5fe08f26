/*
 * Dagger wiring for the address screens. AddressModule builds each presenter from the
 * application's AnalyticsLogger, Dispatcher and repositories, scoped PerActivity so that the
 * activity and its fragments and layouts share one instance. Component depends on
 * ApplicationComponent for those shared objects and adds ActivityModule and the city layout
 * module. It exposes an inject method for each activity, fragment and custom layout. The city
 * presenters receive the Dispatcher, so a query typed in one presenter reaches the city list in
 * another.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Groups the module and the component behind the address book, the address forms and the city
 * picker.
 */
public class AddressInjection {

  /**
   * Provider methods are plain constructor calls; the PerActivity scope, not the method, makes
   * each presenter a single instance per component.
   */
  @dagger.Module
  public static class AddressModule {

    /**
     * The only presenter here built without the Dispatcher; it also takes UserRepository.
     */
    @PerActivity @Provides
    public AddressCreationPresenter provideAddressCreationPresenter(AnalyticsLogger logger,
        AddressRepository repository, UserRepository userRepository) {
      return new AddressCreationPresenter(logger, repository, userRepository);
    }

    @PerActivity @Provides
    public AddressEditPresenter provideAddressEditPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher, AddressRepository repository) {
      return new AddressEditPresenter(analyticsLogger, dispatcher, repository);
    }

    @PerActivity @Provides
    public AddressesListPresenter provideAddressesListPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher, AddressRepository repository) {
      return new AddressesListPresenter(analyticsLogger, dispatcher, repository);
    }

    /**
     * The method name and the presenter type differ, but Dagger binds by return type, so the name
     * does not matter.
     */
    @PerActivity @Provides
    public CityListSelectionPresenter provideCitySelectionPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher, AddressRepository repository) {
      return new CityListSelectionPresenter(analyticsLogger, dispatcher, repository);
    }

    /**
     * The city field and city query presenters need no repository: one only opens the picker and
     * the other only sends the query.
     */
    @PerActivity @Provides
    public CityFieldPresenter provideCityFieldPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher) {
      return new CityFieldPresenter(analyticsLogger, dispatcher);
    }

    @PerActivity @Provides
    public CityQueryPresenter provideCityQueryPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher) {
      return new CityQueryPresenter(analyticsLogger, dispatcher);
    }
  }

  /**
   * Because it extends CityLayoutInjection.Component, this component can be passed wherever that
   * type is expected.
   */
  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {ActivityModule.class, AddressModule.class, CityLayoutInjection.CityLayoutModule.class})
  public interface Component extends BaseActivityComponent, CityLayoutInjection.Component {

    // Custom views, activities and fragments cannot take constructor injection, so each needs its
    // own inject method here.
    void inject(CityFieldLayout cityFieldLayout);

    // Redeclared from CityLayoutInjection.Component; it is the same method, served from this
    // component's graph.
    @Override
    void inject(CitySelectLayout citySelectLayout);

    void inject(CitySelectionActivity citySelectionActivity);

    void inject(CitySelectionFragment citySelectionFragment);

    void inject(AddressCreationActivity addressCreationActivity);

    void inject(AddressCreationFragment addressCreationFragment);

    void inject(AddressEditActivity addressEditActivity);

    void inject(AddressEditFragment addressEditFragment);

    void inject(AddressesListActivity addressesListActivity);

    void inject(AddressesListFragment addressesListFragment);
  }
}
