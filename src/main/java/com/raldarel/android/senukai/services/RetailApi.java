/*
 * Retrofit declaration of the store product lookup. The request runs when the returned Observable
 * is subscribed.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In-store lookup of a barcode: stock and price of the product in the store nearest to the given
 * position. A null store id lets the server pick the nearest store.
 */
public interface RetailApi {

    /**
     * Retrofit leaves a null storeId out of the URL. latitude and longitude are primitives and are
     * always sent.
     */
    @GET("/v1/products/find")
    Observable<RetailProduct> findProduct(@Query("token") String token,
                                          @Query("query") String query,
                                          @Query("store_id") Long storeId,
                                          @Query("lat") double latitude,
                                          @Query("lon") double longitude);
}
