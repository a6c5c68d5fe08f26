/*
 * Describes the shop's HTTP endpoints with Retrofit annotations, so each method stands for one
 * request whose method, path, query string and form body come from its annotations and arguments.
 * Most methods return an RxJava Observable that sends the request when subscribed and emits the
 * decoded body once. Calls with no useful body return Response<Void>, so the caller reads only the
 * status. Cart and checkout calls are keyed by a cart token in the path, while wish lists, orders,
 * addresses and loyalty cards are tied to the caller's access_token. A group of checkout and
 * loyalty methods near the end return plain types instead of Observables.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsBaseResponse;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths that start with a slash resolve against the host of the base URL and drop any path the
 * base URL carries. The two AR calls give full URLs, so they bypass the base URL entirely.
 */
public interface MobileAPI {
    /**
     * Cities
     */

    @GET("/v1/cities.json")
    Observable<CollectionResponse<City>> getCityList();

    /**
     * Catalog
     */

    @GET("/v1/catalog/categories.json")
    Observable<CollectionResponse<CatalogTaxon>> getBaseCategories();

    /**
     * The primitive id is written into the path as text, so 42 becomes
     * /v1/catalog/categories/42.json, and it can never be left out.
     */
    @GET("/v1/catalog/categories/{id}.json")
    Observable<CategoryInfo> getCategory(@Path("id") long categoryId);

    /**
     * Filters
     */

    @GET("/v4/filters.json")
    Observable<Filters> getFilters(@Query("f[category_id]") Long categoryId,
                                   @Query("f[s]") String search,
                                   @Query("f[include_unsellable]") Integer includeUnsellable,
                                   @QueryMap Map<String, String> filterOptions);

    /**
     * Languages
     */

    @GET("/v4/languages")
    Observable<CollectionResponse<Language>> getLanguages();

    /**
     * Smart Card
     */

    @GET("/v4/smart_card.json")
    Observable<SmartCard> getSmartCard(@Query("access_token") String accessToken);
    /**
     * Products
     */

    @GET("/v3/products.json")
    Observable<ProductList> getProducts(@Query("access_token") String accessToken,
                                        @Query("f[category_id]") Long categoryId,
                                        @Query("f[s]") String search,
                                        @Query("f[include_unsellable]") Integer includeUnsellable,
                                        @Query("page") Integer page,
                                        @QueryMap Map<String, String> filterOptions);

    /**
     * Latitude and longitude are boxed Doubles. When the caller passes null, Retrofit leaves that
     * query parameter out, so a lookup without a location sends only query and access_token.
     */
    @GET("/v1/scanner.json")
    Observable<ScannerResponse> getScannerObservable(@Query("query") String query,
                                                     @Query("lat") Double latitude,
                                                     @Query("lon") Double longitude,
                                                     @Query("access_token") String accessToken);

    /**
     * Search suggestions
     */

    @GET("/v3/suggest.json")
    Observable<SuggestionsBaseResponse> getSuggestions(@Query("access_token") String accessToken,
                                                       @Query("s") String search);

    /**
     * ARProducts
     */

    @GET("https://functions.example/ar_models/v1/all")
    Observable<ARPromoList> getARPromos();

    /**
     * The id replaces {id} inside an absolute URL, so 7 gives a path ending in ar_models/v1/7.
     * Like getARPromos, this call does not use the base URL.
     */
    @GET("https://functions.example/ar_models/v1/{id}")
    Observable<ARProductResponse> getARProduct(@Path("id") long id);


    /**
     * A single product is read from the v2 path, while the list in getProducts uses v3. A null
     * access_token is simply not sent.
     */
    @GET("/v2/products/{id}.json")
    Observable<Product> getProductObservable(@Path("id") long productId,
                                             @Query("access_token") String accessToken);

    /**
     * Recommendations
     */

    @GET("/v1/recommendations/{id}/bought.json")
    Observable<CollectionResponse<Product>> getBoughtRecommendations(@Path("id") long productId,
                                                                     @Query("user_agent") String userAgent,
                                                                     @Query("user_token") String userToken,
                                                                     @Query("access_token") String accessToken,
                                                                     @Query("cart_token") String cartToken);

