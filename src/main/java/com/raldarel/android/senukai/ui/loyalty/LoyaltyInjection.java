/*
 * Declares the Dagger wiring for the loyalty screens: a module that builds each presenter and a
 * component that injects activities, fragments and a layout. Every provider method is marked
 * @PerActivity, matching the component's scope, so the component keeps one instance of each
 * presenter for its lifetime. Shared dependencies such as AnalyticsLogger, Dispatcher and the
 * repositories are not built in this module and must be bound elsewhere in the component's graph.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationContainerPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetLayout;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchMethodSelectionFragment;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class LoyaltyInjection {

    /**
     * Holds one provider method per presenter; each takes its collaborators as parameters and
     * calls the presenter constructor directly, so adding a constructor argument means adding a
     * parameter here too.
     */
    @dagger.Module
    public static class LoyaltyModule {

        /**
         * The scope annotation makes the component cache the returned presenter, so every
         * injection target of one component instance receives the same card presenter.
         */
        @PerActivity
        @Provides
        public LoyaltyCardPresenter provideLoyaltyCardPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher,
                LoyaltyRepository repository) {
            return new LoyaltyCardPresenter(analyticsLogger, dispatcher, repository);
        }

        /**
         * Built with the loyalty repository, which its confirm call uses to send the token.
         */
        @PerActivity
        @Provides
        public LoyaltyConfirmationPresenter provideLoyaltyConfirmationPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher,
                LoyaltyRepository repository) {
            return new LoyaltyConfirmationPresenter(analyticsLogger, dispatcher, repository);
        }

        /**
         * Supplies LoyaltyCardDetailPresenter, built from the logger and dispatcher alone.
         */
        @PerActivity
        @Provides
        public LoyaltyCardDetailPresenter provideLoyaltyListPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher
        ) {
            return new LoyaltyCardDetailPresenter(analyticsLogger, dispatcher);
        }

        /**
         * The find, activation and activation container presenters below take no repository, only
         * the logger and dispatcher.
         */
        @PerActivity
        @Provides
        public LoyaltyFindPresenter provideLoyaltyFindPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher
        ) {
            return new LoyaltyFindPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public LoyaltyActivationPresenter provideLoyaltyActivationPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher
        ) {
            return new LoyaltyActivationPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public LoyaltyActivationContainerPresenter provideLoyaltyActivationContainerPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher
        ) {
            return new LoyaltyActivationContainerPresenter(analyticsLogger, dispatcher);
        }

        /**
         * The two search presenters are the only ones here that also receive the UserRepository.
         */
        @PerActivity
        @Provides
        public LoyaltySearchByCardNumberPresenter provideLoyaltySearchByCardNumberPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher,
                LoyaltyRepository repository,
                UserRepository userRepository
        ) {
            return new LoyaltySearchByCardNumberPresenter(
                    analyticsLogger,
                    dispatcher,
                    repository,
                    userRepository
            );
        }

        @PerActivity
        @Provides
        public LoyaltySearchByCredentialsPresenter provideLoyaltySearchByCredentialsPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher,
                LoyaltyRepository repository,
                UserRepository userRepository
        ) {
            return new LoyaltySearchByCredentialsPresenter(
                    analyticsLogger,
                    dispatcher,
                    repository,
                    userRepository
            );
        }

        @PerActivity
        @Provides
        public LoyaltyResultPresenter provideLoyaltyResultPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher
        ) {
            return new LoyaltyResultPresenter(analyticsLogger, dispatcher);
        }

        /**
         * The activation sheet presenter gets the loyalty repository, as do the card and
         * confirmation presenters.
         */
        @PerActivity
        @Provides
        public LoyaltyActivationSheetPresenter provideLoyaltyActivationSheetPresenter(
                AnalyticsLogger analyticsLogger,
                Dispatcher dispatcher,
                LoyaltyRepository repository
        ) {
            return new LoyaltyActivationSheetPresenter(analyticsLogger, dispatcher, repository);
        }

    }

    @PerActivity
    @dagger.Component(
            modules = {ActivityModule.class, LoyaltyModule.class},
            dependencies = {ApplicationComponent.class}
    )
    public interface Component extends BaseActivityComponent {

        // Each inject method fills the @Inject members of one target type; a target class not
        // listed here cannot be injected by this component.
        void inject(LoyaltyConfirmationActivity target);

        void inject(LoyaltyCardActivity target);

        void inject(LoyaltyConfirmationFragment target);

        void inject(LoyaltyCardDetailFragment target);

        void inject(LoyaltyActivationActivity target);

        void inject(LoyaltyFindActivity target);

        void inject(LoyaltyActivationFragment target);

        void inject(LoyaltyResultFragment target);

        void inject(LoyaltySearchByCardNumberFragment target);

        void inject(LoyaltySearchByCredentialsFragment target);

        void inject(LoyaltySearchMethodSelectionFragment target);

        // Besides activities and fragments, the component also injects a sheet layout from the
        // find package.
        void inject(LoyaltyActivationSheetLayout target);
    }
}
