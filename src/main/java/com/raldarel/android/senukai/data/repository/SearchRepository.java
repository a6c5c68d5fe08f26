/*
 * Serves search data from two places: a local search_history table, read and written through the
 * BriteDatabase from BaseRepository, and remote calls to the mobile and retail APIs. Each API
 * instance is wrapped in a one-item Observable, so remote methods flatMap it into the actual call.
 * Suggestion and scanner lookups also attach the retry strategy's retryWhen handler, and access
 * tokens are read from Prefs inside that chain. pushSearchHistory writes history, and
 * getSearchHistory reads it back newest first, one row per query and query info.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.search.ResponseMapper;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class SearchRepository extends BaseRepository {

  public final Observable<MobileAPI> apiObservable;
  public final Prefs prefs;
  public final RetryStrategy retryStrategy;
  public final Observable<RetailApi> retailApiObservable;
  public final Features features;

  private SearchRepository(BriteDatabase db,
                           MobileAPI mobileAPI,
                           RetailApi retailApi,
                           Prefs prefs,
                           RetryStrategy scannerRetryStrategy,
                           Features features) {
    super(db);
    this.apiObservable = Observable.just(mobileAPI);
    this.retailApiObservable = Observable.just(retailApi);
    this.prefs = prefs;
    this.retryStrategy = scannerRetryStrategy;
    this.features = features;
  }

  public static SearchRepository create(BriteDatabase database,
                                        MobileAPI mobileAPI,
                                        RetailApi retailApi,
                                        Prefs prefs,
                                        RetryStrategy scannerRetryStrategy,
                                        Features features) {
    return new SearchRepository(database, mobileAPI, retailApi, prefs, scannerRetryStrategy,
            features);
  }

  public Observable<List<SearchHistory>> getSearchHistory(int limit) {
    // defer delays the query until subscription, so each subscriber reads the table as it is then,
    // not when this method was called.
    return Observable.defer(() -> Observable.just(getLocalSearchHistory(limit)));
  }

  private List<SearchHistory> getLocalSearchHistory(int limit) {
    // The limit is appended to the SQL. Grouping by query and query info gives one row per pair,
    // so with limit 5 and rows for "a", "a" and "b", the result holds two entries, newest first.
    return parseLocalSearchHistory(
            getDatabase().query("select * from search_history group by search_history_query, search_history_query_info order by search_history_time desc limit "
                    + limit));
  }

  public Observable<SuggestionsResponse> getSuggestions(String query) {
    // retryWhen resubscribes the whole chain, so each retry runs the flatMap lambda again and
    // reads the access token anew before the response is mapped through
    // ResponseMapper.SUGGESTIONS.
    return apiObservable.flatMap(mobileAPI -> getSuggestionsFromApi(query, mobileAPI))
            .map(ResponseMapper.SUGGESTIONS)
            .retryWhen(retryStrategy.get());
  }

  public Observable getSuggestionsFromApi(String query, MobileAPI mobileAPI) {
    return mobileAPI.getSuggestions(prefs.getAccessToken(), query);
  }

  public void pushSearchHistory(SearchHistory searchHistory) {
    persist(searchHistory);
  }

  public Observable<RetailProduct> queryRetailProduct(String query, Location location) {
    // Retail lookup needs the feature and a location; otherwise a single null is emitted.
    if (features.hasFeature("retail_scanner") && location != null) {
      // This path has no retryWhen, unlike suggestions and scanner lookups, so a failed retail
      // call reaches the subscriber directly.
      return retailApiObservable.flatMap(retailApi -> findRetailProduct(query, location, retailApi));
    }

    return Observable.just(null);
  }

  Observable findRetailProduct(String query, Location location, RetailApi retailApi) {
    // The location must be non-null here. queryRetailProduct checks it, but a direct caller
    // passing null would fail at getLatitude.
    return retailApi.findProduct(prefs.getRetailAccessToken(), query, null, location.getLatitude(),
            location.getLongitude());
  }

  public Observable<ScannerResponse> queryScanner(String query) {
    // A null location makes queryScannerApi send null coordinates.
    return queryScanner(query, null);
  }

  public Observable<ScannerResponse> queryScanner(String query, Location location) {
    return apiObservable.flatMap(mobileAPI -> queryScannerApi(query, location, mobileAPI))
            .retryWhen(retryStrategy.get());
  }

  Observable queryScannerApi(String query, Location location, MobileAPI mobileAPI) {
    // Latitude and longitude are boxed so both can be null when no location is known; the access
    // token goes last in this call.
    return mobileAPI.getScannerObservable(query, (location != null) ? location.getLatitude(): null,
            (location != null) ? location.getLongitude() : null,prefs.getAccessToken());
  }

  private void persist(SearchHistory searchHistory) {
    ContentValues values = new ContentValues();
    values.put("_id", searchHistory.getId());
    values.put("search_history_type", searchHistory.getType());
    values.put("search_history_query", searchHistory.getQuery());
    values.put("search_history_query_info", searchHistory.getQueryInfo());
    values.put("search_history_query_id", searchHistory.getQueryId());
    values.put("search_history_category_key", searchHistory.getCategoryKey());
    values.put("search_history_category_value", searchHistory.getCategoryValue());
    values.put("search_history_time", searchHistory.getTime());

    // A repeated search replaces its earlier rows. Grouping takes the other columns of a group from
    // one of its rows, the oldest here, so an old row would keep the repeat out of the top.
    getDatabase().executeAndTrigger("search_history", "DELETE FROM search_history"
            + " WHERE search_history_query IS ? AND search_history_query_info IS ?",
            searchHistory.getQuery(), searchHistory.getQueryInfo());
    // The delete above matches with IS, so rows whose query info is null are removed too, where =
    // would match nothing; executeAndTrigger also notifies queries watching search_history.
    // CONFLICT_REPLACE then overwrites any remaining row with the same _id.
    getDatabase().insert("search_history", values,
            SQLiteDatabase.CONFLICT_REPLACE);
  }

  private List<SearchHistory> parseLocalSearchHistory(@Nullable Cursor cursor) {
    return parseCursor(cursor, Collections.<SearchHistory>emptyList(),
            this::parseSearchHistoryList);
  }

  public List<SearchHistory> parseSearchHistoryList(@NonNull Cursor cursor) {
    List<SearchHistory> result = new ArrayList<>();
    // The do-while reads the current row before moving, so the cursor must already be on its first
    // row. Each pass adds one SearchHistory until moveToNext returns false.
    do {
      result.add(parseSearchHistory(cursor));
    } while(cursor.moveToNext());

    return result;
  }

  /**
   * Columns are read by position, so this relies on select * returning them in this order: id,
   * type, query, query info, query id, category key, category value, time.
   */
  private SearchHistory parseSearchHistory(@NonNull Cursor cursor) {
    // A stored query id of 0 means there is none.
    return SearchHistory.builder()
            .id(cursor.getLong(0))
            .type(cursor.getInt(1))
            .query(cursor.getString(2))
            .queryInfo(cursor.getString(3))
            .queryId(cursor.getLong(4) != 0 ? cursor.getLong(4) : null)
            .categoryKey(cursor.getString(5))
            .categoryValue(cursor.getString(6))
            .time(cursor.getLong(7))
            .build();
  }
}
