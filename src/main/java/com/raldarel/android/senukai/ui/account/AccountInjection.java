/*
 * Declares the dependency graph for the account screens: login, password reminder, profile,
 * personal info edit, privacy and registration. AccountModule builds the Facebook and Google
 * authenticators and the presenters, each scoped @PerActivity, so one component instance hands the
 * same object to an activity and its fragments. Component combines that module with ActivityModule
 * and the error-widget module, takes other required types from ApplicationComponent, and exposes
 * inject methods for the account activities and fragments.
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.account.login.LoginContainerPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditActivity;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.ui.account.profile.PrivacyActivity;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.account.profile.ProfileFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;

import dagger.Provides;

/**
 * Groups the module and component types; the class itself holds no state.
 */
public class AccountInjection {

    @dagger.Module
    public static class AccountModule {

        @PerActivity
        @Provides
        public GoogleAuthenticator provideGoogleAuthenticator(Activity activity, UserRepository userRepository) {
            return new GoogleAuthenticator(activity, userRepository);
        }

        @PerActivity
        @Provides
        public FacebookAuthenticator provideFacebookAuthenticator(Activity activity, UserRepository userRepository) {
            return new FacebookAuthenticator(activity, userRepository);
        }

        @PerActivity
        @Provides
        public LoginPresenter provideLoginPresenter(AnalyticsLogger analyticsLogger,
                                             Dispatcher dispatcher,
                                             UserRepository userRepository,
                                             FacebookAuthenticator facebookAuthenticator,
                                             GoogleAuthenticator googleAuthenticator,
                                             PushManager pushManager,
                                             SupportRepository supportRepository) {
            return new LoginPresenter(analyticsLogger,
                                      dispatcher,
                                      userRepository,
                                      facebookAuthenticator,
                                      googleAuthenticator,
                                      pushManager,
                                      supportRepository);
        }

        @PerActivity
        @Provides
        public LoginContainerPresenter provideLoginContainerPresenter(AnalyticsLogger analyticsLogger,
                                                               Dispatcher dispatcher) {
            return new LoginContainerPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public PasswordRemindPresenter providePasswordRemindPresenter(AnalyticsLogger analyticsLogger,
                                                               UserRepository userRepository) {
            return new PasswordRemindPresenter(analyticsLogger, userRepository);
        }

        @PerActivity
        @Provides
        public PersonalInfoEditPresenter providePersonalInfoEditPresenter(AnalyticsLogger analyticsLogger,
                                                                   Dispatcher dispatcher,
                                                                   UserRepository userRepository) {
            return new PersonalInfoEditPresenter(analyticsLogger, dispatcher, userRepository);
        }

        @PerActivity
        @Provides
        public PrivacyPresenter providePrivacyPresenter(AnalyticsLogger analyticsLogger,
                                                 Dispatcher dispatcher,
                                                 UserRepository userRepository) {
            return new PrivacyPresenter(analyticsLogger, dispatcher, userRepository);
        }

        @PerActivity
        @Provides
        public RegistrationPresenter provideRegistrationPresenter(AnalyticsLogger analyticsLogger,
                                                           UserRepository userRepository,
                                                           Features features) {
            return new RegistrationPresenter(analyticsLogger, userRepository, features);
        }
    }

    /**
     * A separate interface with only the LoginFragment inject method; Component extends it, so any
     * Component can be used where a LoginFragmentComponent is expected.
     */
    public interface LoginFragmentComponent {
        void inject(LoginFragment loginFragment);
    }

    @PerActivity
    @dagger.Component(dependencies = ApplicationComponent.class, modules = {
            ActivityModule.class,
            AccountModule.class,
            ErrorInjection.ErrorModule.class
    })
    public interface Component extends BaseActivityComponent, LoginFragmentComponent, ErrorInjection.Component {
        // Each overload takes an exact concrete type, and injecting a subclass through it fills
        // only the fields known to the named class and its supertypes.
        void inject(LoginActivity loginActivity);

        void inject(PasswordRemindActivity passwordRemindActivity);

        void inject(PasswordRemindFragment passwordRemindFragment);

        void inject(ProfileActivity profileActivity);

        void inject(ProfileFragment profileFragment);

        void inject(PersonalInfoEditActivity personalInfoEditActivity);

        void inject(PersonalInfoEditFragment personalInfoEditFragment);

        void inject(RegistrationActivity registrationActivity);

        void inject(RegistrationFragment registrationFragment);

        void inject(PrivacyActivity privacyActivity);

        void inject(PrivacyFragment privacyFragment);
    }
}
