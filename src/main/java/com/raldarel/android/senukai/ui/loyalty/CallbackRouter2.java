/*
 * Bundles many unrelated UI callbacks into one class: each constructor stores the object it wraps
 * plus a numeric id. Every interface method casts that stored target to the one type it expects
 * and forwards the call. Only call(Object) and map(Object) switch on the id to pick both the
 * target type and the method; the other entry points ignore it. An instance must be registered
 * only for the callback that matches its constructor, because any other entry point's cast fails
 * with ClassCastException.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.content.pm.PackageManager;
import android.widget.ScrollView;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsFragment;
import com.raldarel.android.senukai.ui.orders.OrderListAdapter;
import com.raldarel.android.senukai.ui.orders.OrderListFragment;
import com.raldarel.android.senukai.ui.products.PhotoPagerAdapter;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.products.ProductAdapter;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.products.SupplyAdapter;
import com.raldarel.android.senukai.ui.products.SupplyFragment;
import com.raldarel.android.senukai.ui.products.recommendations.ProductRecommendationPresenter;
import com.raldarel.android.senukai.ui.promotion.PromotionAdapter;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.search.SearchInputPresenter;
import com.raldarel.android.senukai.ui.smartcard.SmartCardPresenter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsFragment;
import com.raldarel.android.senukai.ui.stores.StoreListAdapter;
import com.raldarel.android.senukai.ui.stores.StoreListFragment;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.DispatcherDelegate;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;
import com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView;


import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.functions.Action1;

/**
 * Shared callback that forwards to the target passed to the constructor; id tells which target and call to use.
 */
public final class CallbackRouter2 implements Action1, TypeUtils.Func, OrderListAdapter.ItemSelectionListener, PhotoPagerAdapter.PhotoClickListener, ProductAdapter.OnItemClickListener, SupplyAdapter.ItemSelectionListener, ObservableScrollView.OnScrollChangedListener, StoreListAdapter.OnStoreClickListener, OnCompleteListener, MaterialDialog.SingleButtonCallback, ViewUtils.Func1 {
    /**
     * Picks the branch in call(Object) and map(Object); set once by the constructor, so an
     * instance keeps routing to the same target method.
     */
    public final int id;
    /**
     * Kept as Object and cast on every callback, so the cast type has to agree with the
     * constructor that set id.
     */
    public final Object target;

    /**
     * Id 11 is the only one that reaches the default branch of map with a Promotion target.
     */
    public CallbackRouter2(Promotion promotion) {
        this.id = 11;
        this.target = promotion;
    }

    /**
     * Id 0 sends call(Object) to onConfirmationError, so the emitted value must be a Throwable.
     */
    public CallbackRouter2(LoyaltyConfirmationPresenter loyaltyConfirmationPresenter) {
        this.id = 0;
        this.target = loyaltyConfirmationPresenter;
    }

    /**
     * Id 1 sends call(Object) to showSearchResults with the value cast to ArrayList.
     */
    public CallbackRouter2(LoyaltyFindActivity loyaltyFindActivity) {
        this.id = 1;
        this.target = loyaltyFindActivity;
    }

    /**
     * Id 2 sends call(Object) to onInputChange, which expects a CharSequence.
     */
    public CallbackRouter2(LoyaltySearchByCredentialsFragment loyaltySearchByCredentialsFragment) {
        this.id = 2;
        this.target = loyaltySearchByCredentialsFragment;
    }

    public CallbackRouter2(OrderListFragment orderListFragment) {
        this.id = 3;
        this.target = orderListFragment;
    }

    public CallbackRouter2(ProductActivity productActivity) {
        this.id = 4;
        this.target = productActivity;
    }

    /**
     * Id 5 makes map turn an Integer position into the adapter's product at that position.
     */
    public CallbackRouter2(ProductAdapter productAdapter) {
        this.id = 5;
        this.target = productAdapter;
    }

    public CallbackRouter2(ProductsFragment productsFragment) {
        this.id = 6;
        this.target = productsFragment;
    }

    public CallbackRouter2(SupplyFragment supplyFragment) {
        this.id = 7;
        this.target = supplyFragment;
    }

    /**
     * Id 8 sends call(Object) to showItems, which expects a List.
     */
    public CallbackRouter2(ProductRecommendationPresenter productRecommendationPresenter) {
        this.id = 8;
        this.target = productRecommendationPresenter;
    }

    /**
     * Id 9 makes map pass the adapter and an Integer position to the static
     * PromotionAdapter.getProductAt.
     */
    public CallbackRouter2(PromotionAdapter promotionAdapter) {
        this.id = 9;
        this.target = promotionAdapter;
    }

    /**
     * Id 10 makes map hand a Promotion to fetchProducts and return its result.
     */
    public CallbackRouter2(PromotionPresenter promotionPresenter) {
        this.id = 10;
        this.target = promotionPresenter;
    }

    /**
     * Id 12 sends call(Object) to setInputView, which expects a String.
     */
    public CallbackRouter2(SearchInputPresenter searchInputPresenter) {
        this.id = 12;
        this.target = searchInputPresenter;
    }

    /**
     * Id 13 sends call(Object) to onSmartCardLoaded, which expects a SmartCard.
     */
    public CallbackRouter2(SmartCardPresenter smartCardPresenter) {
        this.id = 13;
        this.target = smartCardPresenter;
    }

    public CallbackRouter2(StoreDetailsFragment storeDetailsFragment) {
        this.id = 14;
        this.target = storeDetailsFragment;
    }

