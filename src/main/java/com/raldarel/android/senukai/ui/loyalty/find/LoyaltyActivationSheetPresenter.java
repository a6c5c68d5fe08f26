/*
 * Decides which activation options a loyalty card offers and runs the chosen activation against
 * LoyaltyRepository. updateActivation maps the card's state to a control type for the view. Each
 * activate method shows progress, subscribes to a repository call on the io scheduler and handles
 * the result on the main thread. On success it hides progress and sends an
 * "action.loyalty.activate" action naming the channel through the dispatcher; on failure it hides
 * progress and shows a message. SMS first goes through a permission request, and both the
 * permission result and the Skip button lead to forceActivateSms.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import ee.krauta.android.app.R;
import com.afollestad.materialdialogs.Theme;

public class LoyaltyActivationSheetPresenter
        extends BaseDispatchPresenter<LoyaltyActivationSheetView> {

    private final LoyaltyRepository repository;

    public LoyaltyActivationSheetPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                           LoyaltyRepository repository) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
    }

    /**
     * The checks run in order. A confirmed card hides the sheet even if it has contacts, and a
     * card with both contacts gets type 1 before the email-only test runs. Example: an unconfirmed
     * card with only a phone number gives 3. A null card or a detached view changes nothing.
     */
    public void updateActivation(LoyaltyCard loyaltyCard) {
        if (isViewAttached() && loyaltyCard != null) {
            if (!loyaltyCard.isEmpty()) {
                if (loyaltyCard.isConfirmed()) {
                    getView().showActivationControls(5);
                } else if (loyaltyCard.hasAllContacts()) {
                    getView().showActivationControls(1);
                } else if (loyaltyCard.hasEmail()) {
                    getView().showActivationControls(2);
                } else if (loyaltyCard.hasPhoneNumber()) {
                    getView().showActivationControls(3);
                } else {
                    getView().showActivationControls(4);
                }
            } else {
                getView().showActivationControls(5);
            }
        }
    }

    /**
     * With direct set, the card is activated by id with channel "email"; otherwise a confirmation
     * is sent for the card. Progress is shown only when a view is attached, but the request runs
     * either way.
     */
    public void activateEmail(LoyaltyCard card, boolean direct) {
        if (isViewAttached()) {
            getView().showProgress(true);
        }
        //noinspection ConstantConditions
        addSubscription((direct
                                 ? repository.activate(card.getId(), "email")
                                 : repository.sendConfirmation(card, "email"))
                                .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(this::onActivateEmailSuccess,
                                               this::onActivateError));
    }

    /**
     * Does nothing if no view is attached. onResult calls forceActivateSms without checking
     * permissionResult, so SMS activation goes ahead whether or not permission was granted.
     */
    public void activateSms(LoyaltyCard card, boolean direct) {
        if (isViewAttached()) {
            getView().requestSmsPermission(new PermissionHelper.SinglePermissionRequestListener() {
                @Override public void onResult(int permissionResult) {
                    forceActivateSms(card, direct);
                }

                // Shows its own light-themed dialog and returns true. OK asks for the permission
                // through callback; Skip activates by SMS at once.
                @Override public boolean onShowPermissionRationale(
                        PermissionHelper.RationaleCallbackListener callback) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                    builder.theme(Theme.LIGHT);
                    MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.skip);
                    dialogBuilder.positiveText(R.string.submit_ok);
                    dialogBuilder.positiveColorRes(R.color.s_dark_gray_90p);
                    dialogBuilder.negativeColorRes(R.color.s_dark_gray_90p);
                    dialogBuilder.title(getString(R.string.permision_rationale_title));
                    dialogBuilder.content(getString(R.string.permision_rationale_sms_confirmation));
                    dialogBuilder.onPositive((dialog, which) -> callback.onRequestPermission());
                    dialogBuilder.onNegative((dialog, which) -> forceActivateSms(card, direct));
                    dialogBuilder.build().show();
                    return true;
                }
            });
        }
    }

    /**
     * Same flow as activateEmail, but with the "sms" channel. The permission listener also calls
     * it.
     */
    final void forceActivateSms(LoyaltyCard card, boolean direct) {
        if (isViewAttached()) {
            getView().showProgress(true);
        }
        //noinspection ConstantConditions
        addSubscription((direct
                                 ? repository.activate(card.getId(), "sms")
                                 : repository.sendConfirmation(card, "sms"))
                                .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(this::onActivateSmsSuccess,
                                               this::onActivateError));
    }

    /**
     * Always activates by id with channel "none"; there is no confirmation branch.
     */
    public void activateNoConfirm(LoyaltyCard loyaltyCard) {
        if (isViewAttached()) {
            getView().showProgress(true);
        }
        //noinspection ConstantConditions
        addSubscription(
                repository.activate(loyaltyCard.getId(), "none").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onActivateNoneSuccess, this::onActivateError));
    }

    /**
     * The returned card is unused. Progress is hidden and the action dispatched only while a view
     * is attached, so a result that arrives after detach is dropped.
     */
    void onActivateSmsSuccess(LoyaltyCard loyaltyCard) {
        if (isViewAttached()) {
            getView().showProgress(false);
            dispatcher.send(Action.create("action.loyalty.activate", "sms"));
        }
    }

    void onActivateEmailSuccess(LoyaltyCard loyaltyCard) {
        if (isViewAttached()) {
            getView().showProgress(false);
            dispatcher.send(Action.create("action.loyalty.activate", "email"));
        }
    }

    void onActivateNoneSuccess(LoyaltyCard loyaltyCard) {
        if (isViewAttached()) {
            getView().showProgress(false);
            dispatcher.send(Action.create("action.loyalty.activate", "none"));
        }
    }

    /**
     * Hides progress first. An AbstractException parses its own message into showActivationError;
     * any other error shows error_unknown. The throwable is logged as a warning in every case.
     */
    void onActivateError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showProgress(false);
        }
        if (throwable instanceof AbstractException) {
            ((AbstractException) throwable).parseError(this::showActivationError);
        } else {
            if (isViewAttached()) {
                getView().showActivationError(getString(R.string.error_unknown));
            }
        }
        Timber.w(throwable, throwable.getMessage());
    }

    /**
     * A null parsed message falls back to error_unknown, so the view always gets some text.
     */
    void showActivationError(String errorMessage) {
        if (isViewAttached()) {
            if (errorMessage != null) {
                getView().showActivationError(errorMessage);
            } else {
                getView().showActivationError(getString(R.string.error_unknown));
            }
        }
    }
}
