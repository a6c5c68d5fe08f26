/*
 * Keeps the shopping cart in step between the remote MobileAPI and a local SQLite store reached
 * through BriteDatabase. The public calls addItem, updateItemQuantity, removeCartItem and getCart
 * build RxJava chains. Each chain takes the MobileAPI from the api observable, calls the server,
 * retries with a RetryStrategy and hands every returned Cart to persist. The cart token kept in
 * Prefs is the shared state that picks the path. With no token, a cart is first created or fetched
 * remotely and persist stores its token; with a token, the request goes straight to the server.
 * Reading back goes through the carts, cart_items, variants and products tables, rebuilding models
 * from fixed column positions.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqlbrite.BriteDatabase;

import com.google.gson.Gson;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.search.ResponseMapper;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

/**
 * Holds a single cart locally: persist keeps one carts row and deletes stored cart items that are
 * not in the latest cart.
 */
public class CartRepository extends BaseRepository {

  /**
   * Wraps the one MobileAPI in Observable.just so every chain can start with api.flatMap. Because
   * retryWhen resubscribes from here, each retry runs the lambda again and re-reads Prefs.
   */
  public final Observable<MobileAPI> api;
  public final Prefs prefs;
  /**
   * get() is called once per public operation, and that result serves both the inner remote fetch
   * and the outer retryWhen.
   */
  public final RetryStrategy retryStrategy;

  private CartRepository(BriteDatabase db, MobileAPI mobileAPI, Prefs prefs,
      RetryStrategy retryStrategy) {
    super(db);
    this.api = Observable.just(mobileAPI);
    this.prefs = prefs;
    this.retryStrategy = retryStrategy;
  }

  /**
   * The constructor is private, so this static factory is how an instance is built.
   */
  public static CartRepository create(final BriteDatabase db, final MobileAPI mobileAPI,
      final Prefs prefs, final RetryStrategy retryStrategy) {
    return new CartRepository(db, mobileAPI, prefs, retryStrategy);
  }

  /**
   * Hands parseCursor Cart.empty() as the default and parseCart as the row reader.
   */
  private Cart getCartFromCursor(@Nullable Cursor cursor) {
    return parseCursor(cursor, Cart.empty(), this::parseCart);
  }

  /**
   * Loads the items of one cart by cart_items_cart_id. parseCart calls this with the cart row's
   * id, so reading a cart also reads its items, their variants and their products.
   */
  private List<CartItem> getCartItems(long cartId) {
    return getCartItems(
        getDatabase().query("select * from cart_items where cart_items_cart_id = ?",
            String.valueOf(cartId)));
  }

  /**
   * With no token there is nothing stored to look up, so an empty cart is emitted at once.
   * Otherwise defer postpones the query until subscription, so concat in getCart reads the
   * database only when it reaches this source.
   */
  private Observable<Cart> getCartLocal() {
    if (prefs.getCartToken() == null) {
      return Observable.just(Cart.empty());
    } else {
      return Observable.defer(this::queryLocalCart);
    }
  }

  /**
   * Gets its strategy from its own get() call, separate from any strategy held by the caller.
   */
  private Observable<Cart> getCartRemote() {
    return getCartRemote(this.retryStrategy.get());
  }

  /**
   * Looks up one product by _id; parseProduct in turn loads its default variant with another
   * query.
   */
  private Product getProduct(long productId) {
    return getProduct(
        getDatabase().query("select * from products where products._id = ?",
            String.valueOf(productId)));
  }

  /**
   * Looks up one variant by _id, for both a cart item's variant and a product's default variant.
   */
  private Variant getVariant(long variantId) {
    return getVariant(
        getDatabase().query("select * from variants where variants._id = ?",
            String.valueOf(variantId)));
  }

  /**
   * Uses the token of the given cart rather than the stored one, since that cart may have only
   * just been fetched.
   */
  Observable<Cart> addItemToCart(int quantity,
      long id,
      MobileAPI mobileAPI, Cart cart) {
    return mobileAPI
        .addToCart(cart.getToken(), prefs.getAccessToken(), id,
            quantity);
  }

