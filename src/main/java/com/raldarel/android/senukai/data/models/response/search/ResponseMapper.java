/*
 * Converts values passed through stream and Rx pipelines, one conversion per shared constant.
 * Implementing the annimon Function, the Rx Func1 and the app's Func1 lets the same constant be
 * handed to whichever map or flatMap a caller uses. call casts its input to the type its kind
 * expects and then does one of several things: it extracts items from a CollectionResponse, sorts
 * and wraps address lists, starts a MobileAPI request, builds or reads a Photo, or picks a loyalty
 * card. apply reads a suggestion's product or converts a Map through QueryObjectConverter. The
 * only state is the final kind, so the shared constants carry nothing between calls.
 */
package com.raldarel.android.senukai.data.models.response.search;

import com.annimon.stream.function.Function;
import com.google.gson.Gson;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.QueryObjectConverter;
import com.raldarel.android.senukai.utils.ListUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.stream.functions.Func1;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * One class holds many small conversions. The kind chosen at construction selects the conversion,
 * and call and apply each switch on it. A mapper only gives its intended result through the
 * method that lists its kind.
 */
public final class ResponseMapper implements
        Function,
        rx.functions.Func1,
        Func1 {

    /**
     * Used by SuggestionsResponse.getProductSuggestions through Stream.map, which invokes apply.
     */
    public static final ResponseMapper PRODUCT_GETTER =
            new ResponseMapper(0);
    public static final ResponseMapper COLLECTION_ITEMS =
            new ResponseMapper(1);
    public static final ResponseMapper ADDRESS_LIST =
            new ResponseMapper(2);
    public static final ResponseMapper ADDRESS_SUMMARY =
            new ResponseMapper(3);
    public static final ResponseMapper ADDRESS_FROM_API =
            new ResponseMapper(4);
    public static final ResponseMapper PHOTO_FROM_URL =
            new ResponseMapper(5);
    public static final ResponseMapper CART_PHOTO_TOTAL =
            new ResponseMapper(6);
    public static final ResponseMapper CART_PHOTO_COUNT =
            new ResponseMapper(7);
    public static final ResponseMapper CATEGORY_COLLECTION =
            new ResponseMapper(8);
    public static final ResponseMapper COLLECTION_ITEMS_LOYALTY =
            new ResponseMapper(9);
    public static final ResponseMapper COLLECTION_ITEMS_MAP =
            new ResponseMapper(10);
    public static final ResponseMapper LOYALTY_RESPONSE =
            new ResponseMapper(11);
    public static final ResponseMapper COLLECTION_ITEMS_OFFERS =
            new ResponseMapper(12);
    public static final ResponseMapper LOYALTY_LIST =
            new ResponseMapper(13);
    public static final ResponseMapper COLLECTION_ITEMS_PROMO =
            new ResponseMapper(14);
    public static final ResponseMapper ORDER_COLLECTION =
            new ResponseMapper(15);
    public static final ResponseMapper AR_PRODUCT_ITEM =
            new ResponseMapper(16);
    public static final ResponseMapper PHOTO_FROM_URL_VARIANT =
            new ResponseMapper(17);
    public static final ResponseMapper AR_PRODUCT_ITEM_ALT =
            new ResponseMapper(18);
    public static final ResponseMapper PHOTO_URL =
            new ResponseMapper(19);
    public static final ResponseMapper COLLECTION_ITEMS_VIEWED =
            new ResponseMapper(20);
    public static final ResponseMapper PRODUCT_MAP_SINGLE =
            new ResponseMapper(21);
    public static final ResponseMapper PRODUCT_MAP_DEFAULT =
            new ResponseMapper(22);
    public static final ResponseMapper COLLECTION_ITEMS_BOUGHT =
            new ResponseMapper(23);
    public static final ResponseMapper PROMOTION_FILTERS =
            new ResponseMapper(24);
    public static final ResponseMapper API_PROMOTION_FILTERS =
            new ResponseMapper(25);
    public static final ResponseMapper SUGGESTIONS =
            new ResponseMapper(26);
    public static final ResponseMapper STORE_FROM_API =
            new ResponseMapper(27);
    public static final ResponseMapper API_SETTINGS =
            new ResponseMapper(28);
    public static final ResponseMapper SETTINGS_NONNULL =
            new ResponseMapper(29);

    /**
     * Kinds 0 and 21 are matched only in apply. Kind 22 reaches the query conversion only through
     * apply's default, and kind 29 is reached only through call's default. Every other kind is
     * matched in call.
     */
    public final int kind;

    /**
     * Any int is accepted; a kind outside 0 to 29 falls to the default branch of both call and
     * apply.
     */
    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object obj) {
        // Every case casts obj to the type it expects, so input of another type throws
        // ClassCastException, and a null obj throws NullPointerException in the cases that call a
        // method on obj directly.
        switch (this.kind) {
            case 1:
                return ((CollectionResponse) obj).getItems();
            // Kinds 2 and 3 do the same work: the list is sorted by Address.dateDescending and
            // wrapped in an Observable that emits that one sorted list.
            case 2:
                return Observable.just(ListUtils.sort((List) obj, Address.dateDescending));
            case 3:
                return Observable.just(ListUtils.sort((List) obj, Address.dateDescending));
            // Kinds 4, 25, 27 and 28 receive the MobileAPI itself and return what its request
            // method returns.
            case 4:
                return ((MobileAPI) obj).getCityList();
            case 5:
                return Photo.create((String) obj);
            case 6:
                return CartRepository.getPhotoUrl((Photo) obj);
            case 7:
                return CartRepository.photoUrlForDefault((Photo) obj);
            case 8:
                return CategoriesRepository.buildCategoryInfoFromResponse((CollectionResponse) obj);
            case 9:
                return ((CollectionResponse) obj).getItems();
            case 10:
                return ((CollectionResponse) obj).getItems();
            case 11:
                // Kind 11 ignores its input and always yields a boxed true.
                return true;
            case 12:
                return ((CollectionResponse) obj).getItems();
            case 13:
                // A null or empty list yields an Observable of LoyaltyCard.empty(); otherwise only
                // the first card is emitted, so for a list of cards A and B the result emits A
                // alone.
                return (obj == null || ((List) obj).isEmpty()) ? Observable.just(LoyaltyCard.empty())
                        : Observable.just(((List) obj).get(0));
            case 14:
                return ((CollectionResponse) obj).getItems();
            case 15:
                // Kinds 1, 9, 10, 12, 14, 20 and 23 return the bare item list, while kind 15 wraps
                // it in a one-item Observable.
                return Observable.just(((CollectionResponse) obj).getItems());
            case 16:
                return ((ARProductResponse) obj).getItem();
            // Kind 17 builds a Photo from a string the same way as kind 5, and kind 18 reads the
            // item the same way as kind 16.
            case 17:
                return Photo.create((String) obj);
            case 18:
                return ((ARProductResponse) obj).getItem();
            case 19:
                return ((Photo) obj).getUrl();
            case 20:
                return ((CollectionResponse) obj).getItems();
            case 23:
                return ((CollectionResponse) obj).getItems();
            case 24:
                return ((PromotionFilterList) obj).getFilters();
            case 25:
                return ((MobileAPI) obj).getPromotionFilters();
            case 26:
                return ((SuggestionsBaseResponse) obj).getSuggestions();
            case 27:
                return StoreRepository.requestStores((MobileAPI) obj);
            case 28:
                return ((MobileAPI) obj).getSettings();
            // Reached by kind 29 and by any kind not listed, including 0, 21 and 22 when they go
            // through call, each of which then needs a Settings argument.
            default:
                return Utils.nonNull((Settings) obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only kinds 0 and 21 are matched. Every other kind, including 22, casts obj to Map and
        // goes to the query conversion.
        switch (this.kind) {
            case 0:
                return ((SuggestionProduct) obj).getProduct();
            // Kind 21 and the default run the same conversion, and each call creates a new Gson
            // and QueryObjectConverter.
            case 21:
                return new QueryObjectConverter(new Gson()).convert((Map) obj);
            default:
                return new QueryObjectConverter(new Gson()).convert((Map) obj);
        }
    }
}
