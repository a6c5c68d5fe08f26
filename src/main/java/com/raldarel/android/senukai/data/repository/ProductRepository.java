/*
 * Serves products, variants, AR models, filters, product lists, recommendations and wish lists by
 * combining a MobileAPI with a local SQLite store reached through BriteDatabase. Remote calls
 * start from apiObservable, a one-item Observable holding the API, and many are wrapped in defer
 * and retryWhen so that request arguments are built per subscription and failures go through the
 * shared RetryStrategy. Fetched products are written to the products, variants and ar_products
 * tables and then read back, so every product that getProduct emits comes from the database.
 * Reading a product runs further queries for its default variant, its variants and its AR model,
 * and all cursor parsing is by column position.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.squareup.sqlbrite.BriteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.Category;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.search.ResponseMapper;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.QueryObjectConverter;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import rx.Observable;

public class ProductRepository extends BaseRepository {

  /**
   * Supplies the retry handler for retryWhen; get() is called each time a request chain is
   * assembled.
   */
  public final RetryStrategy retryStrategy;
  /**
   * Source of the access, device and cart tokens, the login state and the tablet flag read by the
   * requests below.
   */
  public final Prefs prefs;
  /**
   * Serializes nested product parts to JSON for storage and parses them back in parseProduct;
   * mergeOptionsAndCategory builds its own Gson instead.
   */
  public final Gson gson;
  /**
   * Lets each remote call begin with flatMap so it can be composed with defer and retryWhen.
   */
  public final Observable<MobileAPI> apiObservable;
  /**
   * Decides whether the AR request is made at all.
   */
  public final Features features;

  /**
   * Sent to getFilters as its page argument and to getProducts ahead of the caller's page value.
   */
  public static final Integer DEFAULT_PAGE = 1;

  /**
   * Reached only through create; the database is handed to BaseRepository and read back through
   * getDatabase.
   */
  private ProductRepository(
    BriteDatabase database,
    MobileAPI mobileAPI,
    Prefs prefs,
    Gson gson,
    RetryStrategy retryStrategy,
    Features features
  ) {
    super(database);
    // just wraps the single instance, so every subscriber receives the same API object.
    this.apiObservable = Observable.just(mobileAPI);
    this.prefs = prefs;
    this.gson = gson;
    this.retryStrategy = retryStrategy;
    this.features = features;
  }

  public static ProductRepository create(
    BriteDatabase database,
    MobileAPI mobileAPI,
    Prefs prefs,
    Gson gson,
    RetryStrategy retryStrategy,
    Features features
  ) {
    return new ProductRepository(database, mobileAPI, prefs, gson, retryStrategy, features);
  }

  /**
   * Any fetchType value other than 1 skips the cached read.
   */
  public Observable<Product> getProduct(long productId, int fetchType) {
    // Emits the cached product first, then the remote one
    if (fetchType == 1) {
      // A network error on the remote leg still arrives after the cached product has been emitted,
      // because concat starts the remote request only once the local read completes.
      return Observable.concat(getProductLocal(productId), getProductRemote(productId));
    } else {
      return getProductRemote(productId);
    }
  }

  /**
   * fetchType is ignored and options are null, so only the single filter pair reaches the query
   * map.
   */
  public Observable<Filters> getFilters(
    Long category,
    String qs,
    Pair<String, String> filter,
    int fetchType
  ) {
    return getFiltersRemote(category, qs, filter, null);
  }

  /**
   * fetchType has no effect here either; every call goes to the network.
   */
  public Observable<Filters> getFilters(
    Long category,
    String qs,
    Pair<String, String> filter,
    Map<String, List<String>> options,
    int fetchType
  ) {
    return getFiltersRemote(category, qs, filter, options);
  }

  private Observable<Filters> getFiltersRemote(
    Long category,
    String qs,
    Pair<String, String> filter,
    Map<String, List<String>> options
  ) {
    // defer postpones mergeOptionsAndCategory to subscription, and because retryWhen resubscribes
    // to the deferred source, each retry rebuilds the query map and repeats the request.
    return Observable.defer(() ->
      apiObservable.flatMap(mobileAPI ->
        mobileAPI.getFilters(
          category,
          qs,
          DEFAULT_PAGE,
          mergeOptionsAndCategory(options, filter)
        )
      )
    ).retryWhen(retryStrategy.get());
  }

  /**
   * fetchType is ignored and options are null, so the query map holds at most the filter pair.
   */
  public Observable<ProductList> getProducts(
    Long category,
    String qs,
    Pair<String, String> filter,
    int page,
    int fetchType
  ) {
    return getProductsRemote(category, qs, filter, page, null);
  }

  /**
   * Always remote; fetchType is not read.
   */
  public Observable<ProductList> getProducts(
    Long category,
    String qs,
    Pair<String, String> filter,
    int page,
    Map<String, List<String>> options,
    int fetchType
  ) {
    return getProductsRemote(category, qs, filter, page, options);
  }


  /**
   * Flattens the multi-valued options into a string map through QueryObjectConverter, then adds
   * the filter pair, which replaces any converted option under the same key. For example, options
   * {brand: [x]} with filter (sort, price) give the converted brand entry plus sort=price. Null
   * options are converted as an empty map.
   */
  @NonNull
  private Map<String, String> mergeOptionsAndCategory(
    Map<String, List<String>> options,
    Pair<String, String> filter
  ) {
    Map<String, List<String>> source = options == null ? new ArrayMap<>() : options;
    // A new Gson is created on every call rather than reusing the injected one.
    Map<String, String> merged = (Map<String, String>) new QueryObjectConverter(new Gson()).convert(source);
    if (filter != null) {
      merged.put(filter.first, filter.second);
    }
    if (merged == null) {
      throw new NoSuchElementException("No value present");
    }
    return merged;
  }

  public Observable<VariantWishListResponse> updateWishLists(
    long productId,
    long variantId,
    String addedIds,
    String removedIds
  ) {
    // Sends the added and removed ids with the access token, discards the response, then emits the
    // product's wish lists from getWishLists. Only that follow-up read is retried, not the update,
    // and a logged-out user gets null from it.
    return apiObservable.flatMap(mobileAPI ->
        mobileAPI.updateProductWishList(
          productId,
          variantId,
          prefs.getAccessToken(),
          addedIds,
          removedIds
        )
      )
      .flatMap(response -> getWishLists(productId, 2));
  }

  /**
   * Runs synchronously on the caller's thread, with ARProduct.empty() handed to parseCursor as the
   * default value.
   */
  public ARProduct getARProductById(long productId) {
    return getARProductFromCursor(getDatabase().query(
      "select * from ar_products where ar_products_product_id = ?",
      String.valueOf(productId)
    ));
  }

  /**
   * fetchType 1 emits the stored AR model and then the remote one; any other value goes only to
   * the network. The remote result is not persisted on this path.
   */
  public Observable<ARProduct> getARPromos(long productId, int fetchType) {
    if (fetchType == 1) {
      return Observable.concat(getARProductLocal(productId), getARProductRemote(productId));
    } else {
      return getARProductRemote(productId);
    }
  }

  public Observable<ARProduct> getARProductLocal(long id) {
    // defer holds back the database query until subscription and reruns it for each subscriber.
    return Observable.defer(() -> Observable.just(getARProductById(id)));
  }

  public Observable<ARProduct> getARProductRemote(long id) {
    // The feature check happens when this method is called, not when the Observable is subscribed.
    if (features.hasFeature("augmented_reality")) {
      return apiObservable
        .flatMap(mobileAPI -> mobileAPI.getARProduct(id))
        .retryWhen(retryStrategy.get())
        .map(ResponseMapper.AR_PRODUCT_ITEM);
    } else {
      // With the feature off, no request is made and one empty ARProduct is emitted, so concat
      // callers still receive an item.
      return Observable.just(ARProduct.empty());
    }
  }

  Observable<Product> getProductLocal(long id) {
    return Observable.defer(() -> Observable.just(getProductById(id)));
  }

  /**
   * getProductRemote(Product) emits the fetched product and then the same product with its AR
   * model, and each of these items is persisted and replaced by a fresh read of the same id. The
   * subscriber therefore sees variants and the AR row as stored in the tables, not as sent in the
   * response. The access token is read at subscription, and a retry repeats both the product and
   * the AR requests.
   */
  private Observable<Product> getProductRemote(long id) {
    // The fetched product is stored and then read back from the database
    return Observable.defer(() ->
      apiObservable.flatMap(mobileAPI ->
        mobileAPI.getProductObservable(id, prefs.getAccessToken())
          .flatMap(product -> getProductRemote(product))
      )
    )
      .retryWhen(retryStrategy.get())
      .doOnNext(this::persist)
      .flatMap(product -> getProductLocal(id));
  }

  /**
   * Sends the device form from getUserAgent together with the device, access and cart tokens, all
   * read at subscription, and maps the response through COLLECTION_ITEMS_VIEWED; nothing is
   * stored.
   */
  public Observable<List<Product>> getViewedRecommendations(long productId) {
    return Observable.defer(() ->
      apiObservable.flatMap(mobileAPI ->
        mobileAPI.getViewedRecommendations(
          productId,
          getUserAgent(),
          prefs.getDeviceToken(),
          prefs.getAccessToken(),
          prefs.getCartToken()
        )
      )
    )
      .retryWhen(retryStrategy.get())
      .map(ResponseMapper.COLLECTION_ITEMS_VIEWED);
  }

  /**
   * Same request shape as getViewedRecommendations, using the bought endpoint and the
   * COLLECTION_ITEMS_BOUGHT mapper.
   */
  public Observable<List<Product>> getBoughtRecommendations(long productId) {
    return Observable.defer(() ->
      apiObservable.flatMap(mobileAPI ->
        mobileAPI.getBoughtRecommendations(
          productId,
          getUserAgent(),
          prefs.getDeviceToken(),
          prefs.getAccessToken(),
          prefs.getCartToken()
        )
      )
    )
      .retryWhen(retryStrategy.get())
      .map(ResponseMapper.COLLECTION_ITEMS_BOUGHT);
  }

  String getUserAgent() {
    // Only two values are possible, chosen by the tablet flag in prefs.
    return prefs.isTablet() ? "android-tablet" : "android-phone";
  }

  private Observable<ProductList> getProductsRemote(
    Long category,
    String qs,
    Pair<String, String> filter,
    int page,
    Map<String, List<String>> options
  ) {
    // The caller's page follows DEFAULT_PAGE, and the query map is rebuilt on every subscription,
    // including retries.
    return Observable.defer(() ->
      apiObservable.flatMap(mobileAPI ->
        mobileAPI.getProducts(
          prefs.getAccessToken(),
          category,
          qs,
          DEFAULT_PAGE,
          page,
          mergeOptionsAndCategory(options, filter)
        )
      )
    ).retryWhen(retryStrategy.get());
  }

  /**
   * After this query, parseProduct runs three more queries for the same product.
   */
  public Product getProductById(long productId) {
    return getProductFromCursor(getDatabase().query(
      "select * from products where products._id = ?",
      String.valueOf(productId)
    ));
  }

  /**
   * Returns every stored variant of the product, with an empty list handed to parseCursor as the
   * default.
   */
  public List<Variant> getProductVariants(long productId) {
    return getProductVariants(getDatabase().query(
      "select * from variants where variants_product_id = ?",
      String.valueOf(productId)
    ));
  }

  public Variant getVariantById(long id) {
    return getVariantFromCursor(getDatabase().query(
      "select * from variants where variants._id = ?",
      String.valueOf(id)
    ));
  }

  /**
   * A fresh ContentValues is used and no transaction is opened, so the product, variant and AR
   * rows commit separately.
   */
  public void persist(Product product) {
    persist(product, new ContentValues());
  }

  public void persist(List<Product> products) {
    if (products != null) {
      // All products share one transaction: if any persist throws, markSuccessful is skipped and
      // end rolls everything back. A null list writes nothing.
      BriteDatabase.Transaction transaction = getDatabase().newTransaction();
      try {
        // One ContentValues serves every row, which works only because each persist overload
        // clears it before filling it.
        final ContentValues contentValues = new ContentValues();
        for (Product product : products) {
          persist(product, contentValues);
        }
        transaction.markSuccessful();
      } finally {
        transaction.end();
      }
    }
  }

  /**
   * Writes the product row, then its default variant and its AR model, and returns the product id,
   * or 0 for null. Only the default variant is stored here, not the rest of the variant list.
   * CONFLICT_REPLACE overwrites a product already stored under the same _id.
   */
  public long persist(Product product, @NonNull ContentValues contentValues) {
    if (product != null) {
      contentValues.clear();

      contentValues.put("_id", product.getId());
      contentValues.put("products_name", product.getName());
      contentValues.put("products_description", product.getDescription());
      // Attributes and info tags use their own serialize methods; the other nested parts are
      // stored as Gson JSON and parsed back in parseProduct.
      contentValues.put("products_attribute_abbreviation", Attribute.serialize(product.getAttributes()));
      contentValues.put("products_default_variant_id", product.getDefaultVariantId());
      contentValues.put("products_share_url", product.getShareUrl());
      contentValues.put("products_info_tags", InfoTag.serialize(product.getInfoTags()));
      contentValues.put("products_city_supply", gson.toJson(product.getStoreSupply()));
      contentValues.put("products_delivery_options", gson.toJson(product.getDeliveryOptions()));
      contentValues.put("products_categories", gson.toJson(product.getCategories()));
      // Flags are stored as 1 or 0 and read back with != 0.
      contentValues.put("products_has_many_variants", product.getHasManyVariants() ? 1 : 0);
      contentValues.put("products_energy_label", gson.toJson(product.getEnergyLabel()));
      contentValues.put("products_discount_coupon", gson.toJson(product.getDiscountCoupon()));
      // Dates are parsed with TIME_FORMAT_DEFAULT_2 and stored as timestamps.
      contentValues.put("products_created_at", TimeUtils.convertToTimestamp(product.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
      contentValues.put("products_updated_at", TimeUtils.convertToTimestamp(product.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));

      // The product row goes in before its child rows, which parseProduct later finds by this id.
      getDatabase().insert("products", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
      if (product.getDefaultVariant() != null) {
        // The same ContentValues is handed on and cleared there, since the product's values have
        // already been written.
        persist(product.getDefaultVariant(), product.getId(), contentValues);
      }
      if (product.getARProduct() != null) {
        persist(product.getARProduct(), product.getId(), contentValues);
      }
      return product.getId();
    } else {
      return 0;
    }
  }

  /**
   * Stores one variant linked to productId and returns its id, or 0 for null.
   */
  public long persist(Variant variant, long productId, @NonNull ContentValues contentValues) {
    if (variant != null) {
      contentValues.clear();
      contentValues.put("_id", variant.getId());
      contentValues.put("variants_product_id", productId);
      contentValues.put("variants_name", variant.getName());
      contentValues.put("variants_price", variant.getPrice());
      contentValues.put("variants_compare_price", variant.getComparePrice());
      contentValues.put("variants_regular_price", variant.getRegularPrice());
      contentValues.put("variants_savings", variant.getSavings());
      contentValues.put("variants_sellable_online", variant.getIsSellableOnline() ? 1 : 0);
      // Photos are reduced to their URLs and joined with ";", so photos a and b become "a;b",
      // which parseVariant splits again.
      contentValues.put("variants_photo_url", Joiner.on(";").join(ListStream.from(variant.getPhotos()).map(ResponseMapper.PHOTO_URL).collect().iterator()));
      // With no inventory these columns are left out, and because REPLACE deletes the old row
      // before inserting, they take their column defaults rather than keeping earlier values.
      if (variant.getInventory() != null) {
        contentValues.put("variants_unit_of_measurement", variant.getInventory().getUnit());
        contentValues.put("variants_short_unit_of_measurement", variant.getInventory().getUnitAbbreviation());
        contentValues.put("variants_minimum_quantity", variant.getInventory().getMinQuantity());
        contentValues.put("variants_gtin", variant.getInventory().getGtin());
        // EAN codes are joined with ";" and split back in parseVariant.
        contentValues.put("variants_ean", Joiner.on(";").join(variant.getInventory().getEan()));
        contentValues.put("variants_raw_unit", variant.getInventory().getRawUnit());
        contentValues.put("variants_raw_value", variant.getInventory().getRawValue());
        contentValues.put("variants_weight", variant.getInventory().getWeight());
      }
      contentValues.put("variants_created_at", TimeUtils.convertToTimestamp(variant.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
      contentValues.put("variants_updated_at", TimeUtils.convertToTimestamp(variant.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));

      getDatabase().insert("variants", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
      return variant.getId();
    } else {
      return 0;
    }
  }

  /**
   * Stores the AR model under productId and returns its id, or 0 for null.
   */
  public long persist(ARProduct arProduct, long productId, @NonNull ContentValues contentValues) {
    if (arProduct != null) {
      contentValues.clear();
      contentValues.put("_id", arProduct.getId());
      contentValues.put("ar_products_product_id", productId);
      contentValues.put("ar_products_name", arProduct.getName());
      contentValues.put("ar_products_photo", arProduct.getPhoto());
      contentValues.put("ar_products_renderable_url", arProduct.getRenderableUrl());
      contentValues.put("ar_products_updated_at", TimeUtils.convertToTimestamp(arProduct.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));

      // The product's rows stored before go first, so the lookup by product id finds this one.
      getDatabase().delete("ar_products", "ar_products_product_id = ?", String.valueOf(productId));
      // REPLACE also covers a row with the same _id that is stored under another product.
      getDatabase().insert("ar_products", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
      return arProduct.getId();
    } else {
      return 0;
    }
  }

  public Product getProductFromCursor(Cursor cursor) {
    // Each of these cursor helpers hands parseCursor a default value and the matching row parser.
    return parseCursor(cursor, Product.empty(), this::parseProduct);
  }

  public Variant getVariantFromCursor(Cursor cursor) {
    return parseCursor(cursor, Variant.empty(), this::parseVariant);
  }

  public ARProduct getARProductFromCursor(Cursor cursor) {
    return parseCursor(cursor, ARProduct.empty(), this::parseARProduct);
  }

  public List<Variant> getProductVariants(@Nullable Cursor cursor) {
    return parseCursor(cursor, Collections.emptyList(), this::parseProductVariants);
  }

  /**
   * Reads columns by position, so the indices follow the products table's column order from its
   * schema, not the order of the puts in persist.
   */
  public Product parseProduct(@NonNull Cursor cursor) {

    // Column 4 is used as the default variant id and looked up with its own query.
    final Variant defaultVariant = getVariantById(cursor.getLong(4));
    // Column 0 is the product id; the variants and the AR model are loaded by it.
    final List<Variant> productVariants = getProductVariants(cursor.getLong(0));
    final ARProduct arProduct = getARProductById(cursor.getLong(0));
    // The TypeToken instances keep the generic element type, so Gson builds lists of the model
    // classes rather than untyped maps.
    return Product.builder()
      .id(cursor.getLong(0))
      .name(cursor.getString(1))
      .description(cursor.getString(2))
      .attributes(Attribute.fromSerialized(cursor.getString(3)))
      .hasManyVariants(cursor.getInt(5) != 0)
      .shareUrl(cursor.getString(6))
      .infoTags(InfoTag.fromSerialized(cursor.getString(7)))
      .storeSupply(gson.fromJson(cursor.getString(8), new TypeToken<List<StoreSupply>>() {
      }.getType()))
      .deliveryOptions(gson.fromJson(cursor.getString(9), new TypeToken<List<DeliveryOption>>() {
      }.getType()))
      .categories(gson.fromJson(cursor.getString(10), new TypeToken<List<Category>>() {
      }.getType()))
      .energyLabel(gson.fromJson(cursor.getString(11), EnergyLabel.class))
      .discountCoupon(gson.fromJson(cursor.getString(12), DiscountCoupon.class))
      .defaultVariant(defaultVariant)
      .variants(productVariants)
      .ARProduct(arProduct)
      .build();
  }

  /**
   * Column 1, the product id, is skipped. A null EAN column becomes an empty list, while the photo
   * column is split on ";" and each URL is mapped back to a photo.
   */
  public Variant parseVariant(@NonNull Cursor cursor) {
    return Variant.builder()
      .id(cursor.getLong(0))
      .name(cursor.getString(2))
      .price(cursor.getDouble(3))
      .comparePrice(cursor.getDouble(4))
      .regularPrice(cursor.getDouble(5))
      .savings(cursor.getString(6))
      .inventory(Inventory.builder()
        .unit(cursor.getString(7))
        .unitAbbreviation(cursor.getString(8))
        .minQuantity(cursor.getDouble(9))
        .ean(cursor.getString(10) != null ? ListStream.from(cursor.getString(10).split(";")).collect() : Collections.emptyList())
        .gtin(cursor.getString(11))
        .rawUnit(cursor.getString(12))
        .rawValue(cursor.getDouble(13))
        .weight(cursor.getDouble(14))
        .build())
      .isSellableOnline(cursor.getInt(15) != 0)
      .photos(ListStream.from(cursor.getString(16).split(";")).map(ResponseMapper.PHOTO_FROM_URL_VARIANT).collect())
      .build();
  }

  /**
   * Column 1, the product id, is not read back; the stored timestamp is formatted with
   * DEFAULT_TIME_FORMAT.
   */
  public ARProduct parseARProduct(@NonNull Cursor cursor) {
    return ARProduct.builder()
      .id(cursor.getLong(0))
      .name(cursor.getString(2))
      .photo(cursor.getString(3))
      .renderableUrl(cursor.getString(4))
      .updatedAt(TimeUtils.convertToString(cursor.getLong(5), TimeUtils.DEFAULT_TIME_FORMAT))
      .build();
  }

  public List<Variant> parseProductVariants(@NonNull Cursor cursor) {
    ArrayList<Variant> variants = new ArrayList<>();
    // The do-while reads the current row before moving, so the cursor must already be on the first
    // row when this is called.
    do {
      variants.add(parseVariant(cursor));
    } while (cursor.moveToNext());
    return variants;
  }

  Observable<Product> getProductRemote(Product product) {
    // concat emits the product as received, then requests the AR model and emits the product again
    // with it attached; with the AR feature off, that second item carries ARProduct.empty().
    return Observable.concat(
      Observable.just(product),
      getARProductRemote(product.getId()).map(arProduct -> product.withARProduct(arProduct))
    );
  }

  public Observable<VariantWishListResponse> getWishLists(long productId, int fetchType) {
    // fetchType is not used. A logged-out user gets a single null item and no request is made; a
    // logged-in user gets the remote wish lists, with retries.
    if (prefs.isLoggedIn()) {
      return apiObservable.flatMap(mobileAPI -> mobileAPI.getProductWishList(productId, prefs.getAccessToken()))
        .retryWhen(retryStrategy.get());
    } else {
      return Observable.just(null);
    }
  }
}
