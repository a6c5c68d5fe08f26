/*
 * Supplies fixed RxJava callbacks for repositories and presenters as shared constants, each
 * carrying one type number. A stream passes a constant where a Func1 is expected, and call maps
 * the incoming value to a user, a presentation model, a success check or collection items. Accept
 * consumes a value instead: mostly it logs a Throwable through a screen-specific handler, and for
 * type 3 it starts an instance-id lookup. loadImage lets the same object act as the advert
 * slider's image loader. The only state is the final type, so one constant can be reused by many
 * streams at once.
 */
package com.raldarel.android.senukai.data.repository;

import android.widget.ImageView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.raldarel.android.imageslider.ImageSlider;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.address.AddressesListPresenter;
import com.raldarel.android.senukai.ui.address.CityFieldLayout;
import com.raldarel.android.senukai.ui.address.CitySelectionActivity;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.ui.categories.CategoriesPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;

import java.util.List;

import rx.functions.Func1;

import timber.log.Timber;

// Shared stateless callbacks; the type selects what call and accept do.
public final class RepositoryOperation implements Func1, ImageSlider.SlideImageLoader {

  /**
   * Each constant's number is the type that call and accept switch on. Renumbering a constant
   * sends it to a different branch.
   */
  public static final RepositoryOperation USER_FROM_RESPONSE = new RepositoryOperation(0);
  public static final RepositoryOperation USER_FROM_UPDATE_RESPONSE = new RepositoryOperation(1);
  public static final RepositoryOperation USER_FROM_CONSENT_RESPONSE = new RepositoryOperation(2);
  /**
   * FETCH_INSTANCE_ID has a branch only in accept, where the value must be an rx.SingleEmitter;
   * given to call, it would land in the CollectionResponse default instead.
   */
  public static final RepositoryOperation FETCH_INSTANCE_ID = new RepositoryOperation(3);
  public static final RepositoryOperation IS_SUCCESSFUL = new RepositoryOperation(4);
  public static final RepositoryOperation RECOVER_UNLINK_ERROR = new RepositoryOperation(5);
  public static final RepositoryOperation IS_SUCCESSFUL_RESPONSE = new RepositoryOperation(6);
  public static final RepositoryOperation PRINT_STACK_TRACE = new RepositoryOperation(7);
  public static final RepositoryOperation TO_ADDRESSES_MODEL = new RepositoryOperation(8);
  public static final RepositoryOperation IGNORE_RESPONSE = new RepositoryOperation(9);
  public static final RepositoryOperation LOG_ADDRESSES_ERROR = new RepositoryOperation(10);
  public static final RepositoryOperation LOG_CITY_FIELD_ERROR = new RepositoryOperation(11);
  public static final RepositoryOperation CITY_SELECTION_LOAD_ERROR = new RepositoryOperation(12);
  /**
   * Types 13 and 27 have no case of their own in call; both reach getItems through the default
   * branch.
   */
  public static final RepositoryOperation COLLECTION_ITEMS = new RepositoryOperation(13);
  public static final RepositoryOperation EMPTY_PROMO_LIST_ON_ERROR = new RepositoryOperation(14);
  public static final RepositoryOperation TO_ADVERT_MODEL = new RepositoryOperation(15);
  public static final RepositoryOperation LOG_WISH_LIST_EDIT_ERROR = new RepositoryOperation(16);
  public static final RepositoryOperation TO_CART_MODEL = new RepositoryOperation(17);
  public static final RepositoryOperation TO_CART_MODEL_2 = new RepositoryOperation(18);
  public static final RepositoryOperation LOG_CHANGE_QUANTITY_ERROR = new RepositoryOperation(19);
  public static final RepositoryOperation TO_CART_MODEL_3 = new RepositoryOperation(20);
  public static final RepositoryOperation LOG_REMOVE_ITEM_ERROR = new RepositoryOperation(21);
  public static final RepositoryOperation MAP_CATEGORY_INFO = new RepositoryOperation(22);
  public static final RepositoryOperation ON_CATEGORIES_ERROR = new RepositoryOperation(23);
  public static final RepositoryOperation TO_CATEGORY_MODEL = new RepositoryOperation(24);
  public static final RepositoryOperation ON_CHECKOUT_ERROR = new RepositoryOperation(25);
  public static final RepositoryOperation TO_ADDRESSES_MODEL_2 = new RepositoryOperation(26);
  public static final RepositoryOperation COLLECTION_ITEMS_2 = new RepositoryOperation(27);
  public static final RepositoryOperation CITY_SELECT_LOAD_ERROR = new RepositoryOperation(28);
  /**
   * Type 29 has no case in accept and reaches BillPaymentPresenter.logLoadError through its
   * default.
   */
  public static final RepositoryOperation ON_BILL_PAYMENT_ERROR= new RepositoryOperation(29);
  /**
   * Set once in the constructor and never changed, so a constant always takes the same branch.
   */
  public final int type;