  /**
   * Without a stored token, the cart is fetched or created first. getCartRemote persists it, which
   * stores its token, so a retry of the outer chain takes the second branch.
   */
  Observable<Cart> addItemWithRetry(final RetryStrategy retryStrategy,
      final long id,
      final int quantity,
      final MobileAPI mobileAPI) {
    if (prefs.getCartToken() == null) {
      return getCartRemote(retryStrategy)
          .flatMap(
              cart -> addItemToCart(quantity, id, mobileAPI, cart));
    } else {
      return mobileAPI
          .addToCart(prefs.getCartToken(), prefs.getAccessToken(), id,
              quantity);
    }
  }

  /**
   * Precondition: the cursor is already on the first row, because do-while reads before moving.
   * Rows are read until moveToNext returns false.
   */
  List parseCartItemList(Cursor cursor) {
    List<CartItem> cartItems = new ArrayList<>();
    do {
      cartItems.add(parseCartItem(cursor));
    } while (cursor.moveToNext());
    return cartItems;
  }

  /**
   * Reads the carts row matching the stored token; it runs inside defer from getCartLocal.
   */
  Observable<Cart> queryLocalCart() {
    return Observable.just(getCartFromCursor(
        getDatabase().query("select * from carts where carts_token = ?",
            prefs.getCartToken())));
  }

  /**
   * No token creates a new cart on the server, and a token fetches that cart; both calls send the
   * access token.
   */
  Observable<Cart> fetchRemoteCart(MobileAPI mobileAPI) {
    if (prefs.getCartToken() == null) {
      return mobileAPI.createCart(prefs.getAccessToken());
    } else {
      return mobileAPI.getCart(prefs.getCartToken(), prefs.getAccessToken());
    }
  }

  /**
   * Method reference target that maps an item variant's photos to URLs in persist.
   */
  public static String getPhotoUrl(Photo variantPhoto) {
    return variantPhoto.getUrl();
  }

  /**
   * Same mapping as getPhotoUrl, used for a product's default variant photos in persist.
   */
  public static String photoUrlForDefault(Photo variantPhoto) {
    return variantPhoto.getUrl();
  }

  /**
   * Removes using the given cart's token, for a cart just fetched in removeItemWithRetry.
   */
  Observable<? extends Response> removeCartItemFromCart(long id,
      MobileAPI mobileAPI, Cart cart) {
    return mobileAPI
        .removeItem(cart.getToken(), id, prefs.getAccessToken());
  }

  /**
   * Same token split as addItemWithRetry. Here persist is called explicitly before the remove, so
   * the fetched token is stored.
   */
  Observable<? extends Response> removeItemWithRetry(final RetryStrategy retryStrategy,
      final long id,
      final MobileAPI mobileAPI) {
    if (prefs.getCartToken() == null) {
      return getCartRemote(retryStrategy)
          .doOnNext(this::persist)
          .flatMap(
              cart -> removeCartItemFromCart(id, mobileAPI, cart));
    } else {
      return mobileAPI
          .removeItem(prefs.getCartToken(), id, prefs.getAccessToken());
    }
  }

  /**
   * Drops the local row at once and passes the server response on unchanged to the reload step in
   * removeCartItem.
   */
  Observable<Response> deleteCartItemRow(long id,
      Response response) {
    getDatabase().delete("cart_items", "cart_items._id = ?", String.valueOf(id));
    return Observable.just(response);
  }

  /**
   * The response is ignored. The cart is fetched again and, through getCartRemote, persisted, so
   * the local tables match the server after a remove.
   */
  Observable<Cart> reloadCartAfterRemove(Response response) {
    return getCartRemote();
  }

  /**
   * Uses the given cart's token, for a cart just fetched in updateQuantityWithRetry.
   */
  Observable<Cart> updateItemQuantityForCart(int quantity,
      long id, MobileAPI mobileAPI, Cart cart) {
    return mobileAPI
        .updateCartItemQuantity(cart.getToken(), id, prefs.getAccessToken(),
            quantity);
  }

