package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.services.MobileAPI;

import de.Function;
import retrofit2.Response;

/**
 * Forwards one stream step to a ProductRepository callback, passing the captured repository and id
 * along with the incoming value.
 */
public final class ProductRepositoryDispatcher implements Function {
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
    public final Object apply(Object value) {
        // Any kind outside 0 to 4 runs the bought recommendations call. A value of another type
        // than the branch casts to throws ClassCastException.
        switch (kind) {
            case 0:
                return ProductRepository.productFromApi(repository, id, (MobileAPI) value);
            case 1:
                return ProductRepository.wishListsFromApi(repository, id, (MobileAPI) value);
            case 2:
                return ProductRepository.viewedRecommendationsFromApi(repository, id, (MobileAPI) value);
            case 3:
                // Kind 3 expects a Product and kind 4 a retrofit Response, not the API client.
                return ProductRepository.localProductAfterRemote(repository, id, (Product) value);
            case 4:
                return ProductRepository.wishListsAfterUpdate(repository, id, (Response) value);
            default:
                return ProductRepository.boughtRecommendationsFromApi(repository, id, (MobileAPI) value);
        }
    }
}