    public CallbackRouter2(StoreListFragment storeListFragment) {
        this.id = 15;
        this.target = storeListFragment;
    }

    public CallbackRouter2(AppRemoteConfig appRemoteConfig) {
        this.id = 16;
        this.target = appRemoteConfig;
    }

    public CallbackRouter2(PermissionHelper.SinglePermissionRequestListener singlePermissionRequestListener) {
        this.id = 17;
        this.target = singlePermissionRequestListener;
    }

    /**
     * Id 18 is the id whose target fits the default branch of call(Object).
     */
    public CallbackRouter2(DispatcherDelegate.DispatcherDelegation dispatcherDelegation) {
        this.id = 18;
        this.target = dispatcherDelegation;
    }

    /**
     * Id 19 is used only through call(), the no-argument boolean callback.
     */
    public CallbackRouter2(EnergyLabelView energyLabelView) {
        this.id = 19;
        this.target = energyLabelView;
    }

    /**
     * For id 17. The listener receives PERMISSION_DENIED whichever button was pressed; neither the
     * dialog nor the button argument is read.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ((PermissionHelper.SinglePermissionRequestListener) this.target).onResult(PackageManager.PERMISSION_DENIED);
    }

    public Object map(Object obj) {
        // Ids 5 and 9 expect an Integer position and id 10 a Promotion. Every other id falls to
        // the default branch, which succeeds only when target is a Promotion and obj is a
        // ProductList.
        switch (this.id) {
            case 5:
                return ((ProductAdapter) this.target).productAtPosition((Integer) obj);
            case 9:
                return PromotionAdapter.getProductAt((PromotionAdapter) this.target, (Integer) obj);
            case 10:
                return ((PromotionPresenter) this.target).fetchProducts((Promotion) obj);
            default:
                // Here the stored target is data, not a receiver: the Promotion and the incoming
                // ProductList are both passed to a static builder.
                return PromotionPresenter.buildPresentationModel((Promotion) this.target, (ProductList) obj);
        }
    }

    @Override
    public void call(Object obj) {
        // Each listed id casts obj to the type its target method takes. Any id not listed reaches
        // the default branch.
        switch (this.id) {
            case 0:
                ((LoyaltyConfirmationPresenter) this.target).onConfirmationError((Throwable) obj);
                return;
            case 1:
                ((LoyaltyFindActivity) this.target).showSearchResults((ArrayList) obj);
                return;
            case 2:
                ((LoyaltySearchByCredentialsFragment) this.target).onInputChange((CharSequence) obj);
                return;
            case 8:
                ((ProductRecommendationPresenter) this.target).showItems((List) obj);
                return;
            case 12:
                ((SearchInputPresenter) this.target).setInputView((String) obj);
                return;
            case 13:
                ((SmartCardPresenter) this.target).onSmartCardLoaded((SmartCard) obj);
                return;
            default:
                // Works for id 18: the emitted value must be an Action and the target a
                // DispatcherDelegation, which is passed to the static deliverAction instead of
                // being called directly.
                DispatcherDelegate.deliverAction((DispatcherDelegate.DispatcherDelegation) this.target, (Action) obj);
                return;
        }
    }

    @Override
    public boolean call() {
        // For id 19 only; returns whatever updateValuePadding reports.
        return ((EnergyLabelView) this.target).updateValuePadding();
    }

    /**
     * For id 16; the finished Task goes unchanged to refreshCompleted, whether it succeeded or
     * failed.
     */
    @Override
    public void onComplete(Task result) {
        ((AppRemoteConfig) this.target).refreshCompleted(result);
    }

    /**
     * For id 6; position and product are forwarded in the same order.
     */
    @Override // com.raldarel.android.senukai.ui.products.ProductAdapter.OnItemClickListener
    public void onItemClick(int position, Product product) {
        ((ProductsFragment) this.target).onProductClick(position, product);
    }

    /**
     * For id 3; the Order comes first and the position second, both passed unchanged to
     * selectItem.
     */
    @Override // com.raldarel.android.senukai.ui.orders.OrderListAdapter.ItemSelectionListener
    public void onItemSelected(Order order, int position) {
        ((OrderListFragment) this.target).selectItem(order, position);
    }

    /**
     * For id 7; this overload differs from the order one only by its first parameter type, since
     * each belongs to a different adapter interface.
     */
    @Override // com.raldarel.android.senukai.ui.products.SupplyAdapter.ItemSelectionListener
    public void onItemSelected(StoreSupply storeSupply, int position) {
        ((SupplyFragment) this.target).handleStoreClick(storeSupply, position);
    }

    /**
     * For id 4; the photo index is forwarded unchanged.
     */
    @Override // com.raldarel.android.senukai.ui.products.PhotoPagerAdapter.PhotoClickListener
    public void onPhotoClick(int photoIndex) {
        ((ProductActivity) this.target).onPhotoClick(photoIndex);
    }

    /**
     * Only valid for id 14. Only the new vertical position reaches the fragment.
     */
    @Override // com.raldarel.android.senukai.utils.views.ObservableScrollView.OnScrollChangedListener
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        ((StoreDetailsFragment) this.target).updateScroll(t);
    }

    /**
     * For id 15; the clicked Store is forwarded unchanged.
     */
    @Override // com.raldarel.android.senukai.ui.stores.StoreListAdapter.OnStoreClickListener
    public void onStoreClick(Store store) {
        ((StoreListFragment) this.target).forwardStoreClick(store);
    }
}
