/*
 * Holds one wish list's title, share url and items in a mutable object, unlike the AutoValue
 * models beside it. of() and from() fill it from a WishList, and empty() gives a blank one.
 * update() overwrites an instance in place, so everyone holding it sees the new contents. It
 * writes itself to a Parcel as title, share url, then items, and the Parcel constructor reads them
 * back in that order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One wish list with its items. Mutable: the list screen keeps one instance and copies each loaded
 * model into it with update.
 */
public class ListItemsPresentationModel implements Parcelable {

    public static final Parcelable.Creator<ListItemsPresentationModel> CREATOR =
            new Parcelable.Creator<ListItemsPresentationModel>() {
                @Override
                public ListItemsPresentationModel createFromParcel(Parcel in) {
                    return new ListItemsPresentationModel(in);
                }

                @Override
                public ListItemsPresentationModel[] newArray(int size) {
                    return new ListItemsPresentationModel[size];
                }
            };

    private String title;
    private String shareUrl;
    /**
     * Final and never null: update() refills this same list rather than replacing it.
     */
    private final List<WishListItem> items = new ArrayList<>();

    private ListItemsPresentationModel() {
    }

    @SuppressWarnings("unchecked")
    protected ListItemsPresentationModel(Parcel in) {
        title = in.readString();
        shareUrl = in.readString();
        // writeToParcel never writes a null list here, so there is always a list to add. Its
        // elements are loaded with this class's class loader.
        items.addAll(in.readArrayList(ListItemsPresentationModel.class.getClassLoader()));
    }

    public static ListItemsPresentationModel empty() {
        return new ListItemsPresentationModel();
    }

    /**
     * A null wish list or a null item list leaves the model with no items. Title and share url are
     * copied even when they are null.
     */
    public static ListItemsPresentationModel of(WishList wishList) {
        ListItemsPresentationModel model = new ListItemsPresentationModel();
        if (wishList != null) {
            model.title = wishList.getName();
            model.shareUrl = wishList.getShareUrl();
            if (wishList.getItems() != null) {
                model.items.addAll(wishList.getItems());
            }
        }
        return model;
    }

    public static ListItemsPresentationModel from(WishList wishList) {
        return of(wishList);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * This is the live internal list, so changes made through it change this model.
     */
    public List<WishListItem> getItems() {
        return items;
    }

    public boolean hasData() {
        return !items.isEmpty();
    }

    /**
     * Takes over the title, share url and items of the other model. Null is ignored.
     */
    public void update(@Nullable ListItemsPresentationModel other) {
        // Updating from itself is skipped because clearing items would also empty other.items and
        // lose everything.
        if (other == null || other == this) {
            return;
        }
        title = other.title;
        shareUrl = other.shareUrl;
        items.clear();
        items.addAll(other.items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(shareUrl);
        dest.writeList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
