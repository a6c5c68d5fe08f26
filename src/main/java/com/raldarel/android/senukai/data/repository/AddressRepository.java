/*
 * Keeps a local SQLite "addresses" table in step with the remote address API and exposes both as
 * RxJava observables. The remote reads fetch through the API with the retry strategy, write the
 * results into the table via persist, and then re-read the table, so callers receive the stored
 * form rather than the raw response. Create, update and delete calls go straight to the API, and
 * delete also removes the local row. parseAddress maps cursor columns by position, so the column
 * order of "select *" must match the indexes used there.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ListUtils;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class AddressRepository extends BaseRepository {

    /**
     * Wraps the single API instance so each request can be chained with flatMap; on
     * resubscription, such as a retry, it re-emits the same instance.
     */
    public final Observable<MobileAPI> apiObservable;

    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    private AddressRepository(BriteDatabase database, MobileAPI api, Prefs prefs, RetryStrategy retryStrategy) {
        // The base class keeps only the first database handed to any repository, so this one may
        // be ignored.
        super(database);

        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    public static AddressRepository create(BriteDatabase database, MobileAPI api, Prefs prefs, RetryStrategy retryStrategy) {
        return new AddressRepository(database, api, prefs, retryStrategy);
    }

    public Observable<Address> get(long id, @FetchType int fetchType) {
        return get(id, null, fetchType);
    }

    public Observable<List<Address>> getAll(@FetchType int fetchType) {
        return getAll(null, fetchType);
    }

    public Observable<List<City>> getCities() {
        // defer creates the request per subscription, so each retry issues a fresh call; only the
        // item list of the collection response is emitted.
        return Observable.defer(() -> apiObservable.flatMap(MobileAPI::getCityList))
                .retryWhen(retryStrategy.get())
                .map(CollectionResponse::getItems);
    }

    public Observable<Address> get(long id, String type, @FetchType int fetchType) {
        // 1: emit the cached address first, then the one from the network
        if (fetchType == 1) {
            // concat subscribes to the remote source only after the local one completes, so the
            // caller gets two emissions: the cached row, or Address.empty() when none matches, and
            // then the refreshed one.
            return Observable.concat(getAddressLocal(id, type), getAddressRemote(id, type));
        } else {
            return getAddressRemote(id, type);
        }
    }

    public Observable<List<Address>> getAll(String type, @FetchType int fetchType) {
        // 1: emit the cached addresses first, then the ones from the network
        if (fetchType == 1) {
            // Both the cached and the refreshed list are sorted newest first; flatMap with just
            // behaves like map here.
            return Observable.concat(getAddressesLocal(type), getAddressesRemote(type))
                    .flatMap(list -> Observable.just(ListUtils.sort(list, Address.dateDescending)));
        } else {
            return getAddressesRemote(type)
                    .flatMap(list -> Observable.just(ListUtils.sort(list, Address.dateDescending)));
        }
    }

    public Observable<Response<Void>> delete(long id) {
        // The local row is removed for each emitted response; the response status is not inspected
        // here.
        return apiObservable.flatMap(api -> api.deleteAddress(id, prefs.getAccessToken()))
                .retryWhen(retryStrategy.get())
                .doOnNext(response -> clearAddress(id));
    }

    public Observable<Address> save(Address address) {
        return save(address, null);
    }

    public Observable<Address> update(Address address) {
        return update(address, null);
    }

    public Observable<Address> save(Address address, String type) {
        // A city id of 0 is sent as null, meaning no city. The returned Address is not written to
        // the local table.
        return apiObservable.flatMap(api -> api.createAddress(prefs.getAccessToken(), address.getFirstName(),
                        address.getLastName(), address.getPhoneNumber(),
                        address.getCityId() != 0L ? Long.valueOf(address.getCityId()) : null,
                        address.getStreet(), address.getPostalCode(), address.getCompanyName(),
                        address.getCompanyCode(), address.getCompanyVatCode(), address.getCompanyAddress(),
                        address.getComment(), type))
                .retryWhen(retryStrategy.get());
    }

    public Observable<Address> update(Address address, String type) {
        // Same field mapping as save, with the address id choosing the server record to change.
        return apiObservable.flatMap(api -> api.updateAddress(address.getId(), prefs.getAccessToken(),
                        address.getFirstName(), address.getLastName(), address.getPhoneNumber(),
                        address.getCityId() != 0L ? Long.valueOf(address.getCityId()) : null,
                        address.getStreet(), address.getPostalCode(), address.getCompanyName(),
                        address.getCompanyCode(), address.getCompanyVatCode(), address.getCompanyAddress(),
                        address.getComment(), type))
                .retryWhen(retryStrategy.get());
    }

    private List<Address> getAddresses(@Nullable Cursor cursor) {
        // parseCursor calls this only after moveToFirst succeeded, so the do/while reads the
        // already positioned first row before advancing. A null or empty cursor yields the empty
        // list.
        return parseCursor(cursor, Collections.<Address>emptyList(), rows -> {
            List<Address> list = new ArrayList<>();
            do {
                list.add(parseAddress(rows));
            } while (rows.moveToNext());
            return list;
        });
    }

    private Address getAddress(Cursor cursor) {
        // Only the first row is read; a null cursor or no match gives Address.empty().
        return parseCursor(cursor, Address.empty(), this::parseAddress);
    }

    /**
     * A null type selects addresses of every type.
     */
    private List<Address> getAddresses(String type) {
        if (type != null) {
            return getAddresses(getDatabase().query("select * from addresses where addresses_type = ?", type));
        } else {
            return getAddresses(getDatabase().query("select * from addresses"));
        }
    }

    private Address getAddress(long id, String type) {
        if (type != null) {
            return getAddress(getDatabase().query("select * from addresses where addresses._id = ? and addresses_type = ?", String.valueOf(id), type));
        } else {
            return getAddress(getDatabase().query("select * from addresses where addresses._id = ?", String.valueOf(id)));
        }
    }

    public Observable<List<Address>> getAddressesLocal(String type) {
        // defer runs the query at subscription time rather than when the observable is built, so a
        // read chained after persist sees the new rows.
        return Observable.defer(() -> Observable.just(getAddresses(type)));
    }

    Observable<Address> getAddressLocal(long id, String type) {
        return Observable.defer(() -> Observable.just(getAddress(id, type)));
    }

    Observable<List<Address>> getAddressesRemote(String type) {
        // The server request takes no type, so the whole list is stored and filtering by type
        // happens in the local re-read.
        return Observable.defer(() -> apiObservable
                .flatMap(api -> api.getAddresses(prefs.getAccessToken()))
                .retryWhen(retryStrategy.get())
                .doOnNext(response -> persist(response.getItems()))
                .flatMap(response -> getAddressesLocal(type)));
    }

    private Observable<Address> getAddressRemote(long id, String type) {
        // The fetched address is upserted, then re-read locally with the type filter, so a type
        // mismatch emits Address.empty().
        return Observable
                .defer(() -> apiObservable.flatMap(api -> api.getAddress(id, prefs.getAccessToken())))
                .retryWhen(retryStrategy.get())
                .doOnNext(address -> persist(address))
                .flatMap(address -> getAddressLocal(id, type));
    }

    void persist(Address address) {
        persist(address, new ContentValues());
    }

    /**
     * values is cleared first so one ContentValues can be reused across a batch. CONFLICT_REPLACE
     * makes the insert an upsert keyed on _id; because SQLite replace deletes the old row, city
     * columns fall back to their defaults when the address has no city. Server date strings are
     * stored as long timestamps. The returned id feeds the keep list in the batch persist.
     */
    public long persist(Address address, ContentValues values) {
        values.clear();
        values.put("_id", address.getId());
        values.put("addresses_first_name", address.getFirstName());
        values.put("addresses_last_name", address.getLastName());
        values.put("addresses_street", address.getStreet());
        values.put("addresses_phone_number", address.getPhoneNumber());
        values.put("addresses_postal_code", address.getPostalCode());
        values.put("addresses_comment", address.getComment());
        values.put("addresses_company_name", address.getCompanyName());
        values.put("addresses_company_code", address.getCompanyCode());
        values.put("addresses_company_vat_code", address.getCompanyVatCode());
        values.put("addresses_company_address", address.getCompanyAddress());
        City city = address.getCity();
        if (city != null) {
            values.put("addresses_city_id", city.getId());
            values.put("addresses_city_name", city.getName());
        }
        long createdAt = TimeUtils.convertToTimestamp(address.getCreatedAt(), SenukaiConstants.SERVER_DATE_FORMAT);
        values.put("addresses_created_at", createdAt);
        long updatedAt = TimeUtils.convertToTimestamp(address.getUpdatedAt(), SenukaiConstants.SERVER_DATE_FORMAT);
        values.put("addresses_updated_at", updatedAt);
        values.put("addresses_type", address.getType());

        getDatabase().insert("addresses", values, SQLiteDatabase.CONFLICT_REPLACE);
        return address.getId();
    }

    public void persist(List<Address> addresses) {
        // A null list leaves the table untouched.
        if (addresses == null) return;
        // Upserts and pruning commit together; if anything throws, end runs without markSuccessful
        // and the transaction is rolled back.
        BriteDatabase.Transaction transaction = getDatabase().newTransaction();
        try {
            ContentValues values = new ContentValues();
            List<String> ids = new ArrayList<>();
            for (Address address : addresses) {
                ids.add(String.valueOf(persist(address, values)));
            }

            // For ids 3 and 7 this builds "addresses._id NOT IN (3,7)", deleting every stored row
            // the server no longer returned.
            String whereIdNotIn = String.format(" NOT IN (%s)", Joiner.on(",").join(ids));
            getDatabase().delete("addresses", "addresses._id" + whereIdNotIn);
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public void clearAddress(long id) {
        // The id is a long, so it is concatenated into the where clause as a bare number.
        getDatabase().delete("addresses", "addresses._id = " + id);
    }

    /**
     * Columns are read by index, in the order used by persist's insert. Created-at is turned back
     * into a TimeUtils.DATE_FORMAT string, not the server format.
     */
    Address parseAddress(@NonNull Cursor cursor) {
        return Address.builder()
                .id(cursor.getLong(0))
                .firstName(cursor.getString(1))
                .lastName(cursor.getString(2))
                .phoneNumber(cursor.getString(3))
                .street(cursor.getString(4))
                .postalCode(cursor.getString(5))
                .companyName(cursor.getString(6))
                .companyCode(cursor.getString(7))
                .companyVatCode(cursor.getString(8))
                .companyAddress(cursor.getString(9))
                .city(City.create(cursor.getLong(10), cursor.getString(11)))
                .type(cursor.getString(12))
                .comment(cursor.getString(13))
                .createdAt(TimeUtils.convertToString(cursor.getLong(14), TimeUtils.DATE_FORMAT))
                .build();
    }

}