  /**
   * Same pattern as removeItemWithRetry: the cart persisted in the first branch lets a retry use
   * the stored token.
   */
  Observable<Cart> updateQuantityWithRetry(final RetryStrategy retryStrategy,
      final long id, final int quantity, final MobileAPI mobileAPI) {
    Observable<Cart> observable;
    if (prefs.getCartToken() == null) {
      observable = getCartRemote(retryStrategy)
          .doOnNext(this::persist)
          .flatMap(
              cart -> updateItemQuantityForCart(quantity, id, mobileAPI, cart));
    } else {
      observable = mobileAPI
          .updateCartItemQuantity(prefs.getCartToken(), id, prefs.getAccessToken(),
              quantity);
    }
    return observable;
  }

  /**
   * Reads the id from column 0 and the total price from column 8. Item and product totals are set
   * to 0 and checkout to true rather than read from the row. Items are loaded by the cart id.
   */
  Cart parseCart(@NonNull Cursor cursor) {
    return Cart.builder()
        .id(cursor.getLong(0))
        .totalItems(0)
        .totalProducts(0)
        .checkoutPossible(true)
        .totalPrice(cursor.getDouble(8))
        .items(getCartItems(cursor.getLong(0)))
        .build();
  }

  /**
   * Reads id, name, quantity, available and price from columns 0, 2, 3, 4 and 6, where any nonzero
   * available value counts as true. Variant and product are each loaded by a further query, using
   * the ids in columns 7 and 10.
   */
  private CartItem parseCartItem(@NonNull Cursor cursor) {
    return CartItem.builder()
        .id(cursor.getLong(0))
        .name(cursor.getString(2))
        .quantity(cursor.getInt(3))
        .available(cursor.getInt(4) != 0)
        .price(cursor.getDouble(6))
        .variant(getVariant(cursor.getLong(7)))
        .product(getProduct(cursor.getLong(10)))
        .build();
  }

  /**
   * Reverses the ";" join done in persist, so "u1;u2" yields two photos. A null column gives an
   * empty list.
   */
  private List<Photo> parsePhotos(String photosStr) {
    if (photosStr != null) {
      return ListStream
          .from(photosStr.split(";"))
          .map(ResponseMapper.PHOTO_FROM_URL)
          .collect();
    }
    return Collections.emptyList();
  }

  /**
   * Only id, name, description and the default variant are read, the variant through the id in
   * column 4; hasManyVariants is always false here.
   */
  Product parseProduct(@NonNull Cursor cursor) {
    return Product.builder()
        .id(cursor.getLong(0))
        .name(cursor.getString(1))
        .description(cursor.getString(2))
        .defaultVariant(getVariant(cursor.getLong(4)))
        .hasManyVariants(false)
        .build();
  }

