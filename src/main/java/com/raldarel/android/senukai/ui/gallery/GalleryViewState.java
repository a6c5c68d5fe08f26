/*
 * Keeps the gallery's URL array across configuration changes so the view can be rebuilt. There are
 * two routes: saveInstanceState and restoreInstanceState store the array in a Bundle under one
 * key, while writeToParcel, the Parcel constructor and CREATOR serialize it as a Parcelable. apply
 * then pushes the stored URLs back into the GalleryView.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class GalleryViewState implements RestorableParcelableViewState<GalleryView> {
    private static final String KEY_IMAGES = "key.urls";

    public String[] urls;

    public static final Creator<GalleryViewState> CREATOR = new Creator<GalleryViewState>() {
        @Override
        public GalleryViewState createFromParcel(Parcel source) {
            return new GalleryViewState(source);
        }

        @Override
        public GalleryViewState[] newArray(int size) {
            return new GalleryViewState[size];
        }
    };

    public GalleryViewState() {}

    @Override
    public RestorableViewState<GalleryView> restoreInstanceState(Bundle in) {
        // A null bundle returns null rather than this state, meaning there is nothing to restore.
        if (in == null) return null;
        urls = in.getStringArray(KEY_IMAGES);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putStringArray(KEY_IMAGES, this.urls);
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only this array, read back by createStringArray in the Parcel
        // constructor, so any field added must be written and read in the same order.
        dest.writeStringArray(urls);
    }

    public GalleryViewState(Parcel in) {
        urls = in.createStringArray();
    }

    @Override
    public void apply(GalleryView view, boolean retained) {
        if (retained) {
            // The same URLs are replayed whether the view instance was kept or recreated.
            view.setImages(urls);
        } else {
            // If we restore the view from a ViewState, we have to "replay" the view state ( = what
            // was displayed
            // before screen rotation) to recreate exactly the same View state
            // that was before screen orientation change
            view.setImages(urls);
        }
    }
}
