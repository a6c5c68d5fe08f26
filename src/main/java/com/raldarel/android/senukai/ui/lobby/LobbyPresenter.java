/*
 * Coordinates the lobby screen's startup and navigation for a LobbyView. attachView seeds the cart
 * badge, then either shows onboarding or registers for push, then starts the user and settings
 * fetches. Later, page changes, dispatcher actions and notification intents become view navigation
 * calls. Each view call first checks isViewAttached, because subscriptions and dispatched actions
 * can complete while no view is attached. Subscriptions are kept through addSubscription, and
 * their errors are only logged with Timber.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.content.Intent;

import com.raldarel.android.senukai.base.presenter.BaseGlobalDispatchPresenter;
import com.raldarel.android.senukai.data.models.other.NotificationAction;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.categories.CategoryModel;
import com.raldarel.android.senukai.ui.checkout.city.PresenterTask;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LobbyPresenter extends BaseGlobalDispatchPresenter<LobbyView> {
    public final Prefs prefs;
    public final PushManager pushManager;
    public final FirebaseTracker firebaseTracker;
    public final Features features;
    public final UserRepository userRepository;
    public final SupportRepository supportRepository;

    public LobbyPresenter(AnalyticsLogger analyticsLogger,
                          Dispatcher dispatcher,
                          Dispatcher globalDispatcher,
                          Prefs prefs,
                          PushManager pushManager,
                          FirebaseTracker firebaseTracker,
                          Features features,
                          UserRepository userRepository,
                          SupportRepository supportRepository) {
        super(analyticsLogger, dispatcher, globalDispatcher);
        this.prefs = prefs;
        this.pushManager = pushManager;
        this.firebaseTracker = firebaseTracker;
        this.features = features;
        this.userRepository = userRepository;
        this.supportRepository = supportRepository;
    }

    @Override
    public void attachView(LobbyView view) {
        super.attachView(view);
        // The badge is seeded here from the count in prefs and is refreshed later only by the
        // "action.notify.cart.updated" action.
        view.setCartItemCount(prefs.getCartProductCount());

        // Onboarding is shown only when the "onboarding" feature is on and prefs still require it.
        // In that case push registration is skipped here and left to onNotificationRequest, which
        // registers after recording the user's choice.
        if (this.features.hasFeature("onboarding") && prefs.isOnboardingRequired()) {
            view.showOnboarding();
        } else {
            registerNotifications();
        }
        setUpUserToken();
        updateSettings();
    }

    private void updateSettings() {
        // On success the settings are stored in prefs. No scheduler is set here, so the thread the
        // work runs on depends on what getSettings returns.
        addSubscription(supportRepository.getSettings(2).subscribe(this::applySettings, e -> Timber.e(e, e.getMessage())));
    }

    private void applySettings(Settings settings) {
        prefs.setSettings(settings);
    }

    private void setUpUserToken() {
        // The user is fetched only when logged in with no token stored in prefs. The fetched
        // user's token then goes to analytics as the user id.
        if (prefs.isLoggedIn() && prefs.getUserToken() == null) {
            addSubscription(userRepository.get(2).subscribeOn(Schedulers.io()).subscribe(this::logUserToken, e -> Timber.e(e, e.getMessage())));
        }
    }

    public void registerNotifications() {
        // The registration result is discarded; only errors are handled, by passing them to Timber.e
        // with their message.
        addSubscription(pushManager.register(null).subscribe(registered -> { }, e -> Timber.e(e, e.getMessage())));
    }

    public void onSearchClick() {
        // Without an attached view the click is dropped. Search is opened with a null argument, as
        // in the "action.empty.open.search" case.
        if (isViewAttached()) {
            getView().openSearch(null);
        }
    }

    public void onPageChange(int position) {
        // Position 3 is the cart tab in LobbyPagerAdapter. Opening it sends
        // "action.notify.cart.open" on the local dispatcher before the tab is tracked.
        if (position == 3) {
            dispatcher.send(Action.create("action.notify.cart.open"));
        }
        trackMenuTab(position);
    }

    public void onScannerClick() {
        if (isViewAttached()) {
            getView().openScanner();
        }
    }

    public void trackMenuTab(int position) {
        String tabName = null;
        switch (position) {
            case 0:
                tabName = "HOMEPAGE";
                break;
            case 1:
                tabName = "CATEGORIES";
                break;
            case 2:
                tabName = "PROFILE";
                break;
            case 3:
                tabName = "CART";
                break;
            case 4:
                tabName = "MORE";
                break;
        }
        // Positions outside 0 to 4 leave tabName null, so nothing is tracked for them.
        if (tabName != null) {
            firebaseTracker.trackMenuTabClick(tabName);
        }
    }

    public void onNotificationRequest(boolean agree) {
        if (agree) {
            // The choice is saved either way before registerNotifications runs, so registration is
            // attempted whether the user agreed or declined.
            prefs.setNotificationsStatus("notification.status.enabled");
        } else {
            prefs.setNotificationsStatus("notification.status.disabled");
        }
        registerNotifications();
    }

    public void handleIntent(Intent intent) {
        // Parsing runs on the io scheduler and handling on the main thread. Actions whose
        // isEmpty() is true are filtered out and never reach handleNotificationAction.
        addSubscription(pushManager.parseNotificationAction(intent).filter(notificationAction -> !notificationAction.isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNotificationAction, e -> Timber.e(e, e.getMessage()), new PresenterTask(this)));
    }

    @Override
    public void onDispatchAction(Action action) {
        // The base class sees every action first. Types not listed below are ignored here.
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.categories.open.ic_category":
                // The action's object and the expected class go to TypeUtils.doIf with a handler.
                // The handler itself checks isViewAttached, because the action can arrive while no
                // view is attached.
                TypeUtils.doIf(action.getObject(), CategoryModel.class, this::openCategoryIfAttached);
                break;
            case "action.categories.open.items":
                TypeUtils.doIf(action.getObject(), CategoryModel.class, this::openCategoryItemsIfAttached);
                break;
            case "action.web.open":
                TypeUtils.doIf(action.getObject(), Text.class, this::openWebIfAttached);
                break;
            case "action.empty.open.search":
                if (isViewAttached()) {
                    getView().openSearch(null);
                }
                break;
            case "action.request.permission.notification":
                if (isViewAttached()) {
                    getView().showNotificationPermissionRequest();
                }
                break;
            case "action.open.select.language":
                if (isViewAttached()) {
                    getView().openSelectLanguage();
                }
                break;
            case "action.notify.cart.updated":
                if (isViewAttached()) {
                    getView().setCartItemCount(prefs.getCartProductCount());
                }
                break;

            case "action.open.developer.options":
                if (isViewAttached()) {
                    getView().openDeveloperOptions();
                }
                break;

            case "action.open.stores":
                if (isViewAttached()) {
                    getView().openStores();
                }
                break;
        }
    }

    private void openCategoryIfAttached(CategoryModel category) {
        if (isViewAttached()) {
            getView().openCategory(category);
        }
    }

    private void openCategoryItemsIfAttached(CategoryModel category) {
        if (isViewAttached()) {
            getView().openCategoryItems(category);
        }
    }

    private void openWebIfAttached(Text text) {
        if (isViewAttached()) {
            getView().openWeb(text);
        }
    }

    private void handleNotificationAction(NotificationAction notificationAction) {
        if (isViewAttached()) {
            // A string switch throws a NullPointerException if getContent() returns null. Content
            // values not listed are ignored.
            switch (notificationAction.getContent()) {
                case "promotion":
                    getView().openPromotion(notificationAction.getId());
                    break;
                case "product":
                    getView().openProduct(notificationAction.getId());
                    break;
                case "category":
                    getView().openProducts(notificationAction.getId());
                    break;
                case "web":
                    getView().openWeb(Text.create("", notificationAction.getUrl()));
                    break;
                case "voice_search":
                    // This passes "voice.search", unlike onSearchClick and the empty-search
                    // action, which pass null.
                    getView().openSearch("voice.search");
                    break;
            }
        }
    }

    private void logUserToken(User user) {
        // Sends only the fetched user's token to analyticsLogger as the user id.
        analyticsLogger.logUserId(user.getToken());
    }
}