    /**
     * Takes the same parameters as the bought variant, and only the last path segment differs. Any
     * of user_agent, user_token, access_token or cart_token that is null is dropped from the query
     * string.
     */
    @GET("/v1/recommendations/{id}/viewed.json")
    Observable<CollectionResponse<Product>> getViewedRecommendations(@Path("id") long productId,
                                                                     @Query("user_agent") String userAgent,
                                                                     @Query("user_token") String userToken,
                                                                     @Query("access_token") String accessToken,
                                                                     @Query("cart_token") String cartToken);

    /**
     * Cart
     */
    @GET("/v1/carts/{cart_token}.json")
    Observable<Cart> getCart(@Path("cart_token") String cartToken,
                             @Query("access_token") String accessToken);

    @FormUrlEncoded
    @POST("/v1/carts.json")
    Observable<Cart> createCart(@Field("access_token") String accessToken);

    /**
     * The product id and the primitive quantity are always sent as form fields. The reply is the
     * whole Cart, not just the added line.
     */
    @FormUrlEncoded
    @POST("/v1/carts/{cart_token}/items.json")
    Observable<Cart> addToCart(@Path("cart_token") String cartToken,
                               @Field("access_token") String accessToken,
                               @Field("id") long productId,
                               @Field("quantity") int quantity);

    /**
     * The line to change is addressed by item_id in the path, whereas addToCart sends a product id
     * as a form field. The call returns the updated Cart.
     */
    @FormUrlEncoded
    @PATCH("/v1/carts/{cart_token}/items/{item_id}.json")
    Observable<Cart> updateCartItemQuantity(@Path("cart_token") String cartToken,
                                            @Path("item_id") long itemId,
                                            @Field("access_token") String accessToken,
                                            @Field("quantity") int quantity);

    /**
     * Returns only the status, not a Cart, so the new contents have to be read again with getCart.
     * DELETE cannot carry form fields, which is why the token goes in the query string.
     */
    @DELETE("/v1/carts/{cart_token}/items/{item_id}.json")
    Observable<Response<Void>> removeItem(@Path("cart_token") String cartToken,
                                          @Path("item_id") long itemId,
                                          @Query("access_token") String accessToken);
    /**
     * Checkout
     */

    @GET("/v1/checkout/{cart_token}.json")
    Observable<Checkout> getCheckout(@Path("cart_token") String cartToken,
                                     @Query("access_token") String accessToken);

    /**
     * Shares its URL with getCheckout and updateCheckout. Only the HTTP method, POST here, GET and
     * PATCH there, tells the operations apart.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}.json")
    Observable<Checkout> initiateCheckout(@Path("cart_token") String cartToken,
                                          @Field("access_token") String accessToken);

    /**
     * Every id is boxed, and a null argument is left out of the form. Passing only
     * payment_method_id, for example, sends access_token plus that one field. newsletter is an
     * Integer, so it is sent as a number rather than true or false.
     */
    @FormUrlEncoded
    @PATCH("/v1/checkout/{cart_token}.json")
    Observable<Checkout> updateCheckout(@Path("cart_token") String cartToken,
                                        @Field("access_token") String accessToken,
                                        @Field("shipping_address_id") Long shipping_address_id,
                                        @Field("billing_address_id") Long billing_address_id,
                                        @Field("shipping_method_id") Long shipping_method_id,
                                        @Field("payment_method_id") Long payment_method_id,
                                        @Field("pickup_point_id") Long pickup_point_id,
                                        @Field("delivery_time_id") Long delivery_time_id,
                                        @Field("comment") String comment,
                                        @Field("newsletter") Integer newsletter);


    /**
     * Promotions
     */
    @GET("/v4/promotions.json")
    Observable<PromotionList> getPromotions(@Query("catalog_taxon_ids[]") List<Long> categoryIds, @Query("page") int page);

    /**
     * Takes no arguments, and unlike most paths this versioned one has no .json suffix.
     */
    @GET("/v4/promotions/filters")
    Observable<PromotionFilterList> getPromotionFilters();

    /**
     * A single promotion is read from v1, while the promotion list and its filters use v4.
     */
    @GET("/v1/promotions/{id}.json")
    Observable<Promotion> getPromotion(@Path("id") long promotionId);

    /**
     * Wish lists
     */

    @GET("/v1/wishlists.json")
    Observable<CollectionResponse<WishList>> getWishLists(@Query("access_token") String accessToken);

    /**
     * The list id goes in the path and the token in the query string, so a list is read in the
     * context of the given access_token.
     */
    @GET("/v1/wishlists/{id}.json")
    Observable<WishList> getWishList(@Path("id") long id,
                                     @Query("access_token") String accessToken);