  Variant parseVariant(@NonNull Cursor cursor) {
    // EAN codes are stored joined by ';' in column 10, so 'a;b' gives two codes and null gives an
    // empty list.
    String eanStr = cursor.getString(10);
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
            .ean(eanStr != null ? ListStream.from(eanStr.split(";")).collect() : Collections.emptyList())
            .gtin(cursor.getString(11))
            .rawUnit(cursor.getString(12))
            .rawValue(cursor.getDouble(13))
            .weight(cursor.getDouble(14))
            .build())
        .isSellableOnline(cursor.getInt(15) != 0)
        .photos(parsePhotos(cursor.getString(16)))
        .build();
  }

  /**
   * Adds the item on the server, retries under the strategy and persists each returned cart. A
   * closed cart makes persist throw, which reaches the subscriber as an error after the retry
   * stage.
   */
  public Observable<Cart> addItem(final long id, final int quantity) {
    final RetryStrategy retryStrategy = this.retryStrategy.get();
    return api.flatMap(
        mobileAPI -> addItemWithRetry(retryStrategy, id, quantity, mobileAPI))
        .retryWhen(retryStrategy)
        .doOnNext(this::persist);
  }

  /**
   * A cacheStrategy of 1 emits the stored cart first, then the server cart; concat subscribes to
   * the remote source only after the local one completes. Any other value gives only the remote
   * cart.
   */
  public Observable<Cart> getCart(int cacheStrategy) {
    if (cacheStrategy == 1) {
      return Observable
          .concat(getCartLocal(), getCartRemote());
    }
    return getCartRemote();
  }

  /**
   * Returns the count that persist last stored in prefs, without touching the database or the
   * server.
   */
  public int getCartProductCount() {
    return prefs.getCartProductCount();
  }

  /**
   * Null is ignored. All table writes share one transaction that is ended in finally, and only
   * reaching markSuccessful commits, so a throw anywhere rolls the table writes back.
   */
  public void persist(Cart cart) {
    if (cart != null) {
      BriteDatabase.Transaction transaction = getDatabase().newTransaction();
      try {
        // A closed cart clears the stored token and throws before any table or other pref is
        // touched, so the next fetch creates a new cart.
        if ("closed".equals(cart.getState())) {
          prefs.setCartToken(null);
          throw new RuntimeException();
        }
        prefs.setCartProductCount(cart.getTotalProducts());
        prefs.setCartToken(cart.getToken());
        // One ContentValues is reused for every row, so each row clears it first to keep the
        // previous row's columns out.
        ContentValues values = new ContentValues();
        Gson gson = new Gson();
        // Deletes every carts row except this id, so a single cart row remains; id 7 gives the
        // clause carts._id NOT IN (7).
        getDatabase().delete("carts",
            "carts._id" + String.format(" NOT IN (%s)", cart.getId()));
        prefs.setPrimaryCartId(cart.getId());
        values.clear();
        values.put(BaseColumns._ID, cart.getId());
        values.put("carts_token", cart.getToken());
        values.put("carts_state", cart.getState());
        values.put("carts_can_checkout", cart.isCheckoutPossible() ? 1 : 0);
        values.put("carts_errors", gson.toJson(cart.getErrors()));
        values.put("carts_warnings", gson.toJson(cart.getWarnings()));
        values.put("carts_total_items", cart.getTotalItems());
        values.put("carts_total_products", cart.getTotalProducts());
        values.put("carts_total_price", cart.getTotalPrice());
        values.put("carts_created_at",
            TimeUtils.convertToTimestamp(cart.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
        values.put("carts_updated_at",
            TimeUtils.convertToTimestamp(cart.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
        // CONFLICT_REPLACE replaces an existing row with the same _id as a whole, so any column
        // not put here falls back to its default.
        getDatabase().insert("carts", values, SQLiteDatabase.CONFLICT_REPLACE);
        final List<CartItem> cartItems = cart.getItems();
        // Collects the ids of this cart's items for the cleanup delete at the end.
        List<String> idList = new ArrayList<>();
        if (cartItems != null) {
          for (CartItem cartItem : cartItems) {
            idList.add(String.valueOf(cartItem.getId()));
            Variant variant = cartItem.getVariant();
            Product product = cartItem.getProduct();
            boolean hasVariant = variant != null;
            boolean hasProduct = product != null;
            values.clear();
            values.put(BaseColumns._ID, cartItem.getId());
            values.put("cart_items_cart_id", cart.getId());
            values.put("cart_items_name", cartItem.getName());
            values.put("cart_items_price", cartItem.getPrice());
            // Variant and product ids are written only when present, leaving the column unset
            // otherwise.
            if (hasVariant) {
              values.put("cart_items_variant_id", variant.getId());
            }
            if (hasProduct) {
              values.put("cart_items_product_id", product.getId());
            }
            values.put("cart_items_quantity", cartItem.getQuantity());
            values.put("cart_items_available", cartItem.isAvailable() ? 1 : 0);
            values.put("cart_items_errors", gson.toJson(cartItem.getErrors()));
            values.put("cart_items_created_at",
                TimeUtils.convertToTimestamp(cartItem.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
            values.put("cart_items_updated_at",
                TimeUtils.convertToTimestamp(cartItem.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
            getDatabase().insert("cart_items", values, SQLiteDatabase.CONFLICT_REPLACE);
            if (hasVariant) {
              // Photo URLs are joined with ';' into one column, so photos u1 and u2 are stored as
              // 'u1;u2' and read back by parsePhotos. No photos store an empty string.
              String variantPhotoUrlsStr = "";
              List<Photo> variantPhotos = variant.getPhotos();
              if (variantPhotos != null && !variantPhotos.isEmpty()) {
                ListStream<String, List> photoStr = ListStream
                    .from(variantPhotos)
                    .map(CartRepository::getPhotoUrl);
                variantPhotoUrlsStr = Joiner
                    .on(";")
                    .join((List<String>) photoStr.collect());
              }
              boolean hasInventory = variant.getInventory() != null;
              values.clear();
              values.put(BaseColumns._ID, variant.getId());
              values.put("variants_name", variant.getName());
              values.put("variants_price", variant.getPrice());
              values.put("variants_price", variant.getPrice());
              values.put("variants_compare_price", variant.getComparePrice());
              values.put("variants_regular_price", variant.getRegularPrice());
              values.put("variants_savings", variant.getSavings());
              values.put("variants_sellable_online",
                  variant.getIsSellableOnline() ? 1 : 0);
              // Inventory columns are written only when an inventory exists; otherwise REPLACE
              // leaves them at their defaults.
              if (hasInventory) {
                values.put("variants_unit_of_measurement",
                    variant.getInventory().getUnit());
                values.put("variants_short_unit_of_measurement",
                    variant.getInventory().getUnitAbbreviation());
                values.put("variants_minimum_quantity",
                    variant.getInventory().getMinQuantity());
                values.put("variants_ean",
                    Joiner.on(";").join(variant.getInventory().getEan()));
                values.put("variants_gtin", variant.getInventory().getGtin());
                values.put("variants_raw_unit", variant.getInventory().getRawUnit());
                values.put("variants_raw_value", variant.getInventory().getRawValue());
              }
              values.put("variants_photo_url", variantPhotoUrlsStr);
              values.put("variants_created_at",
                  TimeUtils.convertToTimestamp(variant.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
              values.put("variants_updated_at",
                  TimeUtils.convertToTimestamp(variant.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
              getDatabase().insert("variants", values, SQLiteDatabase.CONFLICT_REPLACE);
            }

            // The product row stores only the id of its default variant; the variant itself is
            // written to the variants table below.
            if (hasProduct) {
              String photoUrlsStr = "";
              Variant defaultVariant = product.getDefaultVariant();
              boolean hasDefaultVariant = defaultVariant != null;
              values.clear();
              values.put(BaseColumns._ID, product.getId());
              values.put("products_name", product.getName());
              values.put("products_description", product.getDescription());
              if (hasDefaultVariant) {
                values.put("products_default_variant_id",
                    defaultVariant.getId());
              }
              values.put("products_created_at",
                  TimeUtils.convertToTimestamp(product.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
              values.put("products_updated_at",
                  TimeUtils.convertToTimestamp(product.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
              getDatabase().insert("products", values, SQLiteDatabase.CONFLICT_REPLACE);
              // The default variant goes into the same variants table after the item's own
              // variant, so when both share an id this later row replaces the earlier one.
              if (hasDefaultVariant) {
                List<Photo> photos = defaultVariant.getPhotos();
                if (photos != null && !photos.isEmpty()) {
                  ListStream<String, List> photoStrList = ListStream
                      .from(photos)
                      .map(CartRepository::photoUrlForDefault);
                  photoUrlsStr = Joiner
                      .on(";")
                      .join((List<String>) photoStrList.collect());
                }
                boolean hasInventory = defaultVariant.getInventory() != null;
                values.clear();
                values.put(BaseColumns._ID, defaultVariant.getId());
                values.put("variants_name", defaultVariant.getName());
                values.put("variants_price", defaultVariant.getPrice());
                values.put("variants_price", defaultVariant.getPrice());
                values.put("variants_compare_price", defaultVariant.getComparePrice());
                values.put("variants_regular_price", defaultVariant.getRegularPrice());
                values.put("variants_savings", defaultVariant.getSavings());
                values.put("variants_sellable_online",
                    defaultVariant.getIsSellableOnline() ? 1 : 0);
                if (hasInventory) {
                  values.put("variants_unit_of_measurement",
                      defaultVariant.getInventory().getUnit());
                  values.put("variants_short_unit_of_measurement",
                      defaultVariant.getInventory().getUnitAbbreviation());
                  values.put("variants_minimum_quantity",
                      defaultVariant.getInventory().getMinQuantity());
                  values.put("variants_ean",
                      Joiner.on(";").join(defaultVariant.getInventory().getEan()));
                  values.put("variants_gtin", defaultVariant.getInventory().getGtin());
                  values.put("variants_raw_unit", defaultVariant.getInventory().getRawUnit());
                  values.put("variants_raw_value", defaultVariant.getInventory().getRawValue());
                }
                values.put("variants_photo_url", photoUrlsStr);
                values.put("variants_created_at",
                    TimeUtils.convertToTimestamp(defaultVariant.getCreatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
                values.put("variants_updated_at",
                    TimeUtils.convertToTimestamp(defaultVariant.getUpdatedAt(), SenukaiConstants.TIME_FORMAT_DEFAULT_2));
                getDatabase().insert("variants", values, SQLiteDatabase.CONFLICT_REPLACE);
              }
            }
          }
        }
        // Remove rows that are no longer part of the current cart
        getDatabase().delete("carts",
            "carts._id" + String.format(" NOT IN (%d)", cart.getId()));
        // Removes every stored item whose id is not in this cart, whichever cart it belongs to;
        // items 3 and 5 give NOT IN (3,5).
        getDatabase().delete("cart_items",
            "cart_items._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(idList)));
        transaction.markSuccessful();
      } finally {
        transaction.end();
      }
    }
  }

  /**
   * Removes the item on the server with retries, deletes the local row, then reloads and persists
   * the cart from the server. The reload takes its own strategy from get(), not the one used for
   * the remove.
   */
  public Observable<Cart> removeCartItem(final long id) {
    final RetryStrategy retryStrategy = this.retryStrategy.get();
    return api.flatMap(
        mobileAPI -> removeItemWithRetry(retryStrategy, id, mobileAPI))
        .retryWhen(retryStrategy)
        .flatMap(
            response -> deleteCartItemRow(id, response))
        .flatMap(
            response -> reloadCartAfterRemove(response));
  }

  /**
   * Like addItem: the server returns the updated cart, which is then persisted.
   */
  public Observable<Cart> updateItemQuantity(final long id, final int quantity) {
    final RetryStrategy retryStrategy = this.retryStrategy.get();
    return api.flatMap(
                mobileAPI ->
                    updateQuantityWithRetry(retryStrategy, id, quantity, mobileAPI))
        .retryWhen(retryStrategy)
        .doOnNext(this::persist);
  }

  /**
   * persist runs after retryWhen, so a failure inside it is not retried.
   */
  private Observable<Cart> getCartRemote(final RetryStrategy retryStrategy) {
    return api.flatMap(this::fetchRemoteCart)
        .retryWhen(retryStrategy)
        .doOnNext(this::persist);
  }

  /**
   * An empty list is the default, and parseCartItemList reads the rows.
   */
  private List<CartItem> getCartItems(@Nullable Cursor cursor) {
    return parseCursor(cursor, Collections.emptyList(),
        this::parseCartItemList);
  }

  /**
   * Product.empty() is the default, and parseProduct reads the row.
   */
  private Product getProduct(@Nullable Cursor cursor) {
    return parseCursor(cursor, Product.empty(), this::parseProduct);
  }

  /**
   * Variant.empty() is the default, and parseVariant reads the row.
   */
  private Variant getVariant(@Nullable Cursor cursor) {
    return parseCursor(cursor, Variant.empty(), this::parseVariant);
  }
}
