/*
 * Runs a multi-page checkout. It loads the checkout from the API, answers dispatcher actions by
 * sending updates to the server, and moves between pages that the view keeps on a stack of tags.
 * Requests start from the single API held in apiObservable and send the cart and access tokens
 * from Prefs. Most of them run on the io scheduler, deliver on the main thread, and touch the view
 * only while it is attached. next() and back() push and pop page tags, and updateStep maps each
 * tag to a step number from 1 to 4. After a submit, the payment method's identifier chooses
 * between an external bank-link intent and a web payment URL, and the activity result for either
 * request code shows the confirmation page.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import banklink.BankLinkIntentFactory;

import rx.android.schedulers.AndroidSchedulers;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.error.ErrorParser;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CheckoutPresenter extends BaseRxLciPresenter<CheckoutView, Checkout> {

    /**
     * The API is wrapped in Observable.just so every request can begin with flatMap. When
     * retryWhen resubscribes, the API is emitted again and the request method is called again,
     * which builds a fresh request.
     */
    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;
    /**
     * Builds the Intent for the external bank-link payment from the order's payment form fields.
     * It is used only by handleSwedbankPayment.
     */
    public final BankLinkIntentFactory swedbankIntentFactory;

    public CheckoutPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            MobileAPI api,
            Prefs prefs,
            RetryStrategy retryStrategy,
            BankLinkIntentFactory swedbankIntentFactory
    ) {
        super(analyticsLogger, dispatcher);

        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
        this.swedbankIntentFactory = swedbankIntentFactory;
    }

    /**
     * Uses initiateCheckout rather than getCheckout and retries under the shared retry strategy.
     * Each emitted checkout logs a checkout start for its order. forceRefresh is passed unchanged
     * to the base class's subscribe.
     */
    public void load(boolean forceRefresh) {
        subscribe(apiObservable
                .flatMap(api -> requestInitiateCheckout(api))
                .retryWhen(retryStrategy.get())
                .doOnNext(checkout -> trackCheckoutStart(checkout.getOrder())), forceRefresh);
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);

        // The base class sees every action first. Most cases below call getView() directly, so
        // nothing is handled without a view.
        if (!isViewAttached()) {
            return;
        }

        switch (action.getType()) {
            case "action.open.lobby":
                if (isViewAttached()) {
                    getView().openLobby();
                }
                break;

            case "action.open.categories":
                if (isViewAttached()) {
                    getView().openCategories();
                }
                break;

            case "action.open.order":
                if (isViewAttached()) {
                    TypeUtils.doIf(action.getObject(), Order.class,
                            order -> getView().openOrder(order));
                }
                break;

            case "action.checkout.back":
                back();
                break;

            case "action.checkout.confirm.summary":
                submitCheckout();
                break;

            case "action.checkout.edit.payment":
                // Edit mode comes from the summary page. While it is set, next() on a form page or
                // the payment page calls exitEditMode and returns to the summary instead of moving
                // forward.
                getView().setEditMode(true);
                getView().pushPage("tag.payment.method.selection");
                getView().showPage("tag.payment.method.selection");
                updateStep("tag.payment.method.selection");
                break;

            case "action.checkout.edit.shipping":
                getView().setEditMode(true);
                getView().pushPage("tag.shipping.method.selection");
                getView().showPage("tag.shipping.method.selection");
                updateStep("tag.shipping.method.selection");
                break;

            case "action.checkout.advance":
                next();
                break;

            case "action.checkout.update.shipping.method":
                if (isViewAttached()) {
                    // The true flag is passed on as shouldContinue and reaches
                    // handleUpdateSuccess. A successful shipping method update therefore moves to
                    // the next page on its own.
                    updateCheckout(action.getType(), action.getObject(), getView().getData(), true);
                }
                break;

            case "action.checkout.update.shipping.address":
            case "action.checkout.update.pick.up.point":
            case "action.checkout.update.billing.address":
            case "action.checkout.update.delivery.time":
            case "action.checkout.update.comment":
            case "action.checkout.update.newsletter":
            case "action.checkout.update.payment.method.no.advance":
                if (isViewAttached()) {
                    // These updates pass false, so after the server responds the checkout is
                    // refreshed but the current page stays.
                    updateCheckout(action.getType(), action.getObject(), getView().getData(), false);
                }
                break;

            case "action.checkout.update.payment.method":
                // A payment method id of 9999 only advances to the next page
                if (action.getObject() instanceof Long && (long) action.getObject() == 9999) {
                    next();
                    break;
                }
                if (isViewAttached()) {
                    // Choosing a payment method also advances, or submits if the summary is on
                    // top, once the update succeeds.
                    updateCheckout(action.getType(), action.getObject(), getView().getData(), true);
                }
                break;

            case "action.checkout.toggle.service":
                // The payload is a Pair of the service and whether its item is now checked. The
                // flag picks add or remove in toggleService.
                Pair<OptionalService, Boolean> data = (Pair) action.getObject();
                toggleService(data.first, data.second);
                break;

            case "action.checkout.update.fetch":
                // Fetches the current checkout without initiating a new one. It is dispatched
                // after a service is removed, because that call returns no checkout body.
                addSubscription(apiObservable
                        .flatMap(api -> requestCheckout(api))
                        .retryWhen(retryStrategy.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(checkout -> {
                                    if (isViewAttached()) {
                                        getView().updateCheckout(checkout);
                                    }
                                },
                                throwable -> Timber.e(throwable, throwable.getMessage())));
                break;

            case "action.checkout.update":
                // The payload is the Checkout returned by adding a service, sent by
                // onToggleServiceSuccess.
                getView().updateCheckout((Checkout) action.getObject());
                break;

            case "action.checkout.update.page":
                // Re-syncs the step indicator with whatever page is on top of the stack.
                updateStep(getView().peakPage());
                break;
            case "action.checkout.add.coupon":
                addCoupon((String) action.getObject());
                break;
            case "action.checkout.remove.coupon":
                removeCoupon((String) action.getObject());
                break;
        }

    }

    @NonNull
    Observable<Checkout> requestCheckout(@NonNull final MobileAPI api) {
        return api.getCheckout(prefs.getCartToken(), prefs.getAccessToken());
    }

    @NonNull
    Observable<Checkout> requestInitiateCheckout(@NonNull final MobileAPI api) {
        return api.initiateCheckout(prefs.getCartToken(), prefs.getAccessToken());
    }

    /**
     * Builds the full set of checkout values from the current order and replaces only the one that
     * the action type names with data. For example, "action.checkout.update.delivery.time" with
     * data 42L sends delivery time 42 and keeps the shipping, payment, pick-up and address ids and
     * the comment as they are. Both payment method actions replace the payment id. data must be a
     * Long for the id actions, a String for the comment and a boolean for the newsletter. Nothing
     * is sent when the checkout has no order.
     */
    private void updateCheckout(@NonNull final String actionType,
                                @NonNull final Object data,
                                @NonNull final Checkout checkout,
                                boolean displayMessage) {

        final Order order = checkout.getOrder();
        if (order != null) {
            final ShippingMethod shippingMethod = order.getShippingMethod();
            final Long shippingMethodId = shippingMethod != null ? shippingMethod.getId() : null;

            final PaymentMethod paymentMethod = order.getPaymentMethod();
            final Long paymentMethodId = paymentMethod != null ? paymentMethod.getId() : null;

            final PickUpPoint pickUpPoint = order.getPickupPoint();

            final Long pickUpPointId = pickUpPoint != null ? pickUpPoint.getId() : null;

            final DeliveryTime deliveryTime = order.getDeliveryTime();
            final Long deliveryTimeId = deliveryTime != null ? deliveryTime.getId() : null;

            final Long shippingAddressId = order.getShippingAddressId();
            final Long billingAddressId = order.getBillingAddressId();

            updateCheckout(
                    "action.checkout.update.shipping.method".equals(actionType) ? (Long) data : shippingMethodId,
                    "action.checkout.update.shipping.address".equals(actionType) ? (Long) data : shippingAddressId,
                    "action.checkout.update.pick.up.point".equals(actionType) ? (Long) data : pickUpPointId,
                    "action.checkout.update.payment.method".equals(actionType) ? (Long) data : "action.checkout.update.payment.method.no.advance".equals(actionType) ? (Long) data : paymentMethodId,
                    "action.checkout.update.billing.address".equals(actionType) ? (Long) data : billingAddressId,
                    "action.checkout.update.delivery.time".equals(actionType) ? (Long) data : deliveryTimeId,
                    "action.checkout.update.comment".equals(actionType) ? (String) data : order.getComment(),
                    "action.checkout.update.newsletter".equals(actionType) ? (boolean) data : checkout.isSubscribedToNewsletter(),
                    displayMessage);
        }
    }

    /**
     * The API call below takes the two address ids before the method ids, in a different order
     * from these parameters.
     */
    private void updateCheckout(final Long shippingMethodId,
                                final Long shippingAddressId,
                                final Long pickUpPointId,
                                final Long paymentMethodId,
                                final Long billingAddressId,
                                final Long deliveryTimeId,
                                final String comment,
                                final boolean subscribeToNewsletters,
                                boolean shouldContinue) {

        if (isViewAttached()) {
            getView().showProgress(true, true);
        }

        // The newsletter flag is sent as 1 when true and as null when false. The request is
        // retried under the retry strategy. On success, shouldContinue decides whether
        // handleUpdateSuccess moves the flow on.
        addSubscription(apiObservable
                .flatMap(it -> it.updateCheckout(
                        prefs.getCartToken(),
                        prefs.getAccessToken(),
                        shippingAddressId,
                        billingAddressId,
                        shippingMethodId,
                        paymentMethodId,
                        pickUpPointId,
                        deliveryTimeId,
                        comment,
                        subscribeToNewsletters ? 1 : null))
                .retryWhen(retryStrategy.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        checkout -> handleUpdateSuccess(checkout, shouldContinue),
                        this::handleUpdateError));
    }

    /**
     * Coupon calls have no retryWhen, so one failure goes straight to handleCouponError, which
     * shows the parsed message. On success the page does not change.
     */
    private void addCoupon(final String couponCode) {
        if (isViewAttached()) {
            getView().showProgress(true, true);
        }
        addSubscription(apiObservable
                .flatMap(it -> requestAddCoupon(couponCode, it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onAddCouponSuccess(result),
                        error -> onAddCouponError(couponCode, error)
                ));
    }

    Observable<Checkout> requestAddCoupon(final String couponCode,
                                                  final MobileAPI api) {

        return api.addCouponAtCheckout(
                prefs.getCartToken(),
                prefs.getAccessToken(),
                couponCode
        );
    }

    void onAddCouponError(String couponCode, Throwable error) {
        handleCouponError(couponCode, error);
    }

    private void onAddCouponSuccess(Checkout result) {
        handleCouponAdded(result, false);
    }

    /**
     * The API call does not take the code; it is kept only for analytics and for error reporting.
     */
    private void removeCoupon(final String couponCode) {
        if (isViewAttached()) {
            getView().showProgress(true, true);
        }
        addSubscription(apiObservable
                .flatMap(api -> requestRemoveCoupon(api))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onRemoveCouponSuccess(couponCode, result),
                        error -> onRemoveCouponError(couponCode, error)
                ));
    }

    private Observable<Checkout> requestRemoveCoupon(final MobileAPI api) {
        return api.removeCouponAtCheckout(
                prefs.getCartToken(),
                prefs.getAccessToken()
        );
    }

    void onRemoveCouponError(String couponCode, Throwable error) {
        handleCouponError(couponCode, error);
    }

    void onRemoveCouponSuccess(String couponCode, Checkout result) {
        handleCouponRemoved(couponCode, result, false);
    }

    /**
     * Submitting returns an Order, not a Checkout. It is retried under the retry strategy, and
     * handleSubmitSuccess then starts payment.
     */
    private void submitCheckout() {
        if (isViewAttached()) {
            getView().showProgress(true, false);
        }
        addSubscription(apiObservable
                .flatMap(api -> requestSubmitCheckout(api))
                .retryWhen(retryStrategy.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSubmitSuccess, this::handleSubmitError));
    }

    Observable<Order> requestSubmitCheckout(final MobileAPI api) {
        return api.submitCheckout(prefs.getCartToken(), prefs.getAccessToken());
    }

    @NonNull
    Observable<Checkout> requestAddService(@NonNull final OptionalService service,
                                                   @NonNull final MobileAPI api) {
        return api.addOptionalService(prefs.getCartToken(), prefs.getAccessToken(), service.getId());
    }

    /**
     * Adding returns a Checkout, which is broadcast as "action.checkout.update". Removing returns
     * no body, so a fetch action is dispatched instead. Either failure sends
     * "action.checkout.service.response" with the service as its payload.
     */
    public void toggleService(@NonNull final OptionalService service, final boolean itemChecked) {
        if (itemChecked) {
            addSubscription(apiObservable
                    .flatMap(it -> requestAddService(service, it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onToggleServiceSuccess,
                            throwable -> onToggleServiceError(service, throwable)));
        } else {
            addSubscription(apiObservable
                    .flatMap(it -> requestRemoveService(service, it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onServiceRemoved,
                            throwable -> onRemoveServiceError(service, throwable)));
        }

    }

    void onToggleServiceSuccess(Checkout checkout) {
        dispatcher.send(Action.create("action.checkout.update", checkout));
    }

    void onToggleServiceError(@NonNull final OptionalService service,
                                      @NonNull final Throwable throwable) {
        onServiceResponseError(service, throwable);
    }

    @NonNull
    Observable<Response<Void>> requestRemoveService(@NonNull final OptionalService service,
                                                      @NonNull final MobileAPI api) {
        return api.removeOptionalService(prefs.getCartToken(), prefs.getAccessToken(),
                service.getId());
    }

    void onServiceRemoved(Response response) {
        dispatcher.send(Action.create("action.checkout.update.fetch"));
    }

    void onRemoveServiceError(@NonNull final OptionalService service,
                                      @NonNull final Throwable throwable) {
        onServiceResponseError(service, throwable);
    }

    /**
     * The purchase count goes up before the view check, so it is counted even when no view is
     * attached. The view's checkout is rebuilt with the submitted order before handlePayment, so
     * getOrder() in trackPurchase reads the submitted order.
     */
    void handleSubmitSuccess(@Nullable final Order order) {
        prefs.incrementPurchaseCount();
        if (isViewAttached()) {
            getView().showProgress(false, false);
            if (order != null) {
                getView().updateCheckout(getView().getData().toBuilder().order(order).build());
                handlePayment(order);
            }
        }
    }

    /**
     * The analytics call takes the order first and the payment method label second.
     */
    private void logPurchase(final String paymentMethod, @Nullable final Order order) {
        analyticsLogger.logPurchase(order, paymentMethod);
    }

    void handleSubmitError(@NonNull final Throwable throwable) {

        if (isViewAttached()) {
            getView().showProgress(false, false);
        }

        Timber.e(throwable, throwable.getMessage());
    }

    private void handleCouponAdded(final Checkout result,
                                   final boolean shouldContinue) {

        handleUpdateSuccess(result, shouldContinue);
        // The logged code is read from the returned checkout, not from the code the user typed,
        // and may be null.
        analyticsLogger.logCouponAdded(parseCouponCode(result));
    }

    private void handleCouponRemoved(@NonNull final String couponCode,
                                     final Checkout result,
                                     final boolean shouldContinue) {

        handleUpdateSuccess(result, shouldContinue);
        // The removed code comes from the action, since the returned checkout no longer holds it.
        analyticsLogger.logCouponRemoved(couponCode);
    }

    /**
     * Returns null as soon as the checkout, its order or the order's coupon is missing.
     */
    @Nullable
    private String parseCouponCode(@Nullable final Checkout checkout) {
        if (checkout != null && checkout.getOrder() != null && checkout.getOrder().getCoupon() != null) {
            return checkout.getOrder().getCoupon().getCode();
        }
        return null;
    }

    /**
     * Shows the new checkout and broadcasts "action.checkout.updated". When continuing, the
     * summary page submits the order and every other page calls next(), which can still stop if
     * canContinue() is false.
     */
    public void handleUpdateSuccess(final Checkout result, boolean canContinue) {
        if (isViewAttached()) {
            getView().showProgress(false, true);
        }
        if (isViewAttached() && result != null) {
            getView().updateCheckout(result);
            dispatcher.send(Action.create("action.checkout.updated"));
            if (canContinue) {
                if ("tag.summary".equals(getView().peakPage())) {
                    submitCheckout();
                } else {
                    next();
                }
            }
        }
    }

    /**
     * A failed update only logs and hides progress. The view keeps its previous checkout.
     */
    void handleUpdateError(@NonNull final Throwable throwable) {
        Timber.e(throwable);
        if (isViewAttached()) {
            getView().showProgress(false, true);
        }
    }

    /**
     * Progress, the error message and the failed-coupon event depend on an attached view, so
     * without one the error is only logged.
     */
    private void handleCouponError(final String couponCode,
                                   final Throwable throwable) {

        Timber.e(throwable);
        if (isViewAttached()) {
            getView().showProgress(false, true);
            String errorMessage = parseError(throwable);

            getView().showErrorMessage(errorMessage);
            analyticsLogger.logCouponFailed(couponCode, errorMessage);
        }
    }

    /**
     * A server message is used only when the throwable is an AbstractException whose parsed error
     * is a String. Any other failure shows R.string.error_unknown.
     */
    private String parseError(Throwable throwable) {
        if (throwable instanceof AbstractException) {
            AbstractException ex = ((AbstractException) throwable);
            Object error = ErrorParser.parse(ex).getError();

            if (error instanceof String)
                return (String) error;
        }
        return getString(R.string.error_unknown);
    }

    private void onServiceResponseError(@NonNull final OptionalService service,
                                        @NonNull final Throwable throwable) {

        // The failing service is sent out so listeners can react to it. The error itself is only
        // logged.
        dispatcher.send(Action.create("action.checkout.service.response", service));
        Timber.e(throwable);
    }

    /**
     * A missing payment method or identifier becomes "", which falls through to the default web
     * payment.
     */
    private void handlePayment(@NonNull final Order order) {
        final PaymentMethod paymentMethod = order.getPaymentMethod();
        final String paymentMethodIdentifier = paymentMethod != null && paymentMethod.getIdentifier() != null
                ? paymentMethod.getIdentifier()
                : "";

        switch (paymentMethodIdentifier) {
            case "SWEDBANK_BANKLINK":
                handleSwedbankPayment(order);
                break;
            default:
                handleDefaultPayment(order);
                break;
        }
    }

    /**
     * An empty or null URL skips straight to confirmation. Otherwise the payment page opens with
     * request code 151, which onActivityResult answers with the confirmation. The purchase is
     * logged as "web_view" on both branches.
     */
    private void handleDefaultPayment(@NonNull final Order order) {
        final String initiatePaymentUrl = order.getInitiatePaymentUrl();
        if (!TextUtils.isEmpty(initiatePaymentUrl)) {
            getView().openPayment(initiatePaymentUrl, 151);
        } else {
            showConfirmation();
        }
        trackPurchase(getOrder(), "web_view");
    }

    /**
     * Falls back to the default payment when the order has no form fields, or when an
     * ActivityNotFoundException comes from building or opening the intent. The purchase is logged
     * as "swedbank_app" only after the intent opened. Request code 5001 leads to confirmation in
     * onActivityResult.
     */
    private void handleSwedbankPayment(@NonNull final Order order) {
        if (order.getPaymentFormFields() != null) {
            try {
                final Intent openSwedBankLinkIntent = swedbankIntentFactory.createIntent(order.getPaymentFormFields());
                getView().openExternalPayment(openSwedBankLinkIntent, 5001);
                trackPurchase(getOrder(), "swedbank_app");
            } catch (ActivityNotFoundException ex) {
                handleDefaultPayment(order);
            }
        } else {
            handleDefaultPayment(order);
        }
    }

    private void trackPurchase(@Nullable final Order order,
                               @NonNull final String paymentMethod) {

        TypeUtils.doIfNotNull(order, presentOrder -> logPurchase(paymentMethod, presentOrder));
    }

    void trackCheckoutStart(@Nullable final Order order) {
        TypeUtils.doIfNotNull(order, analyticsLogger::logStartCheckout);
    }

    /**
     * The three form pages share step 2, and summary and confirmation share step 4. Any other tag
     * leaves the step as it was.
     */
    private void updateStep(@NonNull final String page) {
        switch (page) {
            case "tag.shipping.method.selection":
                getView().setCurrentStep(1);
                break;
            case "tag.parcel.terminal.form":
            case "tag.pick.up.form":
            case "tag.courier.form":
                getView().setCurrentStep(2);
                break;
            case "tag.payment.method.selection":
                getView().setCurrentStep(3);
                break;
            case "tag.summary":
                getView().setCurrentStep(4);
                break;
            case "tag.confirmation":
                getView().setCurrentStep(4);
                break;
        }
    }

    /**
     * Pushes the confirmation page. From there, back() closes the screen.
     */
    public void showConfirmation() {
        if (isViewAttached()) {
            getView().pushPage("tag.confirmation");
            getView().showPage("tag.confirmation");
            updateStep("tag.confirmation");
        }
    }

    /**
     * Closes the screen only when a view is attached.
     */
    public void cancel() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    /**
     * Each tracking helper logs the view's current order, and nothing when no view is attached or
     * the order is null.
     */
    private void trackPaymentSelected() {
        TypeUtils.doIfNotNull(getOrder(), analyticsLogger::logPaymentSelected);
    }

    private void trackShippingInfoSelected() {
        TypeUtils.doIfNotNull(getOrder(), analyticsLogger::logShippingInfoSelected);
    }

    private void trackShippingMethodSelected() {
        TypeUtils.doIfNotNull(getOrder(), analyticsLogger::logShippingMethodSelected);
    }

    /**
     * Reads the order from the checkout the view currently shows, so it reflects the last
     * updateCheckout on the view.
     */
    @Nullable
    private Order getOrder() {
        if (isViewAttached()) {
            return getView().getData().getOrder();
        }
        return null;
    }

    /**
     * Nothing happens without a view or when the current page refuses to continue. On shipping
     * selection, the selected method's identifier picks the form: any courier goes to the courier
     * form, collect-in-store to the pick-up form, and parcel terminal to its form. An identifier
     * with no case pushes no page, but the selection is still tracked.
     */
    public void next() {
        if (!isViewAttached() || !canContinue()) {
            return;
        }
        switch (getView().peakPage()) {
            case "tag.shipping.method.selection":
                // The page is checked to be a selection view holding a ShippingMethod before it is
                // cast, so any other page leaves the flow where it is.
                if (getView().getCurrentPage() instanceof BaseSelectionView) {
                    @SuppressWarnings("unchecked")
                    BaseSelectionView<ShippingMethod> shippingMethodSelectionView =
                            (BaseSelectionView<ShippingMethod>) getView().getCurrentPage();

                    if (shippingMethodSelectionView != null &&
                            shippingMethodSelectionView.getSelected() instanceof ShippingMethod) {
                        final ShippingMethod method = shippingMethodSelectionView.getSelected();
                        if (method == null) {
                            return;
                        }
                        switch (method.getShippingMethodIdentifier()) {
                            case SAME_DAY_COURIER:
                            case NEXT_DAY_COURIER:
                            case COURIER:
                                getView().pushPage("tag.courier.form");
                                getView().showPage("tag.courier.form");
                                updateStep("tag.courier.form");
                                break;
                            case COLLECT_IN_STORE:
                                getView().pushPage("tag.pick.up.form");
                                getView().showPage("tag.pick.up.form");
                                updateStep("tag.pick.up.form");
                                break;
                            case PARCEL_TERMINAL:
                                getView().pushPage("tag.parcel.terminal.form");
                                getView().showPage("tag.parcel.terminal.form");
                                updateStep("tag.parcel.terminal.form");
                                break;
                        }
                        trackShippingMethodSelected();
                    }
                }
                break;
            case "tag.courier.form":
            case "tag.pick.up.form":
            case "tag.parcel.terminal.form":
                // In edit mode the form returns to the summary instead of going on to payment
                // selection.
                if (getView().isEditMode()) {
                    exitEditMode();
                } else {
                    getView().pushPage("tag.payment.method.selection");
                    getView().showPage("tag.payment.method.selection");
                    updateStep("tag.payment.method.selection");
                    trackShippingInfoSelected();
                }
                break;
            case "tag.payment.method.selection":
                // In edit mode, confirming the payment method returns to the summary instead of
                // pushing it again.
                if (getView().isEditMode()) {
                    exitEditMode();
                } else {
                    getView().pushPage("tag.summary");
                    getView().showPage("tag.summary");
                    updateStep("tag.summary");
                    trackPaymentSelected();
                }
                break;
        }
    }

    /**
     * The form, payment and summary pages must implement CheckoutFragmentState and decide for
     * themselves, for example when required fields are empty. Shipping selection, confirmation and
     * unknown tags always return true.
     */
    private boolean canContinue() {
        switch (getView().peakPage()) {
            case "tag.pick.up.form":
            case "tag.parcel.terminal.form":
            case "tag.courier.form":
            case "tag.payment.method.selection":
            case "tag.summary":
                return ((CheckoutFragmentState) getView().getCurrentPage()).canContinue();
        }
        return true;
    }

    /**
     * resultCode and data are ignored, so both payment request codes show the confirmation however
     * the external screen finished.
     */
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 @Nullable final Intent data) {

        switch (requestCode) {
            case 151:
            case 5001:
                showConfirmation();
                break;
        }
    }

    /**
     * Once confirmation is reached, back() closes the screen instead of returning into the paid
     * flow. Otherwise it shows the tag returned by popPage and updates the step, and a null tag
     * means the stack is exhausted and the screen closes.
     */
    public void back() {
        if (isViewAttached()) {
            if ("tag.confirmation".equals(getView().peakPage())) {
                getView().close();
                return;
            }

            final String page = getView().popPage();
            if (page != null) {
                getView().showPage(page);
                updateStep(page);
            } else {
                getView().close();
            }
        }
    }

    /**
     * Goes through the dispatcher, so onDispatchAction runs submitCheckout like any other confirm
     * action.
     */
    public void submit() {
        dispatcher.send(Action.create("action.checkout.confirm.summary"));
    }

    /**
     * Pops pages with back() until the summary is on top again, which discards the pages pushed
     * while editing, and then clears edit mode.
     */
    private void exitEditMode() {
        if (isViewAttached()) {
            while (!"tag.summary".equals(getView().peakPage())) {
                back();
            }
            getView().setEditMode(false);
        }
    }

    /**
     * Shows the page already on top of the stack. An empty stack starts the flow at shipping
     * method selection on step 1.
     */
    public void restore() {
        if (isViewAttached()) {
            final String page = getView().peakPage();
            if (page != null) {
                getView().showPage(page);
                updateStep(page);
            } else {
                getView().pushPage("tag.shipping.method.selection");
                getView().showPage("tag.shipping.method.selection");
                updateStep("tag.shipping.method.selection");
            }
        }
    }

}