    /**
     * Both the wish list id and the target cart token sit in the path. Only the status comes back,
     * so neither the list nor the cart is returned.
     */
    @FormUrlEncoded
    @POST("/v1/wishlists/{id}/cart/{cart_token}.json")
    Observable<Response<Void>> moveAllWishListItemsToCart(@Path("id") long id,
                                                          @Path("cart_token") String cartToken,
                                                          @Field("access_token") String accessToken);

    /**
     * Moves one item and takes no cart token, unlike moveAllWishListItemsToCart. It also returns
     * only the status.
     */
    @FormUrlEncoded
    @POST("/v1/wishlists/{id}/items/{item_id}/cart.json")
    Observable<Response<Void>> moveWishListItemToCart(@Path("id") long id,
                                                      @Path("item_id") long itemId,
                                                      @Field("access_token") String accessToken);

    /**
     * notificationsEnabled is a boxed Boolean: null leaves it out of the form, while true or false
     * is sent as that text. A null name is likewise omitted.
     */
    @FormUrlEncoded
    @PATCH("/v1/wishlists/{id}.json")
    Observable<WishList> updateWishList(@Path("id") long id,
                                        @Field("access_token") String accessToken,
                                        @Field("name") String name,
                                        @Field("notifications_enabled") Boolean notificationsEnabled);

    /**
     * Creates a list from just a name, and the reply is the new WishList with whatever fields the
     * server fills in.
     */
    @FormUrlEncoded
    @POST("/v1/wishlists.json")
    Observable<WishList> createWishList(@Field("access_token") String accessToken,
                                        @Field("name") String name);

    /**
     * Returns only the status, so the local list of wish lists must be refreshed separately.
     */
    @DELETE("/v1/wishlists/{id}.json")
    Observable<Response<Void>> deleteWishList(@Path("id") long id,
                                              @Query("access_token") String accessToken);

    /**
     * Both the list id and the item id are primitive longs in the path, so neither can be missing.
     */
    @DELETE("/v1/wishlists/{id}/items/{item_id}.json")
    Observable<Response<Void>> deleteWishListItem(@Path("id") long id,
                                                  @Path("item_id") long itemId,
                                                  @Query("access_token") String accessToken);

    /**
     * The path is keyed by product_id alone, whereas updateProductWishList also needs a variant
     * id.
     */
    @GET("/v1/products/{product_id}/wishlists.json")
    Observable<VariantWishListResponse> getProductWishList(@Path("product_id") long productId,
                                                           @Query("access_token") String accessToken);

    /**
     * add and remove are single strings whose format the caller decides. Either may be null and is
     * then omitted, so one call can only add, only remove, or do both.
     */
    @FormUrlEncoded
    @POST("/v1/products/{productId}/variants/{variantId}/wishlists.json")
    Observable<Response<Void>> updateProductWishList(@Path("productId") long productId,
                                                     @Path("variantId") long variantId,
                                                     @Field("access_token") String accessToken,
                                                     @Field("add") String addedIds,
                                                     @Field("remove") String removedIds);

    /**
     * Orders
     */

    @GET("/v1/orders/{id}.json")
    Observable<Order> getOrder(@Path("id") long orderId,
                               @Query("access_token") String accessToken);

    /**
     * Returns every order visible to the token, wrapped in a CollectionResponse, while getOrder
     * reads one by id.
     */
    @GET("/v1/orders.json")
    Observable<CollectionResponse<Order>> getOrders(@Query("access_token") String accessToken);

    /**
     * Stores
     */

    @GET("/v1/stores.json")
    Observable<CollectionResponse<Store>> getStores();

    /**
     * Needs no access_token, like getStores, so store data is requested without the user's token.
     */
    @GET("/v1/stores/{id}.json")
    Observable<Store> getStore(@Path("id") long storeId);

    /**
     * Address Book
     */

    @GET("/v2/addresses.json")
    Observable<CollectionResponse<Address>> getAddresses(@Query("access_token") String accessToken);

    @GET("/v2/addresses/{id}.json")
    Observable<Address> getAddress(@Path("id") Long addressId,
                                   @Query("access_token") String accessToken);

