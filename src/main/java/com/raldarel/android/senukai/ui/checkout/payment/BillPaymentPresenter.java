/*
 * Drives the bill payment step. It loads the shopper's addresses as candidate bill receivers,
 * opens pickers through the view, and reports each chosen payment method or billing address as a
 * dispatcher action for other code to handle. It keeps the advance button's enabled state in line
 * with the view's canContinue, both when a view attaches and whenever an "action.checkout.updated"
 * action arrives. Calls to the view are guarded by isViewAttached, but dispatcher actions are sent
 * even when no view is attached.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import timber.log.Timber;

import java.util.List;

import rx.Observable;

public class BillPaymentPresenter extends BaseDispatchPresenter<BillPaymentView> {

    public final Features features;
    public final AddressRepository addressRepository;

    public BillPaymentPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                Features features, AddressRepository addressRepository) {
        super(analyticsLogger, dispatcher);
        this.features = features;
        this.addressRepository = addressRepository;
    }

    @Override
    public void attachView(BillPaymentView view) {
        super.attachView(view);
        // Recomputes the button as soon as a view is present, because updates that arrived while
        // no view was attached were skipped.
        checkCanAdvance();
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.checkout.updated":
                if (isViewAttached()) {
                    getView().setAdvanceEnabled(getView().canContinue());
                }
                break;
            default:
        }
    }

    public void loadReceivers() {
        // Addresses are fetched on the io scheduler and delivered on the main thread, where
        // showReceivers touches the view. Errors are only logged at debug level, and the view is
        // left as it was.
        addSubscription(addressRepository
                .getAll(Address.TYPE_ALL, 1)
                // Company addresses are only offered when the feature is enabled
                .flatMap(list -> features.hasFeature("company_address")
                        ? Observable.just(list)
                        : Observable.from(list)
                                .filter(BillPaymentPresenter::isPersonalAddress)
                                .toList()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showReceivers,
                        BillPaymentPresenter::logLoadError
                ));
    }

    private void showReceivers(List<Address> addresses) {
        if (isViewAttached()) {
            getView().setBillReceivers(addresses);
        }
    }

    /**
     * Returns a boxed Boolean so it can serve as the filter predicate; true for any address whose
     * isCompany is false.
     */
    public static Boolean isPersonalAddress(Address address) {
        return !address.isCompany();
    }

    public static void logLoadError(Throwable throwable) {
        Timber.d(throwable, throwable.getMessage());
    }

    public void onSelectPaymentMethodClick() {
        if (isViewAttached()) {
            getView().openPaymentMethodSelection();
        }
    }

    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        if (isViewAttached()) {
            getView().setPaymentMethod(paymentMethod);
        }
        // paymentMethod must not be null, since its id is read for the action even when no view is
        // attached.
        dispatcher.send(Action.create("action.checkout.update.payment.method.no.advance", paymentMethod.getId()));
    }

    public void onSelectAddReceiver() {
        if (isViewAttached()) {
            getView().openNewBillReceiverCreation();
        }
    }

    public void onReceiverSelected(Address address) {
        if (isViewAttached()) {
            getView().setBillReceiver(address, false);
        }
        // address must not be null, since its id is read for the action even when no view is
        // attached.
        dispatcher.send(Action.create("action.checkout.update.billing.address", address.getId()));
    }

    /**
     * A tap while the page is not at the bottom only scrolls down. The checkout.advance action is
     * sent only once isAtBottom reports the end of the content.
     */
    public void advance() {
        if (isViewAttached()) {
            if (getView().isAtBottom()) {
                dispatcher.send(Action.create("action.checkout.advance"));
            } else {
                getView().scrollToBottom();
            }
        }
    }

    public void checkCanAdvance() {
        if (isViewAttached()) {
            getView().setAdvanceEnabled(getView().canContinue());
        }
    }
}
