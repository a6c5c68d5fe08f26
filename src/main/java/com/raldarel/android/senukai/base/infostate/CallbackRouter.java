/*
 * Routes callbacks from many Android, Rx, dialog, Firebase and adapter interfaces to app classes
 * through one class, so a single instance can be handed to any of these APIs. Each constructor
 * records the receiving object and a kind number, and both are final. Each interface method then
 * casts the target to the class that kind expects and forwards its arguments, sometimes converted.
 * The instance must be built with the constructor matching the interface it is registered on,
 * because a mismatched kind reaches a cast to the wrong class and throws ClassCastException.
 */
package com.raldarel.android.senukai.base.infostate;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.function.Function;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.BaseRepository;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.ui.categories.CategoryPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.filter.FilterPresenter;
import com.raldarel.android.senukai.ui.filter.FilterSelectionPresenter;
import com.raldarel.android.senukai.ui.filter.FilterSingleSelectAdapter;
import com.raldarel.android.senukai.ui.language.SelectLanguagePresenter;
import com.raldarel.android.senukai.ui.lists.ListsListPresenter;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.SingleEmitter;
import rx.functions.Action1;

/**
 * Methods with a switch choose the branch by kind, and their default branch stands for one
 * remaining kind; methods without a switch serve a single kind.
 */
