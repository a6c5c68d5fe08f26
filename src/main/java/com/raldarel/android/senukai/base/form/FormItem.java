/*
 * Describes one form row: an identifier, a view type that picks BaseFormAdapter's choose or toggle
 * layout, a title, a description and an optional payload object. The static factories build rows
 * for checkout choices such as bank, addresses, delivery time, pick-up point and optional
 * services, all through builder(). For choose rows a null payload gives the localized select
 * prompt as the description and makes isActive false, so the row shows its inactive indicator
 * until a value is chosen. typeAdapter lets Gson read and write items, and the Parcelable contract
 * lets lists of them travel in BaseFormViewState.
 */
package com.raldarel.android.senukai.base.form;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

public abstract class FormItem implements Parcelable {

    /**
     * Identifiers let callers find rows, as BaseFormAdapter.removeWithIdentifier does;
     * billingAddress and shippingAddress both use IDENTIFIER_ADDRESS, so removing "address"
     * removes either kind.
     */
    public static final String IDENTIFIER_ACCOUNT_PRIVACY = "account.privacy";
    public static final String IDENTIFIER_ADDRESS = "address";
    public static final String IDENTIFIER_TIME = "time";
    public static final String IDENTIFIER_OPTION = "option";
    public static final String IDENTIFIER_PERSONAL_INFO = "personal.info";
    public static final String IDENTIFIER_PICK_UP_POINT = "pick.up.point";
    public static final String IDENTIFIER_ADDRESSES = "addresses";
    public static final String IDENTIFIER_PAYER_CREDENTIALS = "payer.credentials";
    public static final String IDENTIFIER_BANK = "bank";
    public static final String IDENTIFIER_CLAIMER = "claimer";

    public static FormItem bank(@NonNull Context context,
            @Nullable PaymentMethod method) {
        // With a null method the description is the title_select string and getObject is null;
        // with a method the description is its name and the method becomes the payload.
        return builder()
                .identifier(IDENTIFIER_BANK)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.bank_link))
                .description(method == null ? ResourceUtils.getString(context, R.string.title_select)
                        : method.getName())
                .object(method)
                .build();
    }

    public static FormItem billingAddress(@NonNull Context context,
            @Nullable Address address) {
        return builder()
                .identifier(IDENTIFIER_ADDRESS)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.title_payee))
                .description(address == null ? ResourceUtils.getString(context, R.string.title_select)
                        : address.getFormatted())
                .object(address)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_FormItem.Builder();
    }

    public static FormItem createClaimerData(@NonNull Context context,
            @Nullable Address address) {
        return builder()
                .identifier(IDENTIFIER_CLAIMER)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.claimer_info))
                .description(address == null ? ResourceUtils.getString(context, R.string.title_select)
                        : address.getFormatted())
                .object(address)
                .build();
    }

    public static FormItem createDeliveryTime(@NonNull Context context,
            @Nullable DeliveryTime time) {
        return builder()
                .identifier(IDENTIFIER_TIME)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.delivery_time))
                .description(time == null ? ResourceUtils.getString(context, R.string.title_select) :
                        time.getInterval())
                .object(time)
                .build();
    }

    /**
     * Toggle rows carry the price as a plain string from String.valueOf, which ToggleViewHolder
     * formats as currency when binding; the service itself is the payload that holds the ordered
     * flag.
     */
    public static FormItem optionalService(@NonNull OptionalService service) {
        return builder()
                .identifier(IDENTIFIER_OPTION)
                .viewType(BaseFormAdapter.VIEW_TYPE_TOGGLE)
                .title(service.getName())
                .description(String.valueOf(service.getPrice()))
                .object(service)
                .build();
    }

    public static FormItem pickUpPoint(@NonNull Context context, @Nullable PickUpPoint point) {
        return builder()
                .identifier(IDENTIFIER_PICK_UP_POINT)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.title_store_address))
                .description(point == null ? ResourceUtils.getString(context, R.string.title_select) :
                        point.getFormatted())
                .object(point)
                .build();
    }

    /**
     * Same shape as billingAddress but with the delivery address title; both rows share one
     * identifier.
     */
    public static FormItem shippingAddress(@NonNull Context context,
            @Nullable Address address) {
        return builder()
                .identifier(IDENTIFIER_ADDRESS)
                .viewType(BaseFormAdapter.VIEW_TYPE_CHOOSE)
                .title(ResourceUtils.getString(context, R.string.delivery_address))
                .description(address == null ? ResourceUtils.getString(context, R.string.title_select)
                        : address.getFormatted())
                .object(address)
                .build();
    }

    /**
     * Hooks FormItem into a Gson instance so serialization goes through the concrete type adapter.
     */
    public static TypeAdapter<FormItem> typeAdapter(Gson gson) {
        return new $AutoValue_FormItem.GsonTypeAdapter(gson);
    }

    public abstract String getDescription();

    public abstract String getIdentifier();

    @Nullable public abstract Object getObject();

    /**
     * Uses Class.cast, so a null payload returns null and a payload of another type throws
     * ClassCastException; for example, getItem(Address.class) on a bank row throws.
     */
    public <T> T getItem(Class<T> clazz) {
        return clazz.cast(getObject());
    }

    public abstract String getTitle();

    public abstract int getViewType();

    /**
     * Activity depends only on a payload being present, not on its content.
     */
    public boolean isActive() {
        return getObject() != null;
    }

    /**
     * Setters return the builder for chaining; build() creates the item from the values set.
     */
    public abstract static class Builder {

        public abstract FormItem build();

        public abstract Builder description(String description);

        public abstract Builder identifier(String key);

        public abstract Builder object(Object object);

        public abstract Builder title(String title);

        public abstract Builder viewType(int viewType);
    }
}