    /**
     * Every field after access_token is nullable and is omitted when null, so unused company
     * fields can be passed as null. city_id is a Long and follows the same rule.
     */
    @FormUrlEncoded
    @POST("/v2/addresses.json")
    Observable<Address> createAddress(@Field("access_token") String accessToken,
                                      @Field("first_name") String firstName,
                                      @Field("last_name") String lastName,
                                      @Field("phone_number") String phoneNumber,
                                      @Field("city_id") Long cityId,
                                      @Field("street") String street,
                                      @Field("postal_code") String postalCode,
                                      @Field("company_name") String companyName,
                                      @Field("company_code") String companyCode,
                                      @Field("company_vat_code") String companyVatCode,
                                      @Field("company_address") String companyAddress,
                                      @Field("comment") String comment,
                                      @Field("type") String type);

    /**
     * Takes the same fields as createAddress plus the id in the path and uses PATCH. Null
     * arguments are dropped from the form here too.
     */
    @FormUrlEncoded
    @PATCH("/v2/addresses/{id}.json")
    Observable<Address> updateAddress(@Path("id") Long addressId,
                                      @Field("access_token") String accessToken,
                                      @Field("first_name") String firstName,
                                      @Field("last_name") String lastName,
                                      @Field("phone_number") String phoneNumber,
                                      @Field("city_id") Long cityId,
                                      @Field("street") String street,
                                      @Field("postal_code") String postalCode,
                                      @Field("company_name") String companyName,
                                      @Field("company_code") String companyCode,
                                      @Field("company_vat_code") String companyVatCode,
                                      @Field("company_address") String companyAddress,
                                      @Field("comment") String comment,
                                      @Field("type") String type);

    /**
     * Deletion goes to the v1 path, while reading, creating and updating addresses use v2.
     */
    @DELETE("/v1/addresses/{id}.json")
    Observable<Response<Void>> deleteAddress(@Path("id") Long addressId,
                                      @Query("access_token") String accessToken);

    /**
     * Settings
     */

    @GET("/v1/settings.json")
    Observable<Settings> getSettings();

    /**
     * Mobile advertising
     */

    @GET("/v1/main_page.json?version=4")
    Observable<AdvertBase> fetchAdverts();

    /**
     * Push notification token registration
     */

    @FormUrlEncoded
    @POST("/v2/push/token.json")
    Observable<Response<Void>> registerPushToken(@Field("access_token") String accessToken,
                                                 @Field("token") String token,
                                                 @Field("service") String service);

    /**
     * Takes the same two query parameters as unlinkPushToken, and the two differ only in path:
     * token.json here against token/user.json there.
     */
    @DELETE("/v2/push/token.json")
    Observable<Response<Void>> deletePushToken(@Query("access_token") String accessToken,
                                               @Query("token") String token);

    /**
     * Only the status comes back. The token is passed as a query parameter because DELETE carries
     * no form body.
     */
    @DELETE("/v2/push/token/user.json")
    Observable<Response<Void>> unlinkPushToken(@Query("access_token") String accessToken,
                                               @Query("token") String token);

