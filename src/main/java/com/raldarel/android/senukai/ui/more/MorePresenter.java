/*
 * Builds the items for the More screen. load immediately sends two fixed entries, shops and
 * language, to the view. It then requests settings from MobileAPI on an io thread and, on the main
 * thread, shows each settings text as a row that opens a web action. Row clicks return through
 * dispatchAction to the shared dispatcher.
 */
package com.raldarel.android.senukai.ui.more;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

import java.util.ArrayList;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MorePresenter extends BaseDispatchPresenter<MoreView> {

  public final Observable<MobileAPI> apiObservable;

  public MorePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, MobileAPI api) {
    super(analyticsLogger, dispatcher);
    // Wrapping the api in a single-item observable defers the getSettings call into flatMap, so it
    // runs on the io scheduler chosen below rather than on the caller's thread.
    apiObservable = Observable.just(api);
  }

  public void dispatchAction(Action action) {
    dispatcher.send(action);
  }

  public void load() {
    // The fixed list is pushed only while a view is attached, but the settings request starts
    // either way; showSettingsItems checks for attachment again when the result arrives.
    if (isViewAttached()) {
      ArrayList<MoreAction> actions = new ArrayList<>();
      actions.add(MoreAction.create(
          getString(R.string.shops),
          Action.create("action.open.stores")));
      actions.add(MoreAction.create(
          getString(R.string.language),
          Action.create("action.open.select.language")));

      getView().setStaticItems(ListStream.from(actions, ArrayList.class).collect());
    }

    addSubscription(
        apiObservable
            .flatMap(MobileAPI::getSettings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showSettingsItems, MorePresenter::logError));
  }

  public static MoreAction toMoreAction(Text text) {
    // The text's title and url both become the action payload, and the title also labels the row.
    Action action =
        Action.create("action.web.open", Text.create(text.getTitle(), text.getUrl()));

    return MoreAction.create(text.getTitle(), action);
  }

  public void showSettingsItems(Settings settings) {
    if (isViewAttached()) {
      getView().setDynamicItems(ListStream.from(settings.getTexts())
          .map(MorePresenter::toMoreAction)
          .collect());
    }
  }

  /**
   * Failures are only logged at debug level, so the dynamic list keeps whatever it showed before.
   */
  public static void logError(Throwable e) {
    Timber.d(e, e.getMessage());
  }
}
