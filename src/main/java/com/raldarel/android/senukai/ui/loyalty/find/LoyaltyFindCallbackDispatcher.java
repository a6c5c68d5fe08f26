/*
 * Packs many small stateless callbacks for the loyalty search, more, orders, products, promotion
 * and scanner screens into one class, chosen by the kind stored at construction. Callers take a
 * shared KIND_n instance and must hand it to the interface whose method handles that kind.
 * call(Object) logs errors or consumes wishlist responses, map converts models, call(Object,
 * Object) pairs two results, and apply turns a product into an id string. A kind passed to a
 * method that does not list it lands in that method's default branch and is cast to that branch's
 * type.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.util.Pair;

import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.ui.orders.OrderDetailsPresenter;
import com.raldarel.android.senukai.ui.products.ProductActivityPresenter;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.ui.products.recommendations.ProductRecommendationPresenter;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.scanner.BarcodeTracker;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.utils.TypeUtils;

import java.util.List;
import com.annimon.stream.function.Function;
import rx.functions.Action1;
import rx.functions.Func2;
import timber.log.Timber;

// One class backs many small callbacks; the kind selects which body runs.
public final class LoyaltyFindCallbackDispatcher implements Action1, Function, Func2 {
    /**
     * The class keeps no state beyond the final kind, so one shared instance per kind can serve
     * any number of subscriptions.
     */
    public static final LoyaltyFindCallbackDispatcher KIND_0 = new LoyaltyFindCallbackDispatcher(0);
    public static final LoyaltyFindCallbackDispatcher KIND_1 = new LoyaltyFindCallbackDispatcher(1);
    public static final LoyaltyFindCallbackDispatcher KIND_2 = new LoyaltyFindCallbackDispatcher(2);
    public static final LoyaltyFindCallbackDispatcher KIND_3 = new LoyaltyFindCallbackDispatcher(3);
    public static final LoyaltyFindCallbackDispatcher KIND_4 = new LoyaltyFindCallbackDispatcher(4);
    public static final LoyaltyFindCallbackDispatcher KIND_5 = new LoyaltyFindCallbackDispatcher(5);
    public static final LoyaltyFindCallbackDispatcher KIND_6 = new LoyaltyFindCallbackDispatcher(6);
    public static final LoyaltyFindCallbackDispatcher KIND_7 = new LoyaltyFindCallbackDispatcher(7);
    public static final LoyaltyFindCallbackDispatcher KIND_8 = new LoyaltyFindCallbackDispatcher(8);
    public static final LoyaltyFindCallbackDispatcher KIND_9 = new LoyaltyFindCallbackDispatcher(9);
    public static final LoyaltyFindCallbackDispatcher KIND_10 = new LoyaltyFindCallbackDispatcher(10);
    public static final LoyaltyFindCallbackDispatcher KIND_11 = new LoyaltyFindCallbackDispatcher(11);
    public static final LoyaltyFindCallbackDispatcher KIND_12 = new LoyaltyFindCallbackDispatcher(12);
    public static final LoyaltyFindCallbackDispatcher KIND_13 = new LoyaltyFindCallbackDispatcher(13);
    public static final LoyaltyFindCallbackDispatcher KIND_14 = new LoyaltyFindCallbackDispatcher(14);
    public static final LoyaltyFindCallbackDispatcher KIND_15 = new LoyaltyFindCallbackDispatcher(15);
    public static final LoyaltyFindCallbackDispatcher KIND_16 = new LoyaltyFindCallbackDispatcher(16);
    public static final LoyaltyFindCallbackDispatcher KIND_17 = new LoyaltyFindCallbackDispatcher(17);
    public static final LoyaltyFindCallbackDispatcher KIND_18 = new LoyaltyFindCallbackDispatcher(18);
    public static final LoyaltyFindCallbackDispatcher KIND_19 = new LoyaltyFindCallbackDispatcher(19);
    public static final LoyaltyFindCallbackDispatcher KIND_20 = new LoyaltyFindCallbackDispatcher(20);
    public static final LoyaltyFindCallbackDispatcher KIND_21 = new LoyaltyFindCallbackDispatcher(21);
    public static final LoyaltyFindCallbackDispatcher KIND_22 = new LoyaltyFindCallbackDispatcher(22);
    public static final LoyaltyFindCallbackDispatcher KIND_23 = new LoyaltyFindCallbackDispatcher(23);
    public static final LoyaltyFindCallbackDispatcher KIND_24 = new LoyaltyFindCallbackDispatcher(24);
    public static final LoyaltyFindCallbackDispatcher KIND_25 = new LoyaltyFindCallbackDispatcher(25);
    public static final LoyaltyFindCallbackDispatcher KIND_26 = new LoyaltyFindCallbackDispatcher(26);
    public static final LoyaltyFindCallbackDispatcher KIND_27 = new LoyaltyFindCallbackDispatcher(27);
    public static final LoyaltyFindCallbackDispatcher KIND_28 = new LoyaltyFindCallbackDispatcher(28);
    public static final LoyaltyFindCallbackDispatcher KIND_29 = new LoyaltyFindCallbackDispatcher(29);
    /**
     * The dispatch key. Which body runs depends both on this value and on which interface method
     * the caller invokes.
     */
    public final int kind;

    public LoyaltyFindCallbackDispatcher(int i) {
        kind = i;
    }

    /**
     * Action1 side: most listed kinds log a Throwable through a presenter helper or Timber, and
     * nothing is returned to the stream.
     */
    @Override
    public void call(Object obj) {
        switch (kind) {
            case 0:
                // Logs the throwable together with its own message as the log text, whereas kind
                // 12 below logs the throwable with no message.
                Timber.e((Throwable) obj, ((Throwable) obj).getMessage());
                return;
            case 1:
                LoyaltySearchByCardNumberFragment.onSearchError((Throwable) obj);
                return;
            case 4:
                LoyaltySearchByCredentialsFragment.onReportError((Throwable) obj);
                return;
            case 9:
                MorePresenter.logError((Throwable) obj);
                return;
            case 11:
                OrderDetailsPresenter.logLoadError((Throwable) obj);
                return;
            case 12:
                Timber.e((Throwable) obj);
                return;
            case 17:
                ProductsPresenter.logLoadError((Throwable) obj);
                return;
            case 20:
                ProductRecommendationPresenter.logError((Throwable) obj);
                return;
            case 22:
                PromotionPresenter.logLoadError((Throwable) obj);
                return;
            case 27:
                ScannerResultPresenter.logWishListError((Throwable) obj);
                return;
            case 28:
                ScannerResultPresenter.logUpdateWishListsError((Throwable) obj);
                return;
            // Every kind not listed above ends here, including kinds meant for map or the pair
            // function, and the value must then be a VariantWishListResponse.
            default:
                ScannerResultPresenter.ignoreUpdateResponse((VariantWishListResponse) obj);
                return;
        }
    }

    /**
     * Conversion side for mapping steps: kinds 2 and 5 pass a User through TypeUtils.notNull,
     * kinds 3 and 6 return its contact suggestions, and the remaining kinds delegate to static
     * helpers or presentation-model factories.
     */
    public Object map(Object obj) {
        switch (this.kind) {
            case 2:
                return TypeUtils.notNull((User) obj);
            case 3:
                return ((User) obj).getContactSuggestions();
            case 5:
                return TypeUtils.notNull((User) obj);
            case 6:
                return ((User) obj).getContactSuggestions();
            case 7:
                return MorePresenter.toMoreAction((Text) obj);
            case 8:
                // Returns whatever getSettings yields from the given MobileAPI, so the input here
                // is the API object itself rather than a response model.
                return ((MobileAPI) obj).getSettings();
            case 10:
                return OrderDetailsPresentationModel.create((Order) obj);
            case 13:
                return OrdersPresentationModel.create((List) obj);
            case 14:
                return ProductActivityPresenter.hasPhoto((Photo) obj);
            case 15:
                // Kinds 15, 23 and the default receive a Throwable rather than a model and return
                // whatever the named helper builds from that failure.
                return ProductActivityPresenter.emptyWishLists((Throwable) obj);
            case 16:
                return ProductActivityPresenter.isProductNotEmpty((Product) obj);
            case 18:
                return ProductsPresentationModel.from((ProductList) obj);
            case 21:
                return ProductTagUtils.isGreenPriceTag((InfoTag) obj);
            case 23:
                return BarcodeTracker.emptyScannerResponse((Throwable) obj);
            // Any kind not listed in this switch arrives here and must be given a Throwable.
            default:
                return BarcodeTracker.emptyRetailProduct((Throwable) obj);
        }
    }

    /**
     * Func2 side: combines two stream results into an android.util.Pair, and the second element is
     * always cast to RetailProduct.
     */
    @Override
    public Object call(Object item, Object retailProduct) {
        Object first;
        // The casts only check types. Kind 25 expects a ScannerResponse first and any other kind a
        // Product, and the returned Pair is built the same way in both cases.
        switch (kind) {
            case 25:
                first = (ScannerResponse) item;
                break;
            default:
                first = (Product) item;
                break;
        }
        return Pair.create(first, (RetailProduct) retailProduct);
    }

    /**
     * Function side: ignores kind entirely and converts a Product to its id string through
     * ProductsPresenter.
     */
    @Override
    public Object apply(Object obj) {
        return ProductsPresenter.productIdString((Product) obj);
    }
}
