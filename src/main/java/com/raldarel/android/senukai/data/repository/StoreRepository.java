/*
 * Keeps a local SQLite table of stores in step with the remote API and serves stores as RxJava
 * observables. The remote paths fetch through the shared API observable, retry through the retry
 * strategy, write the result into the stores table and then read the table again, so they emit
 * what the database holds rather than the raw response. With strategy 1 the cached read is
 * concatenated before the remote one, which gives a quick local emission followed by a refreshed
 * one. Rows map to Store objects by column position, and working hours are stored as a Gson JSON
 * string.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.BriteDatabase.Transaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class StoreRepository extends BaseRepository {

    /**
     * Wraps the single API instance so each fetch can start with flatMap; every subscription
     * re-emits the same instance.
     */
    public final Observable<MobileAPI> apiObservable;
    /**
     * get() supplies the retryWhen function used by both the list fetch and the single-store
     * fetch.
     */
    public final RetryStrategy retryStrategy;
    public final Gson gson;

    private StoreRepository(BriteDatabase database,
                            MobileAPI mobileApi,
                            RetryStrategy rxRetryStrategy,
                            Gson gson) {
        super(database);
        this.apiObservable = Observable.just(mobileApi);
        this.retryStrategy = rxRetryStrategy;
        this.gson = gson;
    }

    public static StoreRepository create(BriteDatabase database,
                                         MobileAPI mobileApi,
                                         RetryStrategy rxRetryStrategy,
                                         Gson gson) {
        return new StoreRepository(database, mobileApi, rxRetryStrategy, gson);
    }

    public static Observable<CollectionResponse<Store>> requestStores(MobileAPI mobileAPI) {
        return mobileAPI.getStores();
    }

    static Observable<Store> requestStore(long id, MobileAPI mobileAPI) {
        return mobileAPI.getStore(id);
    }

    /**
     * Reads every row of the stores table and parses it through the cursor overload below.
     */
    private List<Store> getStores() {
        return getStores(getDatabase().query("select * from stores"));
    }

    private Observable<List<Store>> getStoresLocal() {
        // defer runs the query at subscription time rather than when the observable is built, so
        // inside concat the database is read only when this part is reached.
        return Observable.defer(() -> getStoresLocalJust());
    }

    private Observable<List<Store>> getStoresRemote() {
        return Observable.defer(() -> fetchStoresFromApi());
    }

    Observable<List<Store>> getStoresLocalJust() {
        return Observable.just(getStores());
    }

    /**
     * Order matters here: retryWhen covers only the network request, each successful response is
     * persisted once, and the last flatMap drops the response and emits the freshly written table
     * contents.
     */
    Observable<List<Store>> fetchStoresFromApi() {
        return apiObservable
                .flatMap(StoreRepository::requestStores)
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persistStores)
                .flatMap(this::loadStoresLocal);
    }

    /**
     * The response argument is ignored; it exists only so the method fits the flatMap signature.
     */
    Observable<List<Store>> loadStoresLocal(CollectionResponse response) {
        return getStoresLocal();
    }

    void persistStores(CollectionResponse response) {
        List<Store> stores = response.getItems();
        persist(stores);
    }

    Observable<Store> fetchStoreFromApi(long id) {
        return apiObservable
                .flatMap(api -> requestStore(id, api));
    }

    private Store getStore(long id) {
        return getStore(getDatabase()
                .query("select * from stores where stores._id = ?", String.valueOf(id)));
    }

    private Observable<Store> getStoreLocal(long id) {
        return Observable.defer(() -> storeLocalJust(id));
    }

    /**
     * Unlike the list path, retryWhen wraps the deferred fetch here; each store received is
     * written to the table and then read again by id, so the emitted Store comes from the
     * database.
     */
    private Observable<Store> getStoreRemote(long id) {
        return Observable.defer(() -> fetchStoreFromApi(id))
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persist)
                .flatMap(store -> loadStoreLocal(id, store));
    }

    Observable<Store> loadStoreLocal(long id, Store store) {
        return getStoreLocal(id);
    }

    Observable<Store> storeLocalJust(long storeId) {
        return Observable.just(getStore(storeId));
    }

    /**
     * Writes every store in one transaction while collecting their ids, then deletes rows whose id
     * is not in that list; markSuccessful before end commits the work, and an exception skips it
     * so the inserts and the delete are undone together. For example, with cached ids 1, 2, 3 and
     * received ids 2, 4, the join gives "2,4", so rows 1 and 3 are deleted. A null list leaves the
     * table untouched.
     */
    private void persist(List<Store> stores) {
        if (stores != null) {
            Transaction transaction = getDatabase().newTransaction();
            try {
                List<String> ids = new ArrayList();
                // One ContentValues is reused for all rows; the private persist clears it before
                // filling it.
                ContentValues values = new ContentValues();

                for (Store store : stores) {
                    ids.add(String.valueOf(persist(store, values)));
                }

                // Drop cached stores that are no longer in the received list
                getDatabase().delete("stores", "stores._id" +
                        String.format(" NOT IN (%s)", Joiner.on(",").join(ids)));
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }
    }

    // Strategy 1 emits the cached value first, then the remote one
    public Observable<Store> get(long id, int strategy) {
        // Any other strategy value skips the cache and emits only the store that was fetched and
        // then read back.
        if (strategy == 1) {
            return Observable.concat(getStoreLocal(id), getStoreRemote(id));
        }

        return getStoreRemote(id);
    }

    public Observable<List<Store>> getAll(int strategy) {
        // Strategy 1 emits the cached list first, then the list reloaded after the remote fetch;
        // any other value emits only the remote path.
        if (strategy == 1) {
            return Observable.concat(getStoresLocal(), getStoresRemote());
        }

        return getStoresRemote();
    }

    /**
     * Store.empty() is the default handed to parseCursor.
     */
    private Store getStore(@Nullable final Cursor cursor) {
        return parseCursor(cursor, Store.empty(), this::parseStore);
    }

    /**
     * An empty list is the default handed to parseCursor.
     */
    private List<Store> getStores(@Nullable final Cursor cursor) {
        return parseCursor(cursor, Collections.emptyList(), this::parseStores);
    }

    /**
     * Columns are read by position, so this depends on the column order of the stores table: 0 id,
     * 1 name, 2 and 3 city id and name, 4 address, 5 phone, 6 photo URL, 7 and 8 latitude and
     * longitude, 9 working hours as JSON that Gson decodes into a List of WorkingHours.
     */
    Store parseStore(@NonNull final Cursor cursor) {
        final long id = cursor.getLong(0);

        return Store.builder()
                .id(id)
                .name(cursor.getString(1))
                .city(City.create(cursor.getLong(2), cursor.getString(
                        3)))
                .address(cursor.getString(4))
                .phoneNumber(cursor.getString(5))
                .photoUrl(cursor.getString(6))
                .latitude(cursor.getDouble(7))
                .longitude(cursor.getDouble(8))
                .workingHours(gson.fromJson(cursor.getString(9),
                        new TypeToken<List<WorkingHours>>() {
                        }.getType()))
                .build();
    }

    /**
     * Parses the current row before moving, so the cursor must already sit on the first row; the
     * loop ends when moveToNext returns false.
     */
    List<Store> parseStores(@NonNull final Cursor cursor) {
        List<Store> stores = new ArrayList<>();

        do {
            stores.add(parseStore(cursor));
        } while (cursor.moveToNext());

        return stores;
    }

    void persist(Store store) {
        persist(store, new ContentValues());
    }

    /**
     * Clears the shared values first so fields from the previous store do not carry over into this
     * row; the city columns are written only when the store has a city.
     */
    private long persist(Store store, ContentValues values) {
        values.clear();
        values.put("_id", store.getId());
        values.put("stores_name", store.getName());
        values.put("stores_address", store.getAddress());
        values.put("stores_phone_number", store.getPhoneNumber());
        values.put("stores_cover_photo_url", store.getPhotoUrl());
        values.put("stores_latitude", store.getLatitude());
        values.put("stores_longitude", store.getLongitude());
        values.put("stores_working_hours", gson.toJson(store.getWorkingHours()));

        final City city = store.getCity();

        if (city != null) {
            values.put("stores_city_id", city.getId());
            values.put("stores_city_name", city.getName());
        }

        // Replaces an existing row on conflict
        getDatabase()
                .insert("stores", values, SQLiteDatabase.CONFLICT_REPLACE);

        // The id is returned so the list persist can build its NOT IN clause.
        return store.getId();
    }
}
