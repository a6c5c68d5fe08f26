/*
 * Adapts many callback interfaces to one object. Each constructor stores a presenter, fragment,
 * adapter or helper as target and fixes a targetType code. Each interface method then switches on
 * that code, casts target back and forwards the argument to the matching handler. The code never
 * changes after construction, so a router must only be handed to listeners that fit its target.
 * Methods with a single branch, such as onClick, the no-argument call and both onItemClick
 * overloads, cast target without looking at targetType.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.content.pm.PackageManager;
import android.util.Pair;
import android.view.View;

import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.ui.orders.OrderDetailsPresenter;
import com.raldarel.android.senukai.ui.products.ProductAdapter;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.ui.products.recommendations.ProductRecommendationLayout;
import com.raldarel.android.senukai.ui.products.recommendations.ProductRecommendationsAdapter;
import com.raldarel.android.senukai.ui.promotion.PromotionAdapter;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;
import com.raldarel.android.senukai.ui.scanner.BarcodeTracker;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.search.SearchInputPresenter;
import com.raldarel.android.senukai.ui.smartcard.SmartCardPresenter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsFragment;
import com.raldarel.android.senukai.ui.stores.StoreDetailsPresenter;
import com.raldarel.android.senukai.ui.stores.StoreMapPresenter;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.PermissionHelper.SinglePermissionRequestListener;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.DispatcherDelegate;
import com.raldarel.android.senukai.utils.dispatcher.DispatcherDelegate.DispatcherDelegation;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.header.AbstractHeaderFooterRecyclerAdapter;

import rx.functions.Action1;

import java.util.List;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

// Shared callback object: targetType selects which target and handler each callback is forwarded to.
public final class CallbackRouter implements Action1, ProductAdapter.EndlessLoadListener, ProductRecommendationsAdapter.OnItemClickListener, PromotionAdapter.EndlessLoadListener, TypeUtils.Func, ViewUtils.Func1, MaterialDialog.SingleButtonCallback, Func2, ClickableViewHolder.OnItemClickListener {
  /**
   * Dispatch code from 0 to 22 set by the chosen constructor, and every switch below keys on it.
   * Codes follow constructor order except 19 and 20: DispatcherDelegate gets 19 and
   * DispatcherDelegation gets 20.
   */
  public final int targetType;
  /**
   * Kept as Object and cast back at each callback, so the cast only succeeds for the type that
   * matches targetType.
   */
  public final Object target;

  /**
   * Code 0: call(Object) passes a Boolean to handleRemoveSuccess.
   */
  public CallbackRouter(LoyaltyCardPresenter target) {
    this.targetType = 0;
    this.target = target;
  }

  public CallbackRouter(LoyaltyConfirmationPresenter target) {
    this.targetType = 1;
    this.target = target;
  }

  public CallbackRouter(MorePresenter target) {
    this.targetType = 2;
    this.target = target;
  }

  public CallbackRouter(OrderDetailsPresenter target) {
    this.targetType = 3;
    this.target = target;
  }

  /**
   * Code 4: loadMore goes through the static ProductsFragment.loadMoreProducts helper.
   */
  public CallbackRouter(ProductsFragment target) {
    this.targetType = 4;
    this.target = target;
  }

  public CallbackRouter(ProductsPresenter target) {
    this.targetType = 5;
    this.target = target;
  }

  /**
   * Code 6: has no case in any switch and is reached only through onItemClick(int, Product).
   */
  public CallbackRouter(ProductRecommendationLayout target) {
    this.targetType = 6;
    this.target = target;
  }

  /**
   * Code 7: handled by the default branch of loadMore, which calls the fragment's own
   * loadMoreProducts.
   */
  public CallbackRouter(PromotionFragment target) {
    this.targetType = 7;
    this.target = target;
  }

  public CallbackRouter(PromotionPresenter target) {
    this.targetType = 8;
    this.target = target;
  }

  public CallbackRouter(PromoSuggestionsPresenter target) {
    this.targetType = 9;
    this.target = target;
  }

  /**
   * Code 10: used by map, which looks up a product for a Pair argument.
   */
  public CallbackRouter(BarcodeTracker target) {
    this.targetType = 10;
    this.target = target;
  }

  public CallbackRouter(ScannerResultPresenter target) {
    this.targetType = 11;
    this.target = target;
  }

  public CallbackRouter(SearchActivity target) {
    this.targetType = 12;
    this.target = target;
  }

  public CallbackRouter(SearchInputPresenter target) {
    this.targetType = 13;
    this.target = target;
  }

  public CallbackRouter(SmartCardPresenter target) {
    this.targetType = 14;
    this.target = target;
  }

  /**
   * Code 15: has no case in any switch, and the fragment is reached only through the no-argument
   * call.
   */
  public CallbackRouter(StoreDetailsFragment target) {
    this.targetType = 15;
    this.target = target;
  }

  public CallbackRouter(StoreDetailsPresenter target) {
    this.targetType = 16;
    this.target = target;
  }

  public CallbackRouter(StoreMapPresenter target) {
    this.targetType = 17;
    this.target = target;
  }

  /**
   * Code 18: used by the dialog onClick, which reports a denied permission to this listener.
   */
  public CallbackRouter(SinglePermissionRequestListener target) {
    this.targetType = 18;
    this.target = target;
  }

  /**
   * Code 20: call(Object) hands a Throwable to the static DispatcherDelegate.deliverError for this
   * delegation.
   */
  public CallbackRouter(DispatcherDelegation target) {
    this.targetType = 20;
    this.target = target;
  }

  /**
   * Code 19: handled by the default branch of map, which checks an Action against this delegate.
   */
  public CallbackRouter(DispatcherDelegate target) {
    this.targetType = 19;
    this.target = target;
  }

  /**
   * Code 21: the default branch of call(Object) passes this SelectorItem to the listener that
   * arrives as the argument.
   */
  public CallbackRouter(SelectorItem target) {
    this.targetType = 21;
    this.target = target;
  }

  public CallbackRouter(AbstractHeaderFooterRecyclerAdapter target) {
    this.targetType = 22;
    this.target = target;
  }

  /**
   * Every button on the dialog is reported as PackageManager.PERMISSION_DENIED, because dialog and
   * which are ignored; target must be the listener from the code-18 constructor.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    ((SinglePermissionRequestListener) target).onResult(PackageManager.PERMISSION_DENIED);
  }

  /**
   * Code 10 asks the tracker for the product matching the Pair. Every other code is treated as a
   * DispatcherDelegate (code 19) and returns matchesRequester's result for the Action.
   */
  public Object map(Object arg) {
    switch (targetType) {
      case 10:
      return ((BarcodeTracker) target).findProductForPair((Pair) arg);
      default:
      return DispatcherDelegate.matchesRequester((DispatcherDelegate) target, (Action) arg);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void call(Object arg) {
    // The casts are unchecked, so an argument of the wrong type throws ClassCastException before
    // the handler runs. Codes 4, 6, 7, 10, 15, 18, 19 and 22 have no case here.
    switch (targetType) {
      case 0:
      ((LoyaltyCardPresenter) target).handleRemoveSuccess((Boolean) arg);
      break;
      case 1:
      ((LoyaltyConfirmationPresenter) target).onConfirmationSuccess((LoyaltyCard) arg);
      break;
      case 2:
      ((MorePresenter) target).showSettingsItems((Settings) arg);
      break;
      case 3:
      ((OrderDetailsPresenter) target).showLoadedOrder((OrderDetailsPresentationModel) arg);
      break;
      // Code 5 goes through a static helper that takes the presenter explicitly rather than an
      // instance method.
      case 5:
      ProductsPresenter.notifyProductsAdded((ProductsPresenter) target, (ProductList) arg);
      break;
      case 8:
      ((PromotionPresenter) target).addLoadedProducts((ProductList) arg);
      break;
      case 9:
      ((PromoSuggestionsPresenter) target).updatePromotionFilters((List) arg);
      break;
      case 11:
      ScannerResultPresenter.addWishListToView((ScannerResultPresenter) target, (WishList) arg);
      break;
      case 12:
      // The editor action event is passed whole, so SearchActivity decides which IME actions count
      // as a submit.
      SearchActivity.dispatchSubmit((SearchActivity) target, (TextViewEditorActionEvent) arg);
      break;
      case 13:
      ((SearchInputPresenter) target).searchAndSetInput((String) arg);
      break;
      case 14:
      ((SmartCardPresenter) target).onErrorLoadingSmartCard((Throwable) arg);
      break;
      case 16:
      ((StoreDetailsPresenter) target).deliverStore((Store) arg);
      break;
      case 17:
      ((StoreMapPresenter) target).showStores((List) arg);
      break;
      case 20:
      DispatcherDelegate.deliverError((DispatcherDelegation) target, (Throwable) arg);
      break;
      // Reached for code 21 and for any code without a case. Here the roles swap: arg is the
      // listener and target is the SelectorItem reported as changed.
      default:
      ((SelectorLayout.OnSelectorItemChangeListener) arg).onSelectorItemChange((SelectorItem) target);
      break;
    }
  }

  @Override
  public boolean call() {
    // Boolean form of call, used with the code-15 router, and returns whatever
    // applyContentTopMargin reports.
    return ((StoreDetailsFragment) target).applyContentTopMargin();
  }

  @Override
  public boolean loadMore() {
    // Code 4 uses the static ProductsFragment helper. Every other code is cast to
    // PromotionFragment, which matches code 7.
    switch (targetType) {
      case 4:
      return ProductsFragment.loadMoreProducts((ProductsFragment) target);
      default:
      return ((PromotionFragment) target).loadMoreProducts();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onItemClick(int position, Product product) {
    ((ProductRecommendationLayout) target).handleItemClick(position, product);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onItemClick(View view, int position) {
    ((AbstractHeaderFooterRecyclerAdapter) target).notifyContentItemClick(view, position);
  }
}
