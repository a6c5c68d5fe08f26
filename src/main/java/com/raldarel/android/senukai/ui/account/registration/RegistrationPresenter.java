/*
 * Holds the registration form state in observable fields that the layout binds both ways, and
 * submits that state. init must run first to set the feature flags. register builds a User from
 * the names and email and passes it to the repository. It also sends the password, the card flag,
 * the card number and the two consent flags. The repository call runs on the IO scheduler and
 * delivers on the main thread. Success goes through DispatchingCallback to handleResponse.
 * Failures go to CallbackRouter, and forwardError feeds handleError.
 */
package com.raldarel.android.senukai.ui.account.registration;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.raldarel.android.senukai.base.infostate.CallbackRouter;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {
    public ObservableField<String> firstName = new ObservableField<>("");
    public ObservableField<String> lastName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> plasticCardNumber = new ObservableField<>("");
    /**
     * Controls whether the typed card number is sent at all.
     */
    public ObservableBoolean plasticCardEnabled = new ObservableBoolean(false);
    public ObservableBoolean smartNetPlasticCardEnabled = new ObservableBoolean(false);

    public ObservableBoolean newsletterOptIn = new ObservableBoolean(false);
    public ObservableBoolean termsAccepted = new ObservableBoolean(false);
    public ObservableBoolean smartNetEnabled = new ObservableBoolean(false);
    public final UserRepository userRepository;
    public final Features features;

    @Inject
    public RegistrationPresenter(AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
        super(analyticsLogger);
        this.userRepository = userRepository;
        this.features = features;
    }

    @Override
    @Nullable
    public String getScreenName() {
        return "Registration";
    }

    /**
     * The password is left out of the User on purpose and passed to the repository as a separate
     * argument.
     */
    private User createUser() {
        return User.builder()
                .firstName(firstName.get())
                .lastName(lastName.get())
                .email(email.get())
                .build();
    }

    /**
     * Every error is logged. Only AbstractException is parsed into field or snackbar messages; any
     * other error gives the user no feedback.
     */
    private void handleError(Throwable error) {
        Timber.e(error);
        if (error instanceof AbstractException) {
            ((AbstractException) error).parseError(new RegistrationPresenter$1(this));
        }
    }

    private void handleResponse(User user) {
        // A response that arrives after the view detaches is dropped, with no analytics and no
        // result.
        if (isViewAttached()) {
            analyticsLogger.logSignUp("Email", true);

            getView().setResult(user);
            getView().close();
        }
    }

    private String serializePlasticCardNumber() {
        // Sends null when the card is disabled, so text still in the field is not submitted. For
        // example, disabled with "1234" typed gives null.
        return plasticCardEnabled.get()
                ? plasticCardNumber.get()
                : null;
    }

    public void init() {
        // True only when both feature flags are present; smart_net alone sets only
        // smartNetEnabled.
        smartNetPlasticCardEnabled.set(features.hasFeature("smart_net") && features.hasFeature("smart_net_plastic_card"));
        smartNetEnabled.set(features.hasFeature("smart_net"));
    }

    public void register() {
        // Values are read at call time, so the request carries the form state as it is at the
        // moment register is invoked.
        addSubscription(userRepository.createUser(createUser(), password.get(),
                plasticCardEnabled.get(), serializePlasticCardNumber(), newsletterOptIn.get(), termsAccepted.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchingCallback(this), new CallbackRouter(this)));
    }

    // Entry points for the subscription callbacks.
    public static void forwardError(RegistrationPresenter presenter, Throwable error) {
        presenter.handleError(error);
    }

    public static void forwardResponse(RegistrationPresenter presenter, User user) {
        presenter.handleResponse(user);
    }
}
