/*
 * Drives the courier delivery step. It reads state from the attached CourierDeliveryView and turns
 * the user's choices of address, delivery time, optional service and comment into dispatcher
 * actions. It also reacts to checkout actions that come back through onDispatchAction. Courier
 * addresses are fetched on an io thread and delivered on the main thread. That load is kept in
 * addressLoad so that a later selection can cancel it. Every view call is guarded by
 * isViewAttached, but the address, time and service dispatches are sent whether or not a view is
 * attached.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import androidx.core.util.Pair;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class CourierDeliveryPresenter extends
		BaseDispatchPresenter<CourierDeliveryView> {

	public final AddressRepository addressRepository;
	/**
	 * Starts as an empty subscription, so onAddressSelected can call unsubscribe before any load
	 * has run without a null check.
	 */
	private Subscription addressLoad = Subscriptions.empty();

	public CourierDeliveryPresenter(AnalyticsLogger analyticsLogger,
			Dispatcher dispatcher, AddressRepository addressRepository) {
		super(analyticsLogger, dispatcher);
		this.addressRepository = addressRepository;
	}

	public void advance() {
		if (isViewAttached()) {
			// Advancing takes two steps: a press away from the bottom only scrolls, and a press at
			// the bottom sends the comment and then the advance action, in that order.
			if (getView().isAtBottom()) {
				dispatcher.send(Action.create("action.checkout.update.comment",
						getView().getComment()));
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

	public void loadAddresses() {

		// The load is both registered with addSubscription and stored in addressLoad, so
		// onAddressSelected can cancel this one load without touching other subscriptions.
		addSubscription(addressLoad =
				addressRepository.getAll("courier", 1)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(addresses -> {
							// The answer can arrive after the view has detached, so it is dropped
							// in that case.
							if (isViewAttached()) {
								getView().setAddresses(addresses);
							}
						}, CourierDeliveryPresenter::logAddressError));
	}

	/**
	 * The view updates only while attached, but the selection is dispatched either way so checkout
	 * state still changes. A list still loading is dropped, so its older answer cannot take the
	 * chosen (e.g. just added) address off the page.
	 */
	public void onAddressSelected(Address address) {
		addressLoad.unsubscribe();
		if (isViewAttached()) {
			getView().setAddress(address, false);
		}
		dispatcher.send(Action.create("action.checkout.update.shipping.address",
				address.getId()));
	}

	public void onDeliveryTimeSelected(SelectorItem item) {
		if (isViewAttached()) {
			getView().setDeliveryTime(
					DeliveryTime.builder().id(item.getId())
							.interval(item.getText()).build());
		}
		dispatcher.send(Action
				.create("action.checkout.update.delivery.time", item.getId()));
	}

	@Override
	public void onDispatchAction(Action action) {
		// Base handling runs first, then the two checkout actions this step cares about.
		super.onDispatchAction(action);

		switch (action.getType()) {
		case "action.checkout.service.response":
			if (isViewAttached()) {
				// The payload is cast unchecked, so a service response must always carry an
				// OptionalService.
				getView().updateService((OptionalService) action.getObject());
			}
			break;
		case "action.checkout.updated":
			if (isViewAttached()) {
				// The delivery times are refreshed before the advance button is recomputed from
				// canContinue.
				getView().updateDeliveryTimes();
				getView().setAdvanceEnabled(getView().canContinue());
			}
			break;
		}
	}

	public void onSelectAddAddress() {
		if (isViewAttached()) {
			getView().openNewAddressCreation();
		}
	}

	/**
	 * isActive is the new state of the tick box: true orders the service, false removes it.
	 */
	public void toggleOptionalService(OptionalService service, boolean isActive) {
		// The service and its new state travel together as one Pair payload.
		dispatcher.send(Action.create("action.checkout.toggle.service",
				Pair.create(service, isActive)));
	}

	public static void logAddressError(Throwable throwable) {
		// Load errors are only logged at debug level, so the address list stays as it was.
		Timber.d(throwable, throwable.getMessage());
	}

	@Override
	public void attachView(CourierDeliveryView view) {
		super.attachView(view);
		// Runs after the base attach, so the advance button matches the new view at once.
		checkCanAdvance();
	}
}