    /**
     * Public, so any number can be passed; numbers without a case, such as 30 or -1, fall to the
     * default branch of both call and accept.
     */
    public RepositoryOperation(int type) {
        this.type = type;
    }

    /**
     * Types 0, 1 and 2 do the same thing. So do 17, 18 and 20, and so do 8 and 26. Each cast
     * assumes the caller passes the matching type; a mismatch throws ClassCastException. A null
     * value in the getUser or getItems branches throws NullPointerException.
     */
    @Override public Object call(Object value) {
      switch (type){
        case 0: return ((UserResponse) value).getUser();
        case 1: return ((UserResponse) value).getUser();
        case 2: return ((UserResponse) value).getUser();
        case 4: return PushManager.isSuccessful((retrofit2.Response)value);
        case 5: return PushManager.recoverUnlinkError((java.lang.Throwable)value);
        case 6: return PushManager.isSuccessfulResponse((retrofit2.Response)value);
        case 8: return AddressesPresentationModel.from((java.util.List)value);
        case 14: return AdvertPresenter.emptyPromoListOnError((java.lang.Throwable)value);
        case 15: return AdvertPresenter.toPresentationModel((android.util.Pair)value);
        case 17: return CartPresentationModel.from((com.raldarel.android.senukai.data.models.response.cart.Cart)value);
        case 18: return CartPresentationModel.from((com.raldarel.android.senukai.data.models.response.cart.Cart)value);
        case 20: return CartPresentationModel.from((com.raldarel.android.senukai.data.models.response.cart.Cart)value);
        case 22: return CategoriesPresenter.hasCurrentTitle((CategoryInfo)value);
        case 24: return CategoryPresentationModel.from((CategoryInfo)value);
        case 26: return AddressesPresentationModel.from((List)value);
        // Every type without a case lands here, not just 13 and 27: type 3 or 7 passed to call
        // would cast its value to CollectionResponse and throw ClassCastException for any other
        // value.
        default: return ((CollectionResponse) value).getItems();
      }
    }

    /**
     * Consumes the value and returns nothing. Every branch except 3 and 9 casts the value to
     * Throwable, so these constants belong on error paths.
     */
    public void accept(Object value) {
      switch (type){
        // Adapts the Firebase Task to an rx Single: the Single succeeds with the token string, or
        // fails with the exception's cause, falling back to the exception itself when the cause is
        // null.
        case 3: {
          rx.SingleEmitter emitter = (rx.SingleEmitter) value;
          // The listeners fire later, after accept has returned; nothing here blocks on the
          // lookup.
          FirebaseInstanceId.getInstance().getInstanceId()
              .addOnSuccessListener(result -> emitter.onSuccess(result.getToken()))
              .addOnFailureListener(e -> emitter.onError(e.getCause() != null ? e.getCause() : e));
          break;
        }
        // Prints to standard error rather than through Timber, unlike the logging branches below.
        case 7: ((java.lang.Throwable)value).printStackTrace(); break;
        // The delete response is ignored.
        case 9: break;
        case 10: AddressesListPresenter.logDeleteError((java.lang.Throwable)value); break;
        case 11: CityFieldLayout.logError((java.lang.Throwable)value); break;
        case 12: CitySelectionActivity.onLoadError((java.lang.Throwable)value); break;
        // The cart and checkout presenters log these errors in place.
        case 16:
        case 19:
        case 21:
        // The value is cast to Throwable twice, once to log it and once to read its message, which
        // Timber receives as the log message.
        case 25: Timber.e((java.lang.Throwable)value, ((java.lang.Throwable)value).getMessage()); break;
        case 23: CategoriesPresenter.logDeepLinkError((java.lang.Throwable)value); break;
        case 28: CitySelectPresenter.logLoadError((java.lang.Throwable)value); break;
        // Catches 29 and any type without a case, such as 0 or 13, and casts the value to
        // Throwable; a non-Throwable throws ClassCastException.
        default: BillPaymentPresenter.logLoadError((java.lang.Throwable)value);
      }
    }

    /**
     * The advert slider's image loader.
     */
    @Override public void loadImage(ImageView imageView, String url) {
      // No caching or placeholder logic lives here; AdvertFragment.loadSliderImage does the
      // loading for every slide URL.
      AdvertFragment.loadSliderImage(imageView, url);
    }
  }
