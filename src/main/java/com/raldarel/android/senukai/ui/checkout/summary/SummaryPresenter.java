/*
 * Each summary page action becomes a typed action sent on the shared dispatcher, with the coupon
 * code or newsletter choice as payload; only the item list, rules link and submit button are
 * handled on the view directly. Incoming checkout-updated actions make the view refresh, and the
 * terms address is loaded off the main thread before the view opens it.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Turns the summary page's taps into checkout actions; CheckoutPresenter does the requests.
 */
public class SummaryPresenter extends BaseDispatchPresenter<SummaryView> {

  public final SupportRepository supportRepository;

  public SummaryPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      SupportRepository supportRepository) {
    super(analyticsLogger, dispatcher);
    this.supportRepository = supportRepository;
  }

  @Override public void onDispatchAction(Action action) {
    // The base class handles the action first; this presenter then reacts only to checkout updates
    // and only while a view is attached.
    super.onDispatchAction(action);
    if ("action.checkout.updated".equals(action.getType()) && isViewAttached()) {
      getView().refreshCheckout();
    }
  }

  public void addCoupon(String code) {
    dispatcher.send(Action.create("action.checkout.add.coupon", code));
  }

  public void removeCoupon(String code) {
    dispatcher.send(Action.create("action.checkout.remove.coupon", code));
  }

  public void editPayment() {
    dispatcher.send(Action.create("action.checkout.edit.payment"));
  }

  public void editShipping() {
    dispatcher.send(Action.create("action.checkout.edit.shipping"));
  }

  public void onItemsClick() {
    if (isViewAttached()) {
      getView().openItemList();
    }
  }

  /**
   * The terms address is read blocking, so it is fetched on the IO scheduler.
   */
  public void onRulesClick() {
    // The callable runs on an IO thread and the result comes back on the main thread, where the
    // view is checked again since it may have detached meanwhile; failures are logged and never
    // reach the view.
    addSubscription(Observable.fromCallable(supportRepository::getTermsUrl)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(url -> {
          if (isViewAttached()) {
            getView().openRules(url);
          }
        }, Timber::e));
  }

  public void rulesToggle() {
    updateSubmit();
  }

  public void submit() {
    dispatcher.send(Action.create("action.checkout.confirm.summary"));
  }

  public void updateNewsletter(boolean subscribe) {
    dispatcher.send(Action.create("action.checkout.update.newsletter", subscribe));
  }

  public void updateSubmit() {
    if (isViewAttached()) {
      getView().updateSubmit();
    }
  }
}
