/*
 * Builds the immutable content of an info view, either from an empty-state type or from a load
 * failure, and gives Gson an adapter for it. Both public from methods resolve string resources
 * through one helper, which returns empty text when there is no context. Empty states go through
 * the private from and always use the empty icon; errors call create directly with the error icon.
 * An empty state carries at most one action, built by action with no payload and default colours.
 * Error states carry none.
 */
package com.raldarel.android.senukai.base.infostate;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ee.krauta.android.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What an info view shows for an empty list or a failed load: a title, an icon, a description and
 * optional action buttons. A colour of 0 leaves the icon untinted.
 */
@AutoValue
public abstract class InfoState implements Parcelable {

    /**
     * Short form: a colour of 0 leaves the icon untinted, and the empty action list makes
     * InfoStateView hide its actions row.
     */
    public static InfoState create(String title, @DrawableRes int icon, String description) {
        return create(title, icon, description, 0, Collections.emptyList());
    }

    public static InfoState create(String title, @DrawableRes int icon, String description,
                                   @ColorRes int color, List<InfoAction> actions) {
        return new AutoValue_InfoState(title, icon, description, color, actions);
    }

    /**
     * The empty state of a screen, chosen by type: 1 products, 4 orders, 5 wish lists, 6 wish list
     * items, 7 cart, 8 loyalty card, 9 stores, 10 addresses, 11 product. Any other type gives a
     * generic empty state. A null context gives empty texts.
     */
    public static InfoState from(@Nullable Context context, int emptyStateType) {
        // Types 2 and 3 have no case, so they fall to default. So does 0, which
        // BaseLciPresenter.getEmptyState passes. Example: type 7 gives the cart texts and one
        // button of type action.empty.open.search.
        switch (emptyStateType) {
            case 1:
                return from(context, R.string.empty_state_products_title, R.string.empty_state_products_detail,
                        action(context, R.string.empty_state_search_action, "action.empty.open.search"));
            case 4:
                return from(context, R.string.empty_state_orders_title, R.string.empty_state_orders_detail, null);
            case 5:
                return from(context, R.string.empty_state_lists_title, R.string.empty_state_lists_detail,
                        action(context, R.string.empty_state_create_list_action, "action.empty.create.list"));
            case 6:
                return from(context, R.string.empty_state_list_items_title, R.string.empty_state_list_items_detail,
                        action(context, R.string.empty_state_search_action, "action.empty.open.search"));
            case 7:
                return from(context, R.string.empty_state_cart_title, R.string.empty_state_cart_detail,
                        action(context, R.string.empty_state_search_action, "action.empty.open.search"));
            case 8:
                return from(context, R.string.empty_state_loyalty_card_title, R.string.empty_state_loyalty_card_detail,
                        action(context, R.string.empty_state_loyalty_find_action, "action.empty.open.loyalty.find"));
            case 9:
                return from(context, R.string.empty_state_stores_title, R.string.empty_state_stores_detail, null);
            case 10:
                return from(context, R.string.empty_state_addresses_title, R.string.empty_state_addresses_detail,
                        action(context, R.string.empty_state_create_address_action, "action.empty.open.create.address"));
            case 11:
                return from(context, R.string.empty_state_product_title, R.string.empty_state_product_detail, null);
            default:
                return from(context, R.string.empty_state_default_title, R.string.empty_state_default_detail, null);
        }
    }

    /**
     * The error state for a failed load: a connection problem for I/O failures, otherwise an
     * unknown error. A null context gives empty texts.
     */
    public static InfoState from(@Nullable Context context, Throwable throwable) {
        // instanceof also matches every IOException subclass, so any I/O failure picks the
        // connection texts. All other throwables, runtime errors included, get the unknown-error
        // texts. Neither branch adds actions.
        if (throwable instanceof IOException) {
            return create(string(context, R.string.empty_state_no_connection_title), R.drawable.ic_info_error,
                    string(context, R.string.empty_state_no_connection_detail));
        }
        return create(string(context, R.string.empty_state_unknown_error_title), R.drawable.ic_info_error,
                string(context, R.string.empty_state_unknown_error_detail));
    }

    private static InfoState from(@Nullable Context context, @StringRes int title, @StringRes int description,
                                  @Nullable InfoAction action) {
        // A fresh list holding zero or one action. A null action gives an empty list, which
        // InfoStateView reads as no buttons.
        List<InfoAction> actions = new ArrayList<>();
        if (action != null) {
            actions.add(action);
        }
        return create(string(context, title), R.drawable.ic_info_empty, string(context, description), 0, actions);
    }

    private static InfoAction action(@Nullable Context context, @StringRes int title, String type) {
        // The button gets no payload and a colour of 0 for both background and text, so the
        // dispatched action carries only its type.
        return InfoAction.create(string(context, title), type);
    }

    private static String string(@Nullable Context context, @StringRes int resId) {
        // Without a context every text is empty. InfoStateView then hides the description, because
        // TextUtils.isEmpty is true for it.
        return context != null ? context.getString(resId) : "";
    }

    /**
     * Generated Gson adapter, used when an InfoState is read from or written to JSON.
     */
    public static TypeAdapter<InfoState> typeAdapter(Gson gson) {
        return new $AutoValue_InfoState.GsonTypeAdapter(gson);
    }

    public abstract String getTitle();

    @DrawableRes
    public abstract int getIcon();

    public abstract String getDescription();

    @ColorRes
    public abstract int getColor();

    /**
     * From create this is the list as given; from the private from it is a fresh ArrayList of zero
     * or one action.
     */
    public abstract List<InfoAction> getActions();
}
