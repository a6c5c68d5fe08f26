/*
 * Backs the courier form. It turns form changes into dispatcher actions and, for optional
 * services, calls the mobile API directly to add or remove a service on the cart. API calls run on
 * an io thread, with results handled on the main thread. On success the toggled row is rebuilt at
 * its position, and on failure it is rebuilt from the service as passed in. Each checkout-updated
 * action asks an attached view to refresh.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormAdapter;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.schedulers.Schedulers;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

public class CourierFormPresenter extends BaseFormPresenter {

	public final Observable<MobileAPI> apiObservable;
	public final Prefs prefs;

	public CourierFormPresenter(AnalyticsLogger analyticsLogger,
			Dispatcher dispatcher, MobileAPI mobileAPI, Prefs prefs) {
		super(analyticsLogger, dispatcher);
		// Wrapping the API in an Observable lets the call be made inside flatMap, so the request
		// and the token reads run on the io scheduler.
		this.apiObservable = Observable.just(mobileAPI);
		this.prefs = prefs;
	}

	public void toggleOptionalService(int position, OptionalService service,
			boolean isActive) {
		if (isActive) {
			addSubscription(apiObservable
					.flatMap(
							api -> api.addOptionalService(prefs.getCartToken(),
									prefs.getAccessToken(), service.getId()))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							data -> {

								// The server's copy of the service, matched by id, becomes the
								// row.
								updateOptionalServiceItem(
										data.getOptionalServices(), service,
										position);
								// The add response itself is dispatched as the new checkout data.
								dispatcher.send(Action.create(
										"action.checkout.update", data));
							}, throwable -> {
								logAddServiceError(throwable);
								if (isViewAttached()) {
									// Errors are logged, and the row is rebuilt from the service
									// as it came in.
									getView().replaceItem(position,
											FormItem.optionalService(service), true);
								}
							}));
		} else {
			addSubscription(apiObservable
					.flatMap(
							api -> api.removeOptionalService(
									prefs.getCartToken(),
									prefs.getAccessToken(), service.getId()))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							data -> {

								// The remove response is not used; the row is rebuilt from a copy
								// of the service with its last flag set to false.
								updateOptionalServiceItem(
										OptionalService.create(
												service.getId(),
												service.getName(),
												service.getPrice(), false),
										position);
								// Unlike the add path, this asks for the checkout to be fetched
								// again instead of passing response data.
								dispatcher.send(Action
										.create("action.checkout.update.fetch"));
							},
							throwable -> {
								logRemoveServiceError(throwable);
								if (isViewAttached()) {
									getView().replaceItem(position,
											FormItem.optionalService(service), true);
								}
							}));
		}
	}

	public void update() {
		// Only signals a page update; it carries no payload.
		dispatcher.send(Action.create("action.checkout.update.page"));
	}

	/**
	 * Sends the delivery time id.
	 */
	public void updateDeliveryTime(@NonNull DeliveryTime deliveryTime) {
		dispatcher.send(Action.create("action.checkout.update.delivery.time",
				deliveryTime.getId()));
	}

	public void updateShippingAddress(@NonNull Address address) {
		dispatcher.send(Action.create("action.checkout.update.shipping.address",
				address.getId()));
	}

	/**
	 * Picks which service to show. For example, with the server list A(id 3), B(id 7) and a
	 * toggled id of 7, B's server copy is shown. A null or empty list falls back to the toggled
	 * service. A non-empty list without the id changes no row.
	 */
	void updateOptionalServiceItem(
			List<OptionalService> optionalServices,
			OptionalService optionalService, int position) {
		if (optionalServices != null && optionalServices.size() > 0) {
			for (int i = 0, l = optionalServices.size(); i < l; i++) {
				OptionalService service = optionalServices.get(i);
				if (service != null) {
					if (service.getId() == optionalService.getId()) {
						updateOptionalServiceItem(service, position);
						return;
					}
				}
			}
		} else {
			updateOptionalServiceItem(optionalService, position);
		}
	}

	void updateOptionalServiceItem(OptionalService optionalService,
			int position) {

		// The row is built as a toggle with identifier "option", which CourierFormFragment routes
		// back to toggleOptionalService. The price is shown as plain text from String.valueOf.
		FormItem formItem = FormItem.builder()
				.identifier("option")
				.viewType(BaseFormAdapter.VIEW_TYPE_TOGGLE)
				.title(optionalService.getName())
				.description(String.valueOf(optionalService.getPrice()))
				.object(optionalService).build();
		if (isViewAttached()) {
			// Skipped when no view is attached, so a late response changes nothing on screen.
			getView().replaceItem(position, formItem, false);
		}
	}

	public static void logAddServiceError(Throwable throwable) {
		// Add failures are logged only at debug level and are not rethrown.
		Timber.d(throwable, throwable.getMessage());
	}

	public static void logRemoveServiceError(Throwable throwable) {
		Timber.d(throwable, throwable.getMessage());
	}

	@Override
	public void onDispatchAction(Action action) {
		super.onDispatchAction(action);

		// The refresh is skipped while no view is attached.
		if (isViewAttached()) {
			switch (action.getType()) {
			case "action.checkout.updated":
				getView().refresh();
				break;
			}
		}
	}
}
