/*
 * Keeps the user's wish lists in local lists and list_items tables and mirrors them from the
 * mobile API, using the access token from Prefs on each call. Reads with fetchType 1 emit the
 * database copy first and then the refreshed one. A refresh fetches with retries, writes the
 * response through persist, and emits a fresh read of the database. Items are stored by product
 * and variant id only, and the product and variant records are written to and read back from
 * ProductRepository. Create, update, delete and move-to-cart calls go to the API with retries and
 * write nothing to the database here.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class ListRepository extends BaseRepository {
    /**
     * The API is wrapped in Observable.just so each call is built inside flatMap. A retry
     * resubscribes through it and builds the call again, reading the tokens from Prefs afresh.
     */
    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final ProductRepository productRepository;
    public final RetryStrategy retryStrategy;

    private ListRepository(BriteDatabase database, MobileAPI api,
            Prefs prefs, ProductRepository productRepository, RetryStrategy retryStrategy) {
        super(database);
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.productRepository = productRepository;
        this.retryStrategy = retryStrategy;
    }

    public static ListRepository create(BriteDatabase database, MobileAPI api,
            Prefs prefs, ProductRepository productRepository, RetryStrategy retryStrategy) {
        return new ListRepository(database, api, prefs, productRepository, retryStrategy);
    }

    /**
     * Any fetchType other than 1 returns only the refreshed lists. Because concat waits for the
     * local read to complete, the database is queried before the API call starts.
     */
    public Observable<List<WishList>> getAll(int fetchType) {
        // 1: emit the cached lists first, then the refreshed ones
        if (fetchType == 1) {
            return Observable.concat(getWishListsLocal(), getWishListsRemote());
        } else {
            return getWishListsRemote();
        }
    }

    /**
     * Any fetchType other than 1 skips the cached read and returns only the API result after it
     * has been stored.
     */
    public Observable<WishList> get(long wishListId, int fetchType) {
        // 1: emit the cached list first, then the refreshed one
        if (fetchType == 1) {
            return Observable.concat(getWishListLocal(wishListId), getWishListRemote(wishListId));
        } else {
            return getWishListRemote(wishListId);
        }
    }

    private WishList getWishList(long wishListId) {
        // Parses the single list row together with its items; parseCursor gets WishList.empty() as
        // the default.
        return getWishList(getDatabase().query("select * from lists where lists._id = ?", String.valueOf(wishListId)));
    }

    /**
     * Selects every item row of one list; product and variant data are filled in later from
     * ProductRepository.
     */
    private List<WishListItem> getWishListItems(long wishListId) {
        String query = "select * from list_items where list_items_list_id = ?";
        return getWishListItems(getDatabase().query(query, String.valueOf(wishListId)));
    }

    /**
     * Deferred so the query runs at subscription time, after any earlier source in a concat has
     * completed.
     */
    private Observable<List<WishList>> getWishListsLocal() {
        return Observable.defer(this::getWishListsFromDb);
    }

    private Observable<List<WishList>> getWishListsRemote() {
        return Observable.defer(this::fetchWishListsFromApi);
    }

    /**
     * Emits the lists as re-read from the database once the response has been stored.
     */
    Observable<List<WishList>> getWishListsLocalAfterRemote(CollectionResponse response) {
        return getWishListsLocal();
    }

    Observable<List<WishList>> getWishListsFromDb() {
        return Observable.just(getWishLists());
    }

    /**
     * retryWhen wraps the deferred fetch, so a failed attempt rebuilds the API call. persist runs
     * only on a successful emission, and the emitted list, items included, is the one read back
     * from the database.
     */
    private Observable<WishList> getWishListRemote(long wishListId) {
        return Observable.defer(() -> fetchWishList(wishListId))
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persist)
                .flatMap(wishList -> getWishListLocalAfterRemote(wishListId, wishList));
    }

    private Observable<WishList> getWishListLocal(long wishListId) {
        return Observable.defer(() -> getWishListFromDb(wishListId));
    }

    Observable<WishList> getWishListLocalAfterRemote(long wishListId, WishList wishList) {
        return getWishListLocal(wishListId);
    }

    Observable<WishList> getWishListFromDb(long wishListId) {
        return Observable.just(getWishList(wishListId));
    }

    void persist(WishList wishList) {
        persist(wishList, new ContentValues());
    }

    /**
     * Same order as the single-list path: fetch, retry, store the whole collection, then emit the
     * lists read from the database without their items.
     */
    Observable<List<WishList>> fetchWishListsFromApi() {
        return apiObservable
                .flatMap(this::fetchWishListsCall)
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persistWishListsResponse)
                .flatMap(this::getWishListsLocalAfterRemote);
    }

    /**
     * The response's items are treated as the complete set of lists, so persist deletes any stored
     * list missing from them.
     */
    void persistWishListsResponse(CollectionResponse collectionResponse) {
        List<WishList> wishLists = collectionResponse.getItems();
        persist(wishLists);
    }

    Observable<CollectionResponse<WishList>> fetchWishListsCall(MobileAPI mobileAPI) {
        return mobileAPI.getWishLists(prefs.getAccessToken());
    }

    Observable<WishList> fetchWishList(long wishListId) {
        return apiObservable.flatMap(api -> getWishListCall(wishListId, api));
    }

    Observable<WishList> getWishListCall(long wishListId, MobileAPI api) {
        return api.getWishList(wishListId, prefs.getAccessToken());
    }

    Observable<Response<Void>> moveWishListToCartCall(long wishListId, MobileAPI api) {
        // Moving a whole list to the cart also sends the cart token from Prefs, unlike the
        // single-item move.
        return api.moveAllWishListItemsToCart(wishListId, prefs.getCartToken(), prefs.getAccessToken());
    }

    Observable<Response<Void>> moveWishListItemToCartCall(long wishListId, long itemId, MobileAPI api) {
        return api.moveWishListItemToCart(wishListId, itemId, prefs.getAccessToken());
    }

    Observable<Response<Void>> deleteWishListCall(long wishListId, MobileAPI api) {
        return api.deleteWishList(wishListId, prefs.getAccessToken());
    }

    Observable<Response<Void>> deleteWishListItemCall(long wishListId, long wishListItemId, MobileAPI api) {
        return api.deleteWishListItem(wishListId, wishListItemId, prefs.getAccessToken());
    }

    public Observable<WishList> createWishListCall(String name, MobileAPI api) {
        return api.createWishList(prefs.getAccessToken(), name);
    }

    public Observable<WishList> updateWishListCall(WishList wishList, MobileAPI api) {
        return api.updateWishList(wishList.getId(), prefs.getAccessToken(), wishList.getName(), wishList.isNotifiable());
    }

    /**
     * Get all wish lists (without items) from database, newest first.
     */
    private List<WishList> getWishLists() {
        return getWishLists(getDatabase().query("select * from lists order by lists_created_at desc"));
    }

    private List<WishList> getWishLists(@Nullable Cursor cursor) {
        return parseCursor(cursor, Collections.emptyList(), this::parseWishListRows);
    }

    /**
     * Unlike the all-lists read, the row parser here loads the list's items with one more query.
     */
    private WishList getWishList(Cursor cursor) {
        return parseCursor(cursor, WishList.empty(), this::parseWishListWithItemsRow);
    }

    private List<WishListItem> getWishListItems(Cursor cursor) {
        return parseCursor(cursor, Collections.emptyList(), this::parseWishListItemRows);
    }

    /**
     * Runs a nested query on list_items while the list cursor is open. Each item row then asks
     * ProductRepository for its variant and product.
     */
    WishList parseWishListWithItemsRow(@NonNull Cursor c) {
        long wishListId = c.getLong(0);
        List<WishListItem> items = getWishListItems(wishListId);
        return buildWishList(c)
                .items(items)
                .build();
    }

    /**
     * Reads by column index: id, name, item count, notifiable flag (any non-zero value is true),
     * image URL, share URL.
     */
    private WishList.Builder buildWishList(@NonNull Cursor c) {
        return WishList.builder()
                .id(c.getLong(0))
                .name(c.getString(1))
                .itemCount(c.getInt(2))
                .notifiable(c.getInt(3) != 0)
                .imageUrl(c.getString(4))
                .shareUrl(c.getString(5));
    }

    /**
     * The first row is read before moveToNext is called, so the cursor must already be positioned
     * on a row.
     */
    List<WishList> parseWishListRows(@NonNull Cursor c) {
        List<WishList> items = new ArrayList<>();
        do {
            items.add(parseWishList(c));
        } while (c.moveToNext());
        return items;
    }

    private WishList parseWishList(@NonNull Cursor c) {
        return buildWishList(c).build();
    }

    List<WishListItem> parseWishListItemRows(@NonNull Cursor c) {
        List<WishListItem> items = new ArrayList<>();
        do {
            items.add(parseWishListItem(c));
        } while (c.moveToNext());
        return items;
    }

    /**
     * Only ids are read from the row, index 2 for the variant and 3 for the product. The full
     * objects come from ProductRepository.
     */
    private WishListItem parseWishListItem(@NonNull Cursor c) {
        return WishListItem.builder()
                .id(c.getLong(0))
                .variant(productRepository.getVariantById(c.getLong(2)))
                .product(productRepository.getProductById(c.getLong(3)))
                .build();
    }

    /**
     * One transaction covers every list and item write and the final delete; if anything throws,
     * end runs without markSuccessful and nothing is kept. Stored lists whose ids are absent from
     * the given collection are deleted.
     */
    public void persist(List<WishList> wishLists) {
        if (wishLists != null) {
            BriteDatabase.Transaction t = getDatabase().newTransaction();
            try {
                List<String> ids = new ArrayList<>();
                ContentValues cv = new ContentValues();
                for (WishList wishList : wishLists) {
                    ids.add(String.valueOf(persist(wishList, cv)));
                }
                String whereClause = "lists._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(ids));
                getDatabase().delete("lists", whereClause);
                t.markSuccessful();
            } finally {
                t.end();
            }
        }
    }

    /**
     * The caller's ContentValues is reused for the list row, its items and their products, so it
     * is cleared first. The returned id goes into the caller's keep-list for the delete.
     */
    public long persist(WishList wishList, ContentValues cv) {
        cv.clear();
        cv.put("_id", wishList.getId());
        cv.put("lists_name", wishList.getName());
        cv.put("lists_size", wishList.getItemCount());
        cv.put("lists_notifiable", wishList.isNotifiable() ? 1 : 0);
        cv.put("lists_image_url", wishList.getImageUrl());
        cv.put("lists_share_url", wishList.getShareUrl());
        cv.put("lists_created_at", TimeUtils.convertToTimestamp(wishList.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
        cv.put("lists_updated_at", TimeUtils.convertToTimestamp(wishList.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
        getDatabase().insert("lists", cv, SQLiteDatabase.CONFLICT_REPLACE);
        List<WishListItem> items = wishList.getItems();
        List<String> itemIds = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (WishListItem item : items) {
                itemIds.add(String.valueOf(persist(item, wishList.getId(), cv)));
            }
        }
        // Removes stored items of this list that the response no longer holds. The list id is
        // bound as a query argument, while the kept item ids are joined into the SQL text.
        String whereClause = "list_items._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(itemIds))
                + " AND list_items_list_id = ?";
        getDatabase().delete("list_items", whereClause, String.valueOf(wishList.getId()));
        return wishList.getId();
    }

    /**
     * The variant id falls back to the product's default variant when the item has none. For
     * example, an item for product 12 with no variant is stored with product 12's default variant
     * id.
     */
    public long persist(WishListItem wishListItem, long wishListId, ContentValues cv) {
        cv.clear();
        cv.put("_id", wishListItem.getId());
        cv.put("list_items_list_id", wishListId);
        cv.put("list_items_product_id", wishListItem.getProduct().getId());
        cv.put("list_items_variant_id", wishListItem.getVariant() != null
                ? wishListItem.getVariant().getId() : wishListItem.getProduct().getDefaultVariantId());
        cv.put("list_items_created_at", TimeUtils.convertToTimestamp(wishListItem.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
        cv.put("list_items_updated_at", TimeUtils.convertToTimestamp(wishListItem.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
        getDatabase().insert("list_items", cv, SQLiteDatabase.CONFLICT_REPLACE);
        // The item row is written before the shared ContentValues is handed to ProductRepository,
        // first for the product and then for the variant.
        productRepository.persist(wishListItem.getProduct(), cv);
        productRepository.persist(wishListItem.getVariant(), wishListItem.getProduct().getId(), cv);
        return wishListItem.getId();
    }

    /**
     * Returns the created list from the API without storing it. Cached reads show the new list
     * only once a refresh has persisted it.
     */
    public Observable<WishList> create(String name) {
        return apiObservable.flatMap(api -> createWishListCall(name, api)).retryWhen(retryStrategy.get());
    }

    /**
     * Sends the list's id, name and notifiable flag; the stored row is left unchanged until a
     * later refresh rewrites it.
     */
    public Observable<WishList> update(WishList wishList) {
        return apiObservable.flatMap(api -> updateWishListCall(wishList, api)).retryWhen(retryStrategy.get());
    }

    /**
     * The API response is returned as is. The stored rows for the list stay until a full refresh
     * no longer lists them.
     */
    public Observable<Response<Void>> delete(long wishListId) {
        return apiObservable.flatMap(api -> deleteWishListCall(wishListId, api)).retryWhen(retryStrategy.get());
    }

    public Observable<Response<Void>> moveToCart(long wishListId) {
        return apiObservable.flatMap(api -> moveWishListToCartCall(wishListId, api)).retryWhen(retryStrategy.get());
    }

    public Observable<Response<Void>> deleteItem(long wishListId, long itemId) {
        return apiObservable.flatMap(api -> deleteWishListItemCall(wishListId, itemId, api)).retryWhen(retryStrategy.get());
    }

    /**
     * Only the access token is sent, and the local list_items rows are not changed by this call.
     */
    public Observable<Response<Void>> moveItemToCart(long wishListId, long itemId) {
        return apiObservable.flatMap(api -> moveWishListItemToCartCall(wishListId, itemId, api)).retryWhen(retryStrategy.get());
    }
}
