/*
 * Loads the user's addresses on an IO thread, drops company addresses and hands the rest to the
 * view. It turns the view's selections into checkout actions on the shared dispatcher and keeps
 * the advance button in step with the view's canContinue. Every call into the view is guarded by
 * isViewAttached, while the dispatches in the two selection methods are sent even when no view is
 * attached.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PickupDeliveryPresenter extends BaseDispatchPresenter<PickupDeliveryView> {

  public final AddressRepository addressRepository;

  public PickupDeliveryPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      AddressRepository addressRepository) {
    super(analyticsLogger, dispatcher);
    this.addressRepository = addressRepository;
  }

  /**
   * The advance action carries no payload.
   */
  public void advance() {
    dispatcher.send(Action.create("action.checkout.advance"));
  }

  public void checkCanAdvance() {
    if (isViewAttached()) {
      getView().setAdvanceEnabled(getView().canContinue());
    }
  }

  /**
   * Filtering happens after loading, and results arrive on the main thread; errors are only
   * logged, so the view keeps whatever claimer list it already had. The subscription is registered
   * through addSubscription.
   */
  public void loadClaimers() {
    // Company addresses cannot be used as a claimer
    addSubscription(addressRepository.getAll(Address.TYPE_ALL, 1)
        .flatMap(addresses -> Observable.from(addresses)
            .filter(address -> !address.isCompany())
            .toList())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onClaimersLoaded, e -> Timber.e(e, e.getMessage())));
  }

  /**
   * The view is updated before the dispatch, so the choice shows at once; the action carries only
   * the address id.
   */
  public void onClaimerSelected(Address address) {
    if (isViewAttached()) {
      getView().setClaimer(address, false);
    }
    dispatcher.send(
        Action.create("action.checkout.update.shipping.address", address.getId()));
  }

  /**
   * An update from the checkout may mean the order now holds the new point or address, so
   * canContinue is checked again; other action types are handled only by the base class.
   */
  @Override public void onDispatchAction(Action action) {
    super.onDispatchAction(action);
    switch (action.getType()) {
      case "action.checkout.updated":
        if (isViewAttached()) {
          getView().setAdvanceEnabled(getView().canContinue());
        }
        break;
    }
  }

  /**
   * Same order as onClaimerSelected: redraw first, then dispatch the point id.
   */
  public void onPickUpPointSelected(PickUpPoint pickUpPoint) {
    if (isViewAttached()) {
      getView().setPickUpPoint(pickUpPoint);
    }
    dispatcher.send(
        Action.create("action.checkout.update.pick.up.point", pickUpPoint.getId()));
  }

  public void onSelectAddAddress() {
    if (isViewAttached()) {
      getView().openNewClaimerCreation();
    }
  }

  /**
   * Shipping methods other than the two handled open nothing.
   */
  public void onSelectPickUpPointClick() {
    if (isViewAttached()) {
      switch (getView().getShipmentMethod()) {
        case COLLECT_IN_STORE:
          getView().openPickupPointSelection();
          break;
        case PARCEL_TERMINAL:
          getView().openParcelTerminalSelection();
          break;
      }
    }
  }

  /**
   * The advance button is enabled or disabled as soon as a view attaches, before any checkout
   * update arrives.
   */
  @Override public void attachView(PickupDeliveryView view) {
    super.attachView(view);
    checkCanAdvance();
  }

  private void onClaimersLoaded(List<Address> claimers) {
    if (isViewAttached()) {
      getView().setClaimers(claimers);
    }
  }
}
