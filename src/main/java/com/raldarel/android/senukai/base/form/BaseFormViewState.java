/*
 * Holds the form's item list so it can be brought back after the fragment is recreated:
 * saveInstanceState and restoreInstanceState move it through a Bundle under KEY_ITEMS, and the
 * Parcel constructor and writeToParcel move it through a Parcel. apply hands the stored list back
 * to the view through setItems, which in BaseFormFragment resets both the adapter and this state.
 */
package com.raldarel.android.senukai.base.form;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import java.util.ArrayList;
import java.util.List;

public class BaseFormViewState implements RestorableParcelableViewState<BaseFormView> {

  public static final Parcelable.Creator<BaseFormViewState> CREATOR =
      new Parcelable.Creator<BaseFormViewState>() {
        @Override public BaseFormViewState createFromParcel(Parcel source) {
          return new BaseFormViewState(source);
        }

        @Override public BaseFormViewState[] newArray(int size) {
          return new BaseFormViewState[size];
        }
      };
  private static final String KEY_ITEMS = "key.items";
  /**
   * Stays null until addItems, setItems or a restore assigns it.
   */
  private List<FormItem> items;

  public BaseFormViewState() {
  }

  public void addItems(List<FormItem> items) {
    // Created on first use so that addItems works on a new instance.
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    this.items.addAll(items);
  }

  @Override public RestorableViewState<BaseFormView> restoreInstanceState(Bundle in) {
    if (in == null) {
      // Returning null on a null bundle signals that nothing was restored.
      return null;
    }
    items = in.getParcelableArrayList(KEY_ITEMS);
    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    // The cast requires the stored list to be an ArrayList, as the fragment's copies are.
    out.putParcelableArrayList(KEY_ITEMS, (ArrayList<? extends Parcelable>) items);
  }

  public void setItems(List<FormItem> items) {
    this.items = items;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(items);
  }

  public BaseFormViewState(Parcel in) {
    // Reads the list with FormItem's class loader so its Parcelable subclasses can be found.
    this.items = in.readArrayList(FormItem.class.getClassLoader());
  }

  @Override
  public void apply(BaseFormView view, boolean retained) {
    view.setItems(items);
  }
}
