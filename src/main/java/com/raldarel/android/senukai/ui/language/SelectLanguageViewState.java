/*
 * Holds the language list and selected code shown on the language screen so they can be restored.
 * The view records them with saveState, and apply pushes them back into the view. The same pair is
 * written to a Bundle under two keys and to a Parcel in a fixed order. Both restore paths copy the
 * Parcelable[] they read into a Language[] before wrapping it in a list.
 */
package com.raldarel.android.senukai.ui.language;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.other.Language;

import java.util.Arrays;
import java.util.List;

public class SelectLanguageViewState implements RestorableParcelableViewState<SelectLanguageView> {
    private static final String KEY_LANGUAGES = "key.languages";
    private static final String KEY_SELECTED_LANGUAGE = "key.selected.language.short";

    public List<Language> languages;
    public String selectedCode;

    @Override
    public RestorableViewState<SelectLanguageView> restoreInstanceState(Bundle bundle) {
        // With no bundle there is nothing to restore, and null is returned instead of this state.
        if (bundle == null) {
            return null;
        }
        Parcelable[] array = bundle.getParcelableArray(KEY_LANGUAGES);
        // Arrays.asList gives a fixed-size list, so code that later adds to or removes from
        // languages would throw.
        this.languages = Arrays.asList(Arrays.copyOf(array, array.length, Language[].class));
        this.selectedCode = bundle.getString(KEY_SELECTED_LANGUAGE);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // languages must have been set through saveState or a restore first; a null list throws
        // here.
        bundle.putParcelableArray(KEY_LANGUAGES, this.languages.toArray(new Language[0]));
        bundle.putString(KEY_SELECTED_LANGUAGE, this.selectedCode);
    }

    public void saveState(List<Language> languages, String selectedCode) {
        this.languages = languages;
        this.selectedCode = selectedCode;
    }

    @Override
    public void apply(SelectLanguageView view, boolean retained) {
        view.setLanguages(this.languages, this.selectedCode);
    }

    //region [METHODS FOR PARCELABLE INTERFACE]

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: the array first, then the code.
        dest.writeParcelableArray(this.languages.toArray(new Language[0]), flags);
        dest.writeString(this.selectedCode);
    }

    public static final Parcelable.Creator<SelectLanguageViewState> CREATOR = new Parcelable.Creator<SelectLanguageViewState>() {
        @Override
        public SelectLanguageViewState createFromParcel(Parcel in) {
            return new SelectLanguageViewState(in);
        }

        @Override
        public SelectLanguageViewState[] newArray(int size) {
            return new SelectLanguageViewState[size];
        }
    };
    //endregion

    //region [CONSTRUCTOR FOR PARCELABLE INTERFACE]
    public SelectLanguageViewState() {
    }

    public SelectLanguageViewState(Parcel in) {
        // Language's class loader is passed so the array's elements can be recreated as Language
        // objects.
        Parcelable[] array = in.readParcelableArray(Language.class.getClassLoader());
        this.languages = Arrays.asList(Arrays.copyOf(array, array.length, Language[].class));
        this.selectedCode = in.readString();
    }
    //endregion
}
