/*
 * Bundles many small callbacks into one class. Each constructor stores a target object, one bound
 * argument and a kind number. The interface method that gets invoked calls a method on that target
 * with the bound argument, followed by the value the callback received. call(Object) and mapValue
 * switch on kind to pick the target method, while the other callback methods cast target and
 * argument directly and ignore kind. An instance therefore only works through the interface method
 * that matches the constructor it was built with, and the final fields fix that pairing at
 * construction.
 */
package com.raldarel.android.senukai.base.presenter;

import android.app.Activity;
import android.net.Uri;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.PopupMenu;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.raldarel.android.imageslider.ImageSlider;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.ui.address.CityListSelectionAdapter;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.categories.CategoriesPresenter;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.orders.OrderDetailsPresenter;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.ui.web.WebContentFragment;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import java.util.List;

import rx.functions.Action1;

public final class PresenterCallback implements
        Action1,
        ImageSlider.SlideListener,
        BaseArFragment.OnTapArPlaneListener,
        ViewUtils.Func1,
        BaseAvailabilityChecker.AvailabilityCallback,
        PopupMenu.OnMenuItemClickListener,
        CustomTabActivityHelper.CustomTabFallback {
    /**
     * Read only by call(Object) and mapValue; every other callback method ignores it.
     */
    public final int kind;
    /**
     * Usually the receiver of the call, but for kind 6 it is a String passed as the first argument
     * to the static UserRepository.requestAuthentication.
     */
    public final Object target;
    /**
     * Bound at construction and passed to the target method ahead of the value the callback
     * receives.
     */
    public final Object argument;
    /**
     * Kind 0 serves as an Rx error Action1: call(Object) casts its value to Throwable and forwards
     * it with the stored dispatcher.
     */
    public PresenterCallback(BaseDispatchPresenter<?> target, Dispatcher argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 1 ignores the value given to mapValue and reads local addresses for the stored String.
     */
    public PresenterCallback(AddressRepository target, String argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Both ListRepository constructors share a target type, so the argument's static type picks
     * the kind: a WishList gives kind 3 (update call) and a String gives kind 2 (create call).
     */
    public PresenterCallback(ListRepository target, WishList argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }
    public PresenterCallback(ListRepository target, String argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 4 turns a MobileAPI into the suggestions call for the stored query.
     */
    public PresenterCallback(SearchRepository target, String argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 5 goes through the static UserRepository.updateUserRequest with the repository as its
     * first argument.
     */
    public PresenterCallback(UserRepository target, User argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 6 has no receiver; both Strings go to the static requestAuthentication ahead of the
     * MobileOAuth value.
     */
    public PresenterCallback(String target, String argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 7 is the default branch of mapValue, so mapValue treats any kind other than 1 to 6 as
     * this one.
     */
    public PresenterCallback(CityListSelectionAdapter target, CharSequence argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }
    public PresenterCallback(AdvertFragment target, AdvertPresentationModel argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }
    public PresenterCallback(ProductsArActivity target, ARProduct argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 10 gets a CategoryInfo in call(Object) and loads that category with the stored
     * Operation.
     */
    public PresenterCallback(CategoriesPresenter target, Operation argument) {
        this.kind = 10;
        this.target = target;
        this.argument = argument;
    }
    public PresenterCallback(OrderDetailsFragment target, String argument) {
        this.kind = 11;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 12 gets a String in call(Object) and saves it with the stored Invoice.
     */
    public PresenterCallback(OrderDetailsPresenter target, Invoice argument) {
        this.kind = 12;
        this.target = target;
        this.argument = argument;
    }
    public PresenterCallback(ProductActivity target, ProductPresentationModel argument) {
        this.kind = 13;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 14 backs onMenuItemClick, and its List holds the breadcrumb items.
     */
    public PresenterCallback(ProductActivity target, List argument) {
        this.kind = 14;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Kind 15 is the default branch of call(Object), so call(Object) treats any kind other than 0,
     * 10 and 12 as this one.
     */
    public PresenterCallback(ScannerResultPresenter target, Product argument) {
        this.kind = 15;
        this.target = target;
        this.argument = argument;
    }
    public PresenterCallback(WebContentFragment target, String argument) {
        this.kind = 16;
        this.target = target;
        this.argument = argument;
    }
    /**
     * The expected value type depends on the branch: a Throwable for kind 0, a CategoryInfo for
     * 10, a String for 12, and a VariantWishListResponse otherwise. Every branch casts without
     * checking, so the instance must come from the matching constructor.
     */
    @Override public void call(Object value) {
        switch (this.kind) {
            case 0: {
                BaseDispatchPresenter.forwardDispatchError((BaseDispatchPresenter<?>)this.target, (Dispatcher)this.argument, (Throwable)value); return;
            }
            case 10: {
                ((CategoriesPresenter)this.target).loadCategoryFromDeepLink((Operation)this.argument, (CategoryInfo)value); return;
            }
            case 12: {
                ((OrderDetailsPresenter)this.target).saveInvoice((Invoice)this.argument, (String)value); return;
            }
            default: {
                // Reached by kind 15 and by every other kind not handled above, always with a
                // ScannerResultPresenter cast on target.
                ScannerResultPresenter.showWishListsDialog((ScannerResultPresenter)this.target, (Product)this.argument, (VariantWishListResponse)value); return;
            }
        }
    }
    /**
     * Only kind 11 fits here. The stored String is passed to applyOrderBarcode.
     */
    @Override public boolean call() {
        return ((OrderDetailsFragment)this.target).applyOrderBarcode((String)this.argument);
    }
    /**
     * Builds a value from the stored target and argument plus the incoming value. For kinds 2 to 4
     * the value is a MobileAPI, for 5 and 6 a MobileOAuth, and for 7 a City. For example, a kind 4
     * instance built with the query "drill" returns getSuggestionsFromApi("drill", api).
     */
    public Object mapValue(Object value) {
        switch (this.kind) {
            case 1: {
                return ((AddressRepository)this.target).getAddressesLocal((String)this.argument); }
            case 2: {
                return ((ListRepository)this.target).createWishListCall((String)this.argument, (MobileAPI)value); }
            case 3: {
                return ((ListRepository)this.target).updateWishListCall((WishList)this.argument, (MobileAPI)value); }
            case 4: {
                return ((SearchRepository)this.target).getSuggestionsFromApi((String)this.argument, (MobileAPI)value); }
            case 5: {
                return UserRepository.updateUserRequest((UserRepository)this.target, (User)this.argument, (MobileOAuth)value); }
            case 6: {
                return UserRepository.requestAuthentication((String)this.target, (String)this.argument, (MobileOAuth)value); }
            default: {
                return ((CityListSelectionAdapter)this.target).isQueryMatch((CharSequence)this.argument, (City)value); }
        }
    }
    /**
     * Ignores kind and relies on the kind 13 constructor. The stored product model is passed along
     * with the availability result.
     */
    @Override public void onCheck(boolean checked) {
        ((ProductActivity)this.target).onArAvailabilityChecked((ProductPresentationModel)this.argument, checked);
    }
    /**
     * Relies on the kind 14 constructor and returns whether onBreadcrumbItemClick reports the
     * click as handled.
     */
    @Override public boolean onMenuItemClick(MenuItem item) {
        return ((ProductActivity)this.target).onBreadcrumbItemClick((List)this.argument, item);
    }
    /**
     * Only kind 8 fits here. The stored model goes along with the clicked slide position.
     */
    @Override public void onSlideClick(int position) {
        ((AdvertFragment)this.target).sliderItemClick((AdvertPresentationModel)this.argument, position);
    }
    /**
     * Relies on the kind 9 constructor: the stored ARProduct goes to placeModel together with the
     * tap's hit result, plane and event.
     */
    @Override public void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        ((ProductsArActivity)this.target).placeModel((ARProduct)this.argument, hitResult, plane, motionEvent);
    }
    /**
     * Relies on the kind 16 constructor and passes the stored String ahead of the activity and uri
     * it receives.
     */
    @Override public void openUri(Activity activity, Uri uri) {
        ((WebContentFragment)this.target).openUrlExternal((String)this.argument, activity, uri);
    }
}