public final class CallbackRouter implements Func2, Action1, Toolbar.OnMenuItemClickListener, Function,
 BaseRepository.Func, OnSuccessListener, MaterialDialog.SingleButtonCallback, TypeUtils.Func,
 ObservableNestedScrollView.OnScrollChangedListener, PickUpPointSelectionAdapter.ItemSelectionListener,
 FilterSingleSelectAdapter.OnItemSelectListener {
 /**
  * Holds a value from 0 to 29, and each constructor sets a different one, so the kind alone
  * identifies which target class was stored.
  */
 public final int kind;

 /**
  * Declared as Object so one field serves every constructor; every method casts it back according
  * to kind.
  */
 public final Object target;

 /**
  * Kind 2 is read only by onMenuItemClick.
  */
 public CallbackRouter(AppCompatActivity target) {
  this.kind = 2;
  this.target = target;
 }

 /**
  * Kind 5 serves apply, which writes this pair into a map.
  */
 public CallbackRouter(Pair target) {
  this.kind = 5;
  this.target = target;
 }

 /**
  * Kind 0 serves call(Object), which adds an action button to the view.
  */
 public CallbackRouter(InfoStateView target) {
  this.kind = 0;
  this.target = target;
 }

 /**
  * Kind 1 serves call(Object) and passes the selected index as an Integer.
  */
 public CallbackRouter(BaseSelectionFragment target) {
  this.kind = 1;
  this.target = target;
 }

 /**
  * Kind 14 serves mapValue and combines this base with a promo list.
  */
 public CallbackRouter(AdvertBase target) {
  this.kind = 14;
  this.target = target;
 }

 /**
  * Kind 3 serves mapValue and fetches loyalty cards.
  */
 public CallbackRouter(LoyaltyRepository target) {
  this.kind = 3;
  this.target = target;
 }

 /**
  * Kind 4 serves mapValue and fetches orders.
  */
 public CallbackRouter(OrderRepository target) {
  this.kind = 4;
  this.target = target;
 }

 /**
  * Kind 6 serves call(Cursor) for parsing search history.
  */
 public CallbackRouter(SearchRepository target) {
  this.kind = 6;
  this.target = target;
 }

 /**
  * Kind 9 serves call(Object) with an OAuth result.
  */
 public CallbackRouter(RetryUnauthorized target) {
  this.kind = 9;
  this.target = target;
 }

 /**
  * Kinds 10, 11, 13 and 23 all receive a Throwable through call(Object).
  */
 public CallbackRouter(PasswordRemindPresenter target) {
  this.kind = 10;
  this.target = target;
 }

 public CallbackRouter(PersonalInfoEditPresenter target) {
  this.kind = 11;
  this.target = target;
 }

 /**
  * Kind 12 serves onClick, the delete confirmation dialog.
  */
 public CallbackRouter(PrivacyFragment target) {
  this.kind = 12;
  this.target = target;
 }

 public CallbackRouter(RegistrationPresenter target) {
  this.kind = 13;
  this.target = target;
 }

 public CallbackRouter(CategoryPresenter target) {
  this.kind = 15;
  this.target = target;
 }

 public CallbackRouter(CitySelectPresenter target) {
  this.kind = 16;
  this.target = target;
 }

 /**
  * Kind 17 serves mapValue and filters addresses.
  */
 public CallbackRouter(BillPaymentPresenter target) {
  this.kind = 17;
  this.target = target;
 }

 public CallbackRouter(PaymentInfoFormFragment target) {
  this.kind = 18;
  this.target = target;
 }

 /**
  * Kind 19 is the default branch of mapValue.
  */
 public CallbackRouter(PaymentMethodSelectionAdapter target) {
  this.kind = 19;
  this.target = target;
 }

 public CallbackRouter(WebPayContainerPresenter target) {
  this.kind = 20;
  this.target = target;
 }

 public CallbackRouter(PickupDeliveryFragment target) {
  this.kind = 21;
  this.target = target;
 }

 /**
  * Kind 22 serves onItemSelected(PickUpPoint).
  */
 public CallbackRouter(PickUpPointSelectionPresenter target) {
  this.kind = 22;
  this.target = target;
 }

 public CallbackRouter(ParcelTerminalSelectionActivityPresenter target) {
  this.kind = 23;
  this.target = target;
 }

 public CallbackRouter(CourierDeliveryFragment target) {
  this.kind = 24;
  this.target = target;
 }

 public CallbackRouter(FilterPresenter target) {
  this.kind = 25;
  this.target = target;
 }

 /**
  * Kind 26 serves onItemSelected() without arguments.
  */
 public CallbackRouter(FilterSelectionPresenter target) {
  this.kind = 26;
  this.target = target;
 }

 public CallbackRouter(SelectLanguagePresenter target) {
  this.kind = 27;
  this.target = target;
 }

 /**
  * Kind 28 is the default branch of call(Object).
  */
 public CallbackRouter(ListsListPresenter target) {
  this.kind = 28;
  this.target = target;
 }

 /**
  * Kind 29 is the default branch of onClick.
  */
 public CallbackRouter(LobbyActivity target) {
  this.kind = 29;
  this.target = target;
 }

 /**
  * For kind 7 the String itself is passed as the first argument to UserRepository.requestWithOAuth
  * in mapValue.
  */
 public CallbackRouter(String target) {
  this.kind = 7;
  this.target = target;
 }

 /**
  * Kind 8 serves onSuccess and passes a token into this emitter.
  */
 public CallbackRouter(SingleEmitter target) {
  this.kind = 8;
  this.target = target;
 }

 // Dialog button callback.
 @Override
 public void onClick(MaterialDialog dialog, DialogAction which) {
  // Kind 12 goes to the privacy fragment, and every other kind is treated as the lobby kind 29.
  switch (kind) {
   case 12:
    ((PrivacyFragment) target).onDeleteConfirm(dialog, which);
    return;
   default:
    ((LobbyActivity) target).getPresenter().onNotificationRequest(which == DialogAction.POSITIVE);
    return;
  }
 }

 @Override
 public Object apply(Object o) {
  // Valid only for kind 5. It puts the Pair held at construction into the incoming map.
  Pair pair = (Pair) target;
  Map map = (Map) o;
  // The same map is mutated and returned, and an existing key is overwritten: with a pair ("a",
  // 1), the map {a=0} becomes {a=1}.
  map.put(pair.first, pair.second);
  return map;
 }

 @Override
 public Object call(Cursor cursor) {
  // Serves only kind 6 and has no switch, so any other kind fails the cast.
  return ((SearchRepository) target).parseSearchHistoryList(cursor);
 }

 public Object mapValue(Object o) {
  // Converts an upstream value o into the next result; the class o must have depends on the kind.
  switch (kind) {
   case 3:
    // The access token is read from the repository prefs on each call, not when the router is
    // built, so a token refreshed between the two is used.
    return ((MobileAPI) o).getLoyaltyCards(((LoyaltyRepository) target).prefs.getAccessToken());
   case 4:
    return ((MobileAPI) o).getOrders(((OrderRepository) target).prefs.getAccessToken());
   case 7:
    // The String captured at construction is the first argument and the incoming MobileOAuth is
    // the second.
    return UserRepository.requestPasswordReset((String) target, (MobileOAuth) o);
   case 14:
    return AdvertPresenter.pairBaseWithPromos((AdvertBase) target, (ARPromoList) o);
   case 17:
    // Both branches yield an Observable emitting one List: with the feature, the list passes
    // through unchanged; without it, only personal addresses are kept, so a list of three
    // addresses with one personal emits a list of one.
    return ((BillPaymentPresenter) target).features.hasFeature("company_address")
            ? Observable.just((List) o)
            : Observable.from((List<Address>) o).filter(BillPaymentPresenter::isPersonalAddress).toList();
   default:
    // Serves kind 19 and groups the incoming list for the payment method adapter.
    return ((PaymentMethodSelectionAdapter) target).groupItems((List) o);
  }
 }

 @Override
 public void call(Object o) {
  // Kinds 5, 6, 7, 8 and 14 serve other interfaces, so reaching this switch with them would fall
  // into the ListsListPresenter cast.
  switch (kind) {
   case 0:
    InfoStateView.addActionButton((InfoStateView) target, (InfoAction) o);
    return;
   case 1:
    ((BaseSelectionFragment) target).onSelectionChanged((Integer) o);
    return;
   case 9:
    RetryUnauthorized.onOAuthReceived((RetryUnauthorized) target, (OAuth) o);
    return;
   case 10:
    ((PasswordRemindPresenter) target).handleRemindError((Throwable) o);
    return;
   case 11:
    ((PersonalInfoEditPresenter) target).handleError((Throwable) o);
    return;
   case 13:
    RegistrationPresenter.forwardError((RegistrationPresenter) target, (Throwable) o);
    return;
   case 15:
    ((CategoryPresenter) target).trackParentScreen((CategoryPresentationModel) o);
    return;
   case 16:
    ((CitySelectPresenter) target).deliverCities((List) o);
    return;
   case 18:
    ((PaymentInfoFormFragment) target).handleBillingAddress((Address) o);
    return;
   case 20:
    WebPayContainerPresenter.toggleViewProgress((WebPayContainerPresenter) target, (Boolean) o);
    return;
   case 23:
    ((ParcelTerminalSelectionActivityPresenter) target).onInputError((Throwable) o);
    return;
   case 25:
    ((FilterPresenter) target).onFiltersLoaded((Filters) o);
    return;
   case 27:
    SelectLanguagePresenter.notifyLanguagesLoaded((SelectLanguagePresenter) target, (List) o);
    return;
   default:
    ((ListsListPresenter) target).reloadAfterCreate((WishList) o);
    return;
  }
 }

 @Override
 public void onItemSelected() {
  ((FilterSelectionPresenter) target).submit();
 }

 @Override
 public void onItemSelected(PickUpPoint point) {
  ((PickUpPointSelectionPresenter) target).select(point);
 }

 @Override
 public boolean onMenuItemClick(MenuItem item) {
  // Returns the activity's result so the toolbar learns whether the click was handled.
  return ((AppCompatActivity) target).onOptionsItemSelected(item);
 }

 @Override
 public void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
  // Kind 21 goes to PickupDeliveryFragment with all five scroll values. The default branch serves
  // kind 24, CourierDeliveryFragment, which only uses scrollY.
  switch (kind) {
   case 21:
    ((PickupDeliveryFragment) target).onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    return;
   default:
    ((CourierDeliveryFragment) target).adjustPosition(scrollY);
    return;
  }
 }

 @Override
 public void onSuccess(Object o) {
  // Valid only for kind 8. The token of the result goes to the emitter captured at construction.
  ((SingleEmitter) target).onSuccess(((InstanceIdResult) o).getToken());
 }
}
