/*
 * Declares the smart-card screen's Dagger component and module. The component is scoped per
 * activity and takes application-wide objects from ApplicationComponent. It adds ActivityModule
 * and SmartCardModule. The module builds the screen's presenter from a logger, prefs and the
 * smart-card repository.
 */
package com.raldarel.android.senukai.ui.smartcard;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.SmartCardRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

public class SmartCardInjection {

    /**
     * PerActivity on both the component and the provider method ties the presenter to one
     * component instance. The built component enforces this with DoubleCheck.
     */
    @PerActivity
    @dagger.Component(
        dependencies = ApplicationComponent.class,
        modules = {
            ActivityModule.class,
            SmartCardModule.class
        })
    public interface Component extends BaseActivityComponent {

        void inject(SmartCardActivity instance);
    }

    @dagger.Module
    public static class SmartCardModule {

        /**
         * Provides smart card presenter.
         *
         * @param analyticsLogger     logger
         * @param prefs               prefs
         * @param smartCardRepository repository
         * @return presenter
         */
        @Provides
        @PerActivity
        public SmartCardPresenter provideSmartCardPresenter(
            AnalyticsLogger analyticsLogger,
            Prefs prefs,
            SmartCardRepository smartCardRepository) {
            // Creates a new presenter on every call; reuse comes from the scope, not from this
            // method.
            return new SmartCardPresenter(analyticsLogger, prefs, smartCardRepository);
        }
    }
}
