/*
 * Fetches the user's smart card from the mobile API, using the access token from Prefs, with the
 * retry strategy's retryWhen handler attached.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import rx.Observable;

public class SmartCardRepository extends BaseRepository {

  public final Observable<MobileAPI> apiObservable;

  public final Prefs prefs;

  public final RetryStrategy retryStrategy;

  private SmartCardRepository(BriteDatabase database,
      MobileAPI mobileAPI,
      Prefs prefs,
      RetryStrategy retryStrategy) {
    super(database);
    // Wrapped in an Observable so fetchSmartCard can flatMap the API into its call.
    this.apiObservable = Observable.just(mobileAPI);
    this.prefs = prefs;
    this.retryStrategy = retryStrategy;
  }

  public static SmartCardRepository create(BriteDatabase database,
      MobileAPI mobileAPI,
      Prefs prefs,
      RetryStrategy retryStrategy) {
    return new SmartCardRepository(database, mobileAPI, prefs, retryStrategy);
  }

  public Observable<SmartCard> getSmartCard() {
    // defer builds the request at subscription, and each retry resubscribes it, so fetchSmartCard
    // and the token read run again on every attempt.
    return Observable.defer(this::fetchSmartCard)
        .retryWhen(retryStrategy.get());
  }

  Observable fetchSmartCard() {
    return apiObservable.flatMap(this::getSmartCardFromApi);
  }

  private Observable getSmartCardFromApi(MobileAPI mobileAPI) {
    return mobileAPI.getSmartCard(prefs.getAccessToken());
  }

}
