/*
 * One activity-scoped component injects both wish list screens, each with its activity and
 * fragment. It depends on ApplicationComponent for the analytics logger, dispatcher and list
 * repository. All three presenters are built from those same three objects, in the same order.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Dagger component and module for the wish list screens.
 */
public class ListInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    ListModule.class
            }
    )
    public interface Component extends BaseActivityComponent {

        // The list-overview screen's activity and fragment are injected through the same component
        // as the list-items screen.
        void inject(ListsListActivity activity);

        void inject(ListsListFragment fragment);

        void inject(ListItemsActivity activity);

        void inject(ListItemsFragment fragment);
    }

    @dagger.Module
    public static class ListModule {

        /**
         * Because of PerActivity, one component instance returns the same presenter to its
         * activity and fragment, while another activity's component builds its own.
         */
        @PerActivity
        @Provides
        public ListsListPresenter provideListsListPresenter(AnalyticsLogger analyticsLogger,
                                                            Dispatcher dispatcher,
                                                            ListRepository repository) {
            return new ListsListPresenter(analyticsLogger, dispatcher, repository);
        }

        /**
         * Built from the same logger, dispatcher and repository as the list-overview presenter.
         */
        @PerActivity
        @Provides
        public ListItemsPresenter provideListItemsPresenter(AnalyticsLogger analyticsLogger,
                                                            Dispatcher dispatcher,
                                                            ListRepository repository) {
            return new ListItemsPresenter(analyticsLogger, dispatcher, repository);
        }

        /**
         * The list-items screen gets both this presenter and ListItemsPresenter from the same
         * component.
         */
        @PerActivity
        @Provides
        public ListItemsContainerPresenter provideListItemsContainerPresenter(AnalyticsLogger analyticsLogger,
                                                                              Dispatcher dispatcher,
                                                                              ListRepository repository) {
            return new ListItemsContainerPresenter(analyticsLogger, dispatcher, repository);
        }
    }
}
