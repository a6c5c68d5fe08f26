/*
 * Holds a strip's product id, title and items and replays them onto a view. With no items it asks
 * the view to load for the id, otherwise it shows the stored items, and in both cases it then sets
 * the title. On save the whole object is pushed into StateStorage keyed by its class. Parcelling
 * writes the id and the title and stashes the items in StateStorage under the title, and the
 * Parcel constructor pops them back.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.base.StateStorage;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductRecommendationsViewState implements RestorableParcelableViewState<ProductRecommendationView> {

    public long id;

    public String title;

    /**
     * Starts as an empty list rather than null, so hasItems is false for a new state.
     */
    public List<Product> items = new ArrayList<>();

    public ProductRecommendationsViewState() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public boolean hasItems() {
        // Dereferences items, so setItems must not be given null.
        return !items.isEmpty();
    }

    @Override
    public RestorableViewState<ProductRecommendationView> restoreInstanceState(Bundle in) {
        // With no bundle, null is returned. Otherwise the bundle's contents are ignored and the
        // state pushed under this class is taken from StateStorage.
        if (in == null) {
            return null;
        }
        return StateStorage.pop(getClass());
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        StateStorage.push(getClass(), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        // The title is the key, so the Parcel constructor must read the title before popping to
        // reach the same list.
        StateStorage.pushList(this.title, items);
    }

    @Override
    public void apply(ProductRecommendationView view, boolean retainingInstance) {
        if (items.isEmpty()) {
            view.setProductId(id);
        } else {
            view.setItems(items);
        }
        view.setTitle(title);
    }

    public ProductRecommendationsViewState(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // Clears the list the field initializer created, and addAll below refills that same
        // instance.
        items.clear();
        List<Product> storedItems = StateStorage.popList(this.title);
        // If nothing is stored under the title, items stay empty and apply will ask for a load
        // instead.
        if (storedItems != null) {
            items.addAll(storedItems);
        }
    }

    public static final Parcelable.Creator<ProductRecommendationsViewState> CREATOR = new Parcelable.Creator<ProductRecommendationsViewState>() {
        @Override
        public ProductRecommendationsViewState createFromParcel(Parcel source) {
            return new ProductRecommendationsViewState(source);
        }

        @Override
        public ProductRecommendationsViewState[] newArray(int size) {
            return new ProductRecommendationsViewState[size];
        }
    };
}
