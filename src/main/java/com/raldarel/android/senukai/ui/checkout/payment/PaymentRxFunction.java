/*
 * Supplies shared callback objects for Rx chains in checkout, filter, wish list and lobby code,
 * where each constant fixes a type that picks one branch. apply converts or tests a single value,
 * for example checking an address or payment method, grouping pickup lists by city, or wrapping
 * data into presentation models. call consumes a value, mostly by logging an error through Timber
 * or through static helpers in other classes. Each instance holds only its final type, so the
 * shared constants can be reused in any number of chains, but each type is meant for only one of
 * the two methods because the argument type it casts to depends on the type.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.data.models.other.NotificationAction;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.filter.products.FilterListAdapter;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;


import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import timber.log.Timber;

// One class serves many small mapping and error callbacks, chosen by type
public final class PaymentRxFunction implements Action1 {
    /**
     * Converter types 0, 1, 3, 5 to 8, 10, 14 to 17, 19, 23 and 24 are used through apply; the
     * logging and callback types 2, 4, 9, 11 to 13, 18, 20 to 22 and 25 to 29 are used through
     * call.
     */
    public static final PaymentRxFunction IS_BILLING_ADDRESS = new PaymentRxFunction(0);
    public static final PaymentRxFunction IS_BANK_LINK = new PaymentRxFunction(1);
    public static final PaymentRxFunction LOG_PAYMENT_INFO_ERROR = new PaymentRxFunction(2);
    public static final PaymentRxFunction FILTER_CLAIMERS = new PaymentRxFunction(3);
    public static final PaymentRxFunction LOG_PICKUP_LOAD_ERROR = new PaymentRxFunction(4);
    public static final PaymentRxFunction IS_NOT_COMPANY = new PaymentRxFunction(5);
    public static final PaymentRxFunction GROUP_PICKUP_POINTS_BY_CITY = new PaymentRxFunction(6);
    public static final PaymentRxFunction GROUP_PARCEL_TERMINALS_BY_CITY = new PaymentRxFunction(7);
    public static final PaymentRxFunction FROM_STRING_ARRAY = new PaymentRxFunction(8);
    public static final PaymentRxFunction LOG_SHIPPING_ERROR = new PaymentRxFunction(9);
    public static final PaymentRxFunction CREATE_TIME_ITEM = new PaymentRxFunction(10);
    public static final PaymentRxFunction LOG_ADDRESS_ERROR = new PaymentRxFunction(11);
    public static final PaymentRxFunction LOG_REMOVE_SERVICE_ERROR = new PaymentRxFunction(12);
    public static final PaymentRxFunction LOG_ADD_SERVICE_ERROR = new PaymentRxFunction(13);
    public static final PaymentRxFunction SERVICE_ITEM_NAME = new PaymentRxFunction(14);
    public static final PaymentRxFunction IS_RANGE_TYPE = new PaymentRxFunction(15);
    public static final PaymentRxFunction MAP_OPTIONS_TO_ITEMS = new PaymentRxFunction(16);
    public static final PaymentRxFunction HAS_VALUE = new PaymentRxFunction(17);
    public static final PaymentRxFunction ON_MOVE_ITEM_TO_CART_ERROR = new PaymentRxFunction(18);
    public static final PaymentRxFunction WISH_LIST_TO_ITEMS_MODEL = new PaymentRxFunction(19);
    public static final PaymentRxFunction ON_REMOVE_ERROR = new PaymentRxFunction(20);
    public static final PaymentRxFunction ON_MOVE_TO_CART_ERROR = new PaymentRxFunction(21);
    public static final PaymentRxFunction LOG_CREATE_ERROR = new PaymentRxFunction(22);
    public static final PaymentRxFunction CREATE_LISTS_MODEL = new PaymentRxFunction(23);
    public static final PaymentRxFunction LOBBY_NOTIFICATION_HANDLER = new PaymentRxFunction(24);
    public static final PaymentRxFunction LOG_LOBBY_ERROR = new PaymentRxFunction(25);
    public static final PaymentRxFunction LOG_USER_TOKEN_ERROR = new PaymentRxFunction(26);
    public static final PaymentRxFunction LOG_LOBBY_UPDATE_ERROR = new PaymentRxFunction(27);
    public static final PaymentRxFunction ON_REGISTRATION_SUCCEEDED = new PaymentRxFunction(28);
    public static final PaymentRxFunction LOBBY_ERROR_HANDLER = new PaymentRxFunction(29);
    /**
     * Fixed at construction. Each value must match a case in apply or call; see the shared
     * constants above.
     */
    public final int type;

    public PaymentRxFunction(int type) {
        this.type = type;
    }

    /**
     * The result is a Boolean for the predicate types and a converted value for the others. Every
     * type without a case falls through to the NotificationAction check, so an unlisted type given
     * some other object would throw ClassCastException.
     */
    public Object apply(Object object) {
        switch (this.type) {
            case 1: {
                return ((PaymentMethod)object).isBankLink();
            }
            case 0: {
                // Type 0 passes the address to the presenter's static check, so the rule for a
                // personal address is kept there.
                return BillPaymentPresenter.isPersonalAddress((Address)object);
            }
            case 3: {
                // Type 3 returns an Observable that emits a single list, not the list itself, so
                // the caller has to subscribe to it or flatMap it. For example, [personal A,
                // company B, personal C] emits [A, C].
                return Observable.from((List<Address>)object).filter(address -> !address.isCompany()).toList();
            }
            case 6: {
                // Types 6 and 7 pass raw lists on to the adapters' grouping helpers, so the
                // elements must be of the types those helpers expect.
                return PickUpPointSelectionAdapter.groupByCity((List)object);
            }
            case 7: {
                return ParcelTerminalSelectionAdapter.groupByCity((List)object);
            }
            case 8: {
                // Type 8 emits each element of the array in order as a separate item.
                return Observable.from((String[])object);
            }
            case 5: {
                // Type 5 is only the inverse of isCompany, with no other test.
                return !((Address)object).isCompany();
            }
            case 10: {
                // Type 10 passes the delivery time's interval and then its id to
                // SelectorItem.create, casting the same object twice.
                return SelectorItem.create(((DeliveryTime)object).getInterval(), ((DeliveryTime)object).getId());
            }
            case 14: {
                return ((ServiceItem)object).getName();
            }
            case 19: {
                return ListItemsPresentationModel.of((WishList)object);
            }
            case 23: {
                return ListsPresentationModel.create((List)object);
            }
            case 15: {
                return FilterListAdapter.isRangeType((Filter)object);
            }
            case 16: {
                return FilterListAdapter.mapOptionsToItems((Filter)object);
            }
            case 17: {
                return FilterListAdapter.hasValue((Option)object);
            }
        }
        // Reached for type 24 and for any type without a case. It returns true when the
        // notification action is not empty, so as a filter it drops empty actions.
        return !((NotificationAction)object).isEmpty();
    }

    /**
     * Handles the consumer types. The argument is a Throwable for every type except 28, which
     * expects a Boolean. Any type without a case, such as 29, is logged with Timber.e.
     */
    @Override
    public void call(Object object) {
        // Most branches differ only in log level and message. Types 18, 20, 21 and 22 log at debug
        // level with the message; 9, 25 and 27 log the throwable alone at error level; 4 and 26
        // add the message; 2, 11, 12 and 13 hand the throwable to static helpers in other classes.
        switch (this.type) {
            case 27: {
                Timber.e((Throwable)object);
                return;
            }
            case 28: {
                // The registration result is discarded, as in LobbyPresenter.registerNotifications.
                return;
            }
            case 26: {
                Timber.e((Throwable)object, ((Throwable)object).getMessage());
                return;
            }
            case 25: {
                Timber.e((Throwable)object);
                return;
            }
            case 22: {
                Timber.d((Throwable)object, ((Throwable)object).getMessage());
                return;
            }
            case 21: {
                Timber.d((Throwable)object, ((Throwable)object).getMessage());
                return;
            }
            case 20: {
                Timber.d((Throwable)object, ((Throwable)object).getMessage());
                return;
            }
            case 18: {
                Timber.d((Throwable)object, ((Throwable)object).getMessage());
                return;
            }
            case 13: {
                CourierFormPresenter.logAddServiceError((Throwable)object);
                return;
            }
            case 12: {
                CourierFormPresenter.logRemoveServiceError((Throwable)object);
                return;
            }
            case 11: {
                CourierDeliveryPresenter.logAddressError((Throwable)object);
                return;
            }
            case 9: {
                Timber.e((Throwable)object);
                return;
            }
            case 4: {
                Timber.e((Throwable)object, ((Throwable)object).getMessage());
                return;
            }
            case 2: {
                PaymentInfoFormFragment.logError((Throwable)object);
                return;
            }
        }
        // The argument must be a Throwable here; type 28 never reaches this line because it
        // returns early with its Boolean.
        Timber.e((Throwable)object, ((Throwable)object).getMessage());
    }
}
