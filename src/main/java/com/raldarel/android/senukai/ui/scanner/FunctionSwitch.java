/*
 * Bundles many small callbacks into one class: each constant instance carries an integer kind, and
 * each of call (Action1), test (Predicate), apply (Function) and map switches on that kind to pick
 * a single static call. Error kinds hand a Throwable to a screen-specific logger, cart kinds pass
 * a CartItem to an AppsFlyerTracker helper or read its quantity, and mapping kinds convert
 * editor-action events, lists or products. Instances hold no state except the final kind, so the
 * shared constants can be passed to any number of streams at once.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.search.SearchSuggestionPresenter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsPresenter;
import com.raldarel.android.senukai.ui.stores.StoreListAdapter;
import com.raldarel.android.senukai.ui.stores.StoreMapPresenter;
import com.raldarel.android.senukai.utils.ObservableUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;


import java.util.List;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import rx.functions.Action1;
import timber.log.Timber;

// Shared callback object; the behaviour of every instance is chosen by its kind.
public final class /* synthetic */ FunctionSwitch implements Action1, Predicate, Function {
    /**
     * What a constant is for depends only on which switch has a case for its kind. For example,
     * kind 0 appears only in call, where it forwards a wish-list update error to
     * ScannerResultPresenter.
     */
    public static final FunctionSwitch instance0 = new FunctionSwitch(0);
    /**
     * Kind 1: SearchActivity passes it as the error handler of its debounced text stream, and call
     * forwards the Throwable to SearchActivity.reportDebounceError.
     */
    public static final FunctionSwitch debounceErrorHandler = new FunctionSwitch(1);
    public static final FunctionSwitch instance10 = new FunctionSwitch(10);
    /**
     * Kind 11 has no case in call, so it reaches the default branch and logs the Throwable through
     * Timber.e.
     */
    public static final FunctionSwitch errorLogger = new FunctionSwitch(11);
    public static final FunctionSwitch instance12 = new FunctionSwitch(12);
    public static final FunctionSwitch instance13 = new FunctionSwitch(13);
    public static final FunctionSwitch instance14 = new FunctionSwitch(14);
    public static final FunctionSwitch instance15 = new FunctionSwitch(15);
    public static final FunctionSwitch instance16 = new FunctionSwitch(16);
    public static final FunctionSwitch instance17 = new FunctionSwitch(17);
    public static final FunctionSwitch instance18 = new FunctionSwitch(18);
    public static final FunctionSwitch instance19 = new FunctionSwitch(19);
    public static final FunctionSwitch instance2 = new FunctionSwitch(2);
    public static final FunctionSwitch instance20 = new FunctionSwitch(20);
    public static final FunctionSwitch instance21 = new FunctionSwitch(21);
    public static final FunctionSwitch instance22 = new FunctionSwitch(22);
    public static final FunctionSwitch instance23 = new FunctionSwitch(23);
    public static final FunctionSwitch instance24 = new FunctionSwitch(24);
    public static final FunctionSwitch instance25 = new FunctionSwitch(25);
    public static final FunctionSwitch instance26 = new FunctionSwitch(26);
    public static final FunctionSwitch instance27 = new FunctionSwitch(27);
    public static final FunctionSwitch instance28 = new FunctionSwitch(28);
    public static final FunctionSwitch instance29 = new FunctionSwitch(29);
    /**
     * Kind 3: SearchActivity passes it as the error handler of its editor-action stream, and call
     * forwards the Throwable to SearchActivity.reportFilterError.
     */
    public static final FunctionSwitch filterErrorHandler = new FunctionSwitch(3);
    public static final FunctionSwitch instance4 = new FunctionSwitch(4);
    public static final FunctionSwitch instance5 = new FunctionSwitch(5);
    public static final FunctionSwitch instance6 = new FunctionSwitch(6);
    public static final FunctionSwitch instance7 = new FunctionSwitch(7);
    public static final FunctionSwitch instance8 = new FunctionSwitch(8);
    public static final FunctionSwitch instance9 = new FunctionSwitch(9);
    /**
     * Read by every switch below. It is final, so an instance's behaviour never changes after
     * construction.
     */
    public final /* synthetic */ int kind;

    /**
     * Any int is accepted. A value with no case in a given switch takes that switch's default
     * branch.
     */
    public /* synthetic */ FunctionSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object it) {
        // Every branch casts the argument to CartItem, so input of any other type throws
        // ClassCastException whatever the kind. Kinds 15, 21 and 27 go to the ProductId helpers
        // and 19 and 25 to the Price helpers.
        switch (this.kind) {
            case 15:
                return AppsFlyerTracker.cartOpenProductId((CartItem) it);
            case 17:
                return ((CartItem) it).getQuantity();
            case 19:
                return AppsFlyerTracker.cartOpenPrice((CartItem) it);
            case 21:
                return AppsFlyerTracker.checkoutProductId((CartItem) it);
            case 23:
                return ((CartItem) it).getQuantity();
            case 25:
                return AppsFlyerTracker.checkoutPrice((CartItem) it);
            case 27:
                return AppsFlyerTracker.purchaseProductId((CartItem) it);
            default:
                // Reached by kinds 17 and 23 and by every unlisted kind, for example 29, so all of
                // them return the item quantity.
                return ((CartItem) it).getQuantity();
        }
    }

    public Object map(Object it) {
        // Kind 12 and every unlisted kind both call toAnalyticsProduct(1) on a Product. Kind 2
        // applies SearchActivity's submit-event check, and kinds 7 and 8 turn a List into store
        // line items or a StoreListsPresentationModel.
        switch (this.kind) {
            case 2:
                return SearchActivity.filterSubmitEvent((TextViewEditorActionEvent) it);
            case 7:
                return StoreListAdapter.buildLineItems((List) it);
            case 8:
                return StoreListsPresentationModel.create((List) it);
            case 12:
                return ((Product) it).toAnalyticsProduct(1);
            default:
                return ((Product) it).toAnalyticsProduct(1);
        }
    }

    @Override
    public void call(Object value) {
        // Every branch except kind 10 casts the value to Throwable and hands it to a logger. Kind
        // 10 passes the raw value to ObservableUtils.ignoreValue, and unlisted kinds such as 11
        // reach Timber.e.
        switch (this.kind) {
            case 0:
                ScannerResultPresenter.logUpdateWishListsError((Throwable) value);
                return;
            case 1:
                SearchActivity.reportDebounceError((Throwable) value);
                return;
            case 3:
                SearchActivity.reportFilterError((Throwable) value);
                return;
            case 4:
                SearchSuggestionPresenter.handleControlsError((Throwable) value);
                return;
            case 5:
                SearchSuggestionPresenter.handleSuggestionsError((Throwable) value);
                return;
            case 6:
                StoreDetailsPresenter.logLoadError((Throwable) value);
                return;
            case 9:
                StoreMapPresenter.logError((Throwable) value);
                return;
            case 10:
                ObservableUtils.ignoreValue(value);
                return;
            default:
                Timber.e((Throwable) value);
                return;
        }
    }

    @Override
    public boolean test(Object it) {
        // No kind is singled out: an instance used as a Predicate always casts the argument to
        // CartItem and tests it with Utils.nonNull.
        switch (this.kind) {
            default:
                return Utils.nonNull((CartItem) it);
        }
    }
}