    /**
     * Blocking checkout operations
     */

    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}.json")
    Checkout checkoutInitiate(@Path("cart_token") String cartToken,
                              @Field("access_token") String accessToken);

    /**
     * Unlike the Observable methods above, these return the body type itself. The caller gets the
     * result from the call directly instead of subscribing.
     */
    @GET("/v1/checkout/{cart_token}.json")
    Checkout checkoutGet(@Path("cart_token") String cartToken,
                         @Query("access_token") String accessToken);

    /**
     * Sends user_email and has no delivery_time_id or newsletter fields, so it cannot stand in for
     * updateCheckout without changing what reaches the server.
     */
    @FormUrlEncoded
    @PATCH("/v1/checkout/{cart_token}.json")
    Checkout checkoutUpdate(@Path("cart_token") String cartToken,
                            @Field("access_token") String accessToken,
                            @Field("shipping_address_id") Long shipping_address_id,
                            @Field("billing_address_id") Long billing_address_id,
                            @Field("shipping_method_id") Long shipping_method_id,
                            @Field("payment_method_id") Long payment_method_id,
                            @Field("pickup_point_id") Long pickup_point_id,
                            @Field("user_email") String user_email,
                            @Field("comment") String comment);

    /**
     * Submitting answers with an Order rather than a Checkout.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/submit.json")
    Order checkoutSubmit(@Path("cart_token") String cartToken,
                         @Field("access_token") String accessToken);

    /**
     * Posts to the same submit URL as checkoutSubmit but wraps the Order in an Observable.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/submit.json")
    Observable<Order> submitCheckout(@Path("cart_token") String cartToken,
                                     @Field("access_token") String accessToken);

    /**
     * The coupon is added by POST and removed by DELETE on the same discount path, and both answer
     * with the resulting Checkout.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/discount.json")
    Observable<Checkout> addCouponAtCheckout(@Path("cart_token") String cartToken,
                                             @Field("access_token") String accessToken,
                                             @Field("coupon_code") String couponCode);

    /**
     * Takes no coupon code, so removing clears whatever discount the checkout holds on this path.
     */
    @DELETE("/v1/checkout/{cart_token}/discount.json")
    Observable<Checkout> removeCouponAtCheckout(@Path("cart_token") String cartToken,
                                                @Query("access_token") String accessToken);

    /**
     * service_id is a boxed Long, and if it is null the form carries only access_token.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/optional_services.json")
    Observable<Checkout> addOptionalService(@Path("cart_token") String cartToken,
                                            @Field("access_token") String accessToken,
                                            @Field("service_id") Long serviceId);

    /**
     * service_id travels in the query string because DELETE cannot carry form fields. Only the
     * status comes back, unlike addOptionalService, which returns the Checkout.
     */
    @DELETE("/v1/checkout/{cart_token}/optional_services.json")
    Observable<Response<Void>> removeOptionalService(@Path("cart_token") String cartToken,
                                                     @Query("access_token") String accessToken, @Query("service_id") Long serviceId);

    /**
     * Returns the bare Response, so the caller checks isSuccessful() or the code to learn whether
     * the release worked.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/release.json")
    Response<Void> checkoutRelease(@Path("cart_token") String cartToken, @Field("access_token") String accessToken);

    /**
     * Shop Card Loyalty
     */

    @FormUrlEncoded
    @POST("/v1/loyalty_cards.json")
    LoyaltyCard loyaltyCardsCreate(@Field("access_token") String accessToken,
                                   @Field("barcode") String barcode);

    /**
     * Overloads the id variant below. Java picks between them by arguments: one String reads the
     * whole list, while a long and a String read one card.
     */
    @GET("/v1/loyalty_cards.json")
    CollectionResponse<LoyaltyCard> loyaltyCardsGet(@Query("access_token") String accessToken);

    /**
     * The card id is written into the path, so 5 gives /v1/loyalty_cards/5.json.
     */
    @GET("/v1/loyalty_cards/{id}.json")
    LoyaltyCard loyaltyCardsGet(@Path("id") long id,
                                @Query("access_token") String accessToken);

    /**
     * Returns only the status. The v2 flow below removes cards through removeLoyaltyCard instead.
     */
    @DELETE("/v1/loyalty_cards/{id}.json")
    Response<Void> loyaltyCardsDelete(@Path("id") long id,
                                      @Query("access_token") String accessToken);

    // 1. User Submits card barcode
    @GET("/v2/loyalty_cards/search.json")
    Observable<CollectionResponse<LoyaltyCard>> findLoyaltyCards(@Query("access_token") String accessToken,
                                                                 @Query("query") String query,
                                                                 @Query("card_number") String cardNumber);

    // 2. Link loyalty cards to the user
    @POST("/v2/loyalty_cards.json")
    Observable<LoyaltyCard> activateLoyaltyCard(@Query("access_token") String accessToken,
                                                @Query("card_id") String cardId,
                                                @Query("type") String type);

    // 3. Update linked loyalty card list
    @GET("/v2/loyalty_cards.json")
    Observable<CollectionResponse<LoyaltyCard>> getLoyaltyCards(@Query("access_token") String accessToken);

    // 4. Send card confirmation code
    @POST("/v2/loyalty_cards/send_confirmation.json")
    Observable<Response<Void>> sendLoyaltyCardConfirmation(@Query("access_token") String accessToken,
                                                           @Query("type") String type);

    // 5. Confirm card
    @POST("/v2/loyalty_cards/confirm.json")
    Observable<LoyaltyCard> confirmLoyaltyCard(@Query("access_token") String accessToken,
                                               @Query("confirmation_token") String confirmationToken,
                                               @Query("type") String type);

    // 6. Remove Linked Loyalty Card
    @DELETE("/v2/loyalty_cards/{id}.json")
    Observable<Response<Void>> removeLoyaltyCard(@Path("id") long id,
                                                 @Query("access_token") String accessToken);


}
