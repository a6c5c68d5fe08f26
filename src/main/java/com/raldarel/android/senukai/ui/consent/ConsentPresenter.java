/*
 * Holds the consent screen's observable state and sends either a consent update or an access
 * revoke through the user repository. Both requests run on the IO scheduler and deliver results on
 * the Android main thread. Loading is set on subscribe and cleared on completion or error. The
 * view is closed after a revoke, or after an update whose returned user has registration consent.
 * Errors reach the view as a message.
 */
package com.raldarel.android.senukai.ui.consent;

import androidx.databinding.ObservableBoolean;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsentPresenter extends BasePresenter<ConsentView> {
    public final Features features;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * All flags start false. The two consent flags are sent as they stand, so a user who changes
     * neither sends false for both.
     */
    public final ObservableBoolean marketingConsent = new ObservableBoolean(false);
    public final ObservableBoolean registrationConsent = new ObservableBoolean(false);
    public final ObservableBoolean smartNetAvailable = new ObservableBoolean(false);
    public final ObservableBoolean smartNetPlasticCardAvailable = new ObservableBoolean(false);
    public final UserRepository userRepository;

    public ConsentPresenter(AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
        super(analyticsLogger);
        this.userRepository = userRepository;
        this.features = features;
        initValues();
    }

    private void initValues() {
        this.smartNetAvailable.set(this.features.hasFeature("smart_net"));
        // Plastic card availability also requires smart_net, so it is true only when both features
        // are on. For example, smart_net off with plastic card on gives false.
        this.smartNetPlasticCardAvailable.set(this.features.hasFeature("smart_net") && this.features.hasFeature("smart_net_plastic_card"));
    }

    private void onConsentResponse(User user) {
        // A returned user without registration consent leaves the screen open.
        if (user.getRegistrationConsent() && isViewAttached()) {
            getView().finish();
        }
    }

    private void onError(Throwable throwable) {
        // The request has ended, so the blocking overlay goes away with the error.
        this.loading.set(false);
        if (isViewAttached()) {
            getView().showConsentError(throwable.getMessage());
        }
    }

    /**
     * The response is not inspected; any successful revoke closes the view if one is attached.
     */
    private void onRevokeResponse(Response response) {
        if (isViewAttached()) {
            getView().finish();
        }
    }

    public void logOut() {
        // Runner type 1 sets loading on subscribe and doOnCompleted clears it. Both sit above
        // subscribeOn and observeOn, so these loading updates run on an IO thread rather than the
        // main thread.
        addSubscription(this.userRepository.revokeAccess().doOnSubscribe(new PresenterActionRunner(this, 1)).doOnCompleted(() -> loading.set(false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRevokeResponse, this::onError));
    }

    public void updateConsent() {
        // The two flags are read when updateConsent is called, not later on subscription. The
        // repository takes the marketing (desirable) consent first and the registration (required)
        // one second, as registration sends them. Runner type 0 sets loading when the request
        // starts.
        addSubscription(this.userRepository.updateConsent(this.marketingConsent.get(), this.registrationConsent.get()).doOnSubscribe(new PresenterActionRunner(this, 0)).doOnCompleted(() -> loading.set(false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onConsentResponse, this::onError));
    }
}
