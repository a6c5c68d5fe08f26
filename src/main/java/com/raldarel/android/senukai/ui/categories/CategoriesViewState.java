/*
 * Keeps the category navigation stack for CategoriesView and reapplies the top entry's title when
 * the view state is applied. The stack can be written to a Parcel. Saving and restoring through
 * Bundles instead pass this same instance through StateStorage, keyed by class.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.base.StateStorage;
import com.raldarel.android.senukai.utils.parcel.ParcelableStack;

public class CategoriesViewState implements RestorableParcelableViewState<CategoriesView> {
    public ParcelableStack<CategoryModel> stack = new ParcelableStack<>();

    public CategoriesViewState() {
    }

    /**
     * Returns null rather than throwing on an empty stack.
     */
    @Nullable public CategoryModel peakCategory() {
        return !stack.isEmpty() ? stack.peek() : null;
    }

    /** Drops the current category and returns the one beneath it, if any. */
    @Nullable public CategoryModel popCategory() {
        // For [A, B, C], C is removed and B is returned. For [A], A is removed and null is
        // returned. An empty stack is left as it is.
        if (!stack.isEmpty()) {
            stack.pop();
            return !stack.isEmpty() ? stack.peek() : null;
        }
        return null;
    }

    public void pushCategory(CategoryModel category) {
        stack.push(category);
    }

    /**
     * Only the title is reapplied; nothing is shown when the stack is empty.
     */
    @Override public void apply(CategoriesView view, boolean retained) {
        CategoryModel category = peakCategory();
        if (category != null) {
            view.showTitle(category.getName());
        }
    }

    /**
     * Reads the stack in the same single-parcelable form that writeToParcel writes.
     */
    public CategoriesViewState(Parcel in) {
        stack = in.readParcelable(ParcelableStack.class.getClassLoader());
    }

    @Override public RestorableViewState<CategoriesView> restoreInstanceState(Bundle bundle) {
        // The Bundle holds none of the state; a non-null bundle pops whatever StateStorage holds
        // for this class. This relies on a matching earlier saveInstanceState.
        return bundle == null ? null : (RestorableViewState<CategoriesView>) StateStorage.pop(getClass());
    }

    @Override public void saveInstanceState(@NonNull Bundle out) {
        StateStorage.push(getClass(), this);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stack, flags);
    }

    public static final Creator<CategoriesViewState> CREATOR = new Creator<CategoriesViewState>() {
        @Override
        public CategoriesViewState createFromParcel(Parcel in) {
            return new CategoriesViewState(in);
        }

        @Override
        public CategoriesViewState[] newArray(int size) {
            return new CategoriesViewState[size];
        }
    };
}
