/*
 * Wraps the loyalty-card calls of MobileAPI in RxJava streams. Each call reads the access token
 * from prefs when the stream is subscribed and resubscribes according to the retry strategy. api
 * is a one-item Observable holding the API client, so every method starts by flatMapping over it.
 * Most methods return a Single via toSingle. getActive is built on top of getAll.
 */
package com.raldarel.android.senukai.data.repository;

import com.squareup.sqlbrite.BriteDatabase;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.List;

import rx.Observable;
import rx.Single;

public class LoyaltyRepository extends BaseRepository {

  /**
   * The client is held in Observable.just so each call can be a chain; retryWhen resubscribes that
   * whole chain, so a retry reads the token again and resends the request.
   */
  public final Observable<MobileAPI> api;
  public final Prefs prefs;
  public final RetryStrategy retryStrategy;


  private LoyaltyRepository(
      BriteDatabase database,
      MobileAPI mobileAPI,
      Prefs prefs, RetryStrategy retryStrategy
  ) {
    super(database);
    this.api = Observable.just(mobileAPI);
    this.prefs = prefs;
    this.retryStrategy = retryStrategy;
  }

  /**
   * The constructor is private, so this factory is the only way to build an instance.
   */
  public static LoyaltyRepository create(
      BriteDatabase database,
      MobileAPI mobileAPI,
      Prefs prefs, RetryStrategy retryStrategy
  ) {
    return new LoyaltyRepository(
        database,
        mobileAPI, prefs,
        retryStrategy);
  }

  /**
   * toSingle fails if the request completes without an item or emits more than one.
   */
  public Single<LoyaltyCard> activate(String cardNumber, String code) {
    return api
        .flatMap(mobileAPI -> mobileAPI.activateLoyaltyCard(prefs.getAccessToken(), cardNumber, code))
        .retryWhen(retryStrategy.get())
        .toSingle();
  }

  public Single<LoyaltyCard> confirm(String confirmationToken, String type) {
    return api
        .flatMap(mobileAPI -> mobileAPI.confirmLoyaltyCard(prefs.getAccessToken(), confirmationToken, type))
        .retryWhen(retryStrategy.get())
        .toSingle();
  }

  /**
   * The response body is dropped: success maps to true, and failure after the retries ends as an
   * error.
   */
  public Single<Boolean> delete(long id) {
    return api
        .flatMap(mobileAPI -> mobileAPI.removeLoyaltyCard(id, prefs.getAccessToken()))
        .retryWhen(retryStrategy.get())
        .map(response -> true)
        .toSingle();
  }

  /**
   * A null or empty list becomes LoyaltyCard.empty() instead of an error, so each list from getAll
   * yields exactly one card.
   */
  public Observable<LoyaltyCard> getActive() {
    // The first card of the list is the active one
    return getAll()
        .flatMap(list -> (list == null || list.isEmpty()) ? Observable.just(LoyaltyCard.empty())
            : Observable.just(list.get(0)));
  }

  /**
   * Unlike the other calls this stays an Observable, which getActive chains on.
   */
  public Observable<List<LoyaltyCard>> getAll() {
    return api
        .flatMap(mobileAPI -> mobileAPI.getLoyaltyCards(prefs.getAccessToken()))
        .retryWhen(retryStrategy.get())
        .map(CollectionResponse::getItems);
  }

  /**
   * findLoyaltyCards takes the credential before the card number; this search passes null for the
   * credential.
   */
  public Single<List<LoyaltyCard>> searchByCardNumber(String cardNumber) {
    return api
        .flatMap(mobileAPI -> mobileAPI.findLoyaltyCards(prefs.getAccessToken(), null, cardNumber))
        .retryWhen(retryStrategy.get())
        .map(CollectionResponse::getItems)
        .toSingle();
  }

  /**
   * Same call as searchByCardNumber, with the card number left null.
   */
  public Single<List<LoyaltyCard>> searchByCredential(String credential) {
    return api
        .flatMap(mobileAPI -> mobileAPI.findLoyaltyCards(prefs.getAccessToken(), credential, null))
        .retryWhen(retryStrategy.get())
        .map(CollectionResponse::getItems)
        .toSingle();
  }

  /**
   * Only cardNumber is sent; the given loyaltyCard is returned unchanged once the request
   * succeeds.
   */
  public Single<LoyaltyCard> sendConfirmation(
      LoyaltyCard loyaltyCard,
      String cardNumber
  ) {
    return api
        .flatMap(mobileAPI -> mobileAPI.sendLoyaltyCardConfirmation(prefs.getAccessToken(), cardNumber))
        .retryWhen(retryStrategy.get())
        .map(response -> loyaltyCard)
        .toSingle();
  }
}
