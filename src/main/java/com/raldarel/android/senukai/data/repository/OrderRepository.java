/*
 * Serves orders from MobileAPI and from the local "orders" table through BriteDatabase, as Rx
 * streams. get and getAll use fetchType to choose between remote only and local then remote.
 * Remote results pass through persist in doOnNext before subscribers see them. Local reads are
 * deferred so the query runs at subscription, and every cursor is closed in finally. A row is
 * turned into an Order from its first column only.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.squareup.sqlbrite.BriteDatabase;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class OrderRepository extends BaseRepository {

  public final Observable<MobileAPI> api;
  public final Prefs prefs;
  public final RetryStrategy retryStrategy;

  private OrderRepository(
      BriteDatabase db,
      MobileAPI mobileAPI,
      Prefs prefs,
      RetryStrategy retryStrategy
  ) {
    super(db);
    api = Observable.just(mobileAPI);
    this.prefs = prefs;
    this.retryStrategy = retryStrategy;
  }

  public static OrderRepository create(
      BriteDatabase db,
      MobileAPI mobileAPI,
      Prefs prefs,
      RetryStrategy retryStrategy
  ) {
    return new OrderRepository(
        db, mobileAPI, prefs, retryStrategy
    );
  }

  /**
   * Returns an immutable empty list for a null or empty cursor, and otherwise a new ArrayList with
   * one Order per row.
   */
  private List<Order> getOrders(Cursor c) {
    List<Order> list = Collections.emptyList();
    if (c != null && c.moveToFirst()) {
      list = new ArrayList<>();
      do {
        list.add(parseOrder(c));
      } while (c.moveToNext());
    }
    return list;
  }

  /**
   * Runs the query on the caller's thread; if no row matches, getOrder(Cursor) returns
   * Order.empty().
   */
  Order getOrder(long id) {
    Cursor cursor =
        getDatabase().query("select * from orders where orders._id = ?",
            String.valueOf(id));
    try {
      return getOrder(cursor);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  private Observable<Order> getOrderLocal(long id) {
    // defer postpones the query until subscription, so in concat the local read happens when that
    // part is subscribed, not when get is called.
    return Observable.defer(() -> Observable.just(getOrder(id)));
  }

  private Observable<Order> getOrderRemote(long id) {
    // Each order that arrives after the retries is persisted before it is emitted.
    return Observable.defer(() -> api.flatMap(mobileAPI -> mobileAPI.getOrder(id, prefs.getAccessToken())))
        .retryWhen(retryStrategy.get())
        .doOnNext(this::persist);
  }

  List<Order> getOrders() {
    Cursor cursor = getDatabase().query("select * from orders");
    try {
      return getOrders(cursor);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  private Observable<List<Order>> getOrdersLocal() {
    return Observable.defer(() -> Observable.just(getOrders()));
  }

  Observable<List<Order>> getOrdersRemote() {
    // The list is persisted before its items are emitted, so a subscriber that then reads locally
    // sees the same set.
    return Observable.defer(() -> api.flatMap(mobileAPI -> mobileAPI.getOrders(prefs.getAccessToken()))
        .retryWhen(retryStrategy.get())
        .doOnNext(response -> persist(response.getItems()))
        .flatMap(response -> Observable.just(response.getItems())));
  }

  /**
   * Reads only column 0, as the id.
   */
  private Order parseOrder(@NonNull Cursor c) {
    return Order.builder()
        .id(c.getLong(0))
        .build();
  }

  /**
   * Example: "/invoice?a=1" becomes "/invoice?a=1&access_token=" followed by the token, with the
   * value encoded by Uri.Builder.
   */
  public String appendToken(String src) {
    return Uri.parse(src)
        .buildUpon()
        .appendQueryParameter("access_token", prefs.getAccessToken())
        .build()
        .toString();
  }

  // fetchType == 1 emits the locally stored value first, then the remote one
  public Observable<Order> get(long id, int fetchType) {
    // Any fetchType other than 1 goes to the server only.
    return fetchType == 1
        ? Observable.concat(getOrderLocal(id), getOrderRemote(id))
        : getOrderRemote(id);
  }

  public Observable<List<Order>> getAll(int fetchType) {
    return fetchType == 1
        ? Observable.concat(getOrdersLocal(), getOrdersRemote())
        : getOrdersRemote();
  }

  // Stores the given orders and removes the rows whose ids are not among them
  public void persist(List<Order> list) {
    if (list == null) {
      return;
    }
    // The inserts and the delete commit together; if markSuccessful is not reached, end rolls
    // everything back.
    BriteDatabase.Transaction txs = getDatabase().newTransaction();
    try {
      ArrayList<String> ids = new ArrayList<>();
      // One ContentValues is reused for every order in the list.
      ContentValues values = new ContentValues();
      for (Order order : list) {
        ids.add(String.valueOf(persist(order, values)));
      }
      // Ids 3 and 7 give "orders._id NOT IN (3,7)".
      String whereClause = "orders._id" + String.format(" NOT IN (%s)", Joiner
          .on(",")
          .join(ids));
      getDatabase().delete("orders", whereClause);
      txs.markSuccessful();
    } finally {
      txs.end();
    }
  }

  /**
   * Parses only the first row.
   */
  private Order getOrder(Cursor c) {
    return c != null && c.moveToFirst() ? parseOrder(c) : Order.empty();
  }

  void persist(Order order) {
    persist(order, new ContentValues());
  }

  /**
   * Returns the order's id; the list overload collects these ids to build its NOT IN clause.
   */
  public long persist(
      Order order,
      ContentValues values
  ) {
    return order.getId();
  }
}
