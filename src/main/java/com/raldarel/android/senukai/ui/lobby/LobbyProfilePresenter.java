/*
 * Handles the profile menu: navigation clicks go straight to the view, and logout runs as a chain.
 * onLogoutClick shows the loading dialog and unlinks the push token. Whatever the result of that
 * step, it then revokes access through the user repository. If the revoke succeeds it hides the
 * dialog and sends the logged-out action that other presenters listen for. If it fails it only
 * hides the dialog and logs the error. Subscriptions go through addSubscription, so the base
 * presenter can manage them.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Presenter for the lobby profile fragment.
 */
public class LobbyProfilePresenter extends BaseDispatchPresenter<LobbyProfileView> {

    public final UserRepository userRepository;
    public final PushManager pushManager;

    public LobbyProfilePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository,
            PushManager pushManager) {
        super(analyticsLogger, dispatcher);
        this.userRepository = userRepository;
        this.pushManager = pushManager;
    }

    private void revokeAccess() {
        // The network call runs on the IO scheduler and its result is handled on the main thread,
        // where touching the view is allowed.
        addSubscription(userRepository.revokeAccess()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isViewAttached()) {
                        getView().showLoading(false);
                    }
                    // Sent even when the view has detached, so listeners such as the container
                    // presenter still switch to the logged-out state.
                    dispatcher.send(Action.create("action.notify.logged.out"));
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().showLoading(false);
                    }
                    // On failure no logged-out action is sent, so the screens keep showing the
                    // logged-in state.
                    Timber.e(throwable);
                }));
        // Runs as soon as the request is subscribed, not after it finishes, so analytics drops the
        // user id even if revoking later fails.
        analyticsLogger.logUserId(null);
    }

    // Access is revoked whether or not unlinking the push token succeeds
    private void unlinkPushToken() {
        // No scheduler is set here, so the callbacks run on whatever thread the push manager's
        // observable emits on.
        addSubscription(pushManager.unlink().subscribe(success -> {
            revokeAccess();
        }, throwable -> {
            Timber.e(throwable);
            revokeAccess();
        }));
    }

    public void onLogoutClick() {
        if (isViewAttached()) {
            // The loading dialog stays up until revokeAccess ends, on either its success or its
            // error path.
            getView().showLoading(true);
        }
        unlinkPushToken();
    }

    public void onLoyaltyClick() {
        if (isViewAttached()) {
            getView().openLoyalty();
        }
    }

    public void onOrdersClick() {
        if (isViewAttached()) {
            getView().openOrders();
        }
    }

    public void onProfileClick() {
        if (isViewAttached()) {
            getView().openProfile();
        }
    }

    public void onSmartCardClick() {
        if (isViewAttached()) {
            getView().openSmartCard();
        }
    }

    public void onWishListsClick() {
        if (isViewAttached()) {
            getView().openWishLists();
        }
    }
}
