/*
 * Binds a product id so a Func1 can reach six product operations. Kinds 0, 1 and 2 and the default
 * treat the input as the MobileAPI and request the product, its wish lists, or viewed or bought
 * recommendations. Kinds 3 and 4 ignore the input and read the product or its wish lists through
 * the repository. Tokens are read from the repository's prefs each time call runs.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;
import retrofit2.Response;

public final class ProductRepositoryDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final ProductRepository repository;
    public final long id;

    public ProductRepositoryDispatcher(ProductRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                // The fetched product is flat-mapped through getProductRemote, so the result is
                // the stream that method returns, not the raw API response.
                return ((MobileAPI) value).getProductObservable(id, repository.prefs.getAccessToken())
                        .flatMap(product -> repository.getProductRemote(product));
            case 1:
                return ((MobileAPI) value).getProductWishList(id, repository.prefs.getAccessToken());
            case 2:
                // Recommendation requests send the user agent plus the device, access and cart
                // tokens, and the bought branch below sends the same arguments.
                return ((MobileAPI) value).getViewedRecommendations(id, repository.getUserAgent(),
                        repository.prefs.getDeviceToken(), repository.prefs.getAccessToken(), repository.prefs.getCartToken());
            case 3:
                return repository.getProductLocal(id);
            case 4:
                return repository.getWishLists(id, 2);
            default:
                return ((MobileAPI) value).getBoughtRecommendations(id, repository.getUserAgent(),
                        repository.prefs.getDeviceToken(), repository.prefs.getAccessToken(), repository.prefs.getCartToken());
        }
    }
}
