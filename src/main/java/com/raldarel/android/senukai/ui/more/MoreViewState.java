/*
 * Holds the two item lists the More fragment last displayed, so they can be saved and restored.
 * The setters store copies of incoming lists. The list pair is written to and read back from a
 * Bundle under fixed keys and from a Parcel in fixed order. apply replays both lists onto a view.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import java.util.ArrayList;
import java.util.List;

public class MoreViewState implements RestorableParcelableViewState<MoreView> {

  public ArrayList<MoreAction> staticItems, dynamicItems;

  public MoreViewState() {}

  @Override public RestorableViewState<MoreView> restoreInstanceState(Bundle in) {
    // A null bundle returns null instead of this, so nothing is treated as restored.
    if (in == null) {
      return null;
    }

    staticItems = in.getParcelableArrayList("key.static.items");
    dynamicItems = in.getParcelableArrayList("key.dynamic.items");
    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelableArrayList("key.static.items", staticItems);
    out.putParcelableArrayList("key.dynamic.items", dynamicItems);
  }

  public void setStaticItems(List<MoreAction> staticItems) {
    // Copying decouples the stored list from the caller's list; a null argument throws here, which
    // is why the fragment checks for null first.
    this.staticItems = new ArrayList<>(staticItems);
  }

  public void setDynamicItems(List<MoreAction> dynamicItems) {
    this.dynamicItems = new ArrayList<>(dynamicItems);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the reads in the Parcel constructor: static items first, then
    // dynamic.
    dest.writeValue(this.staticItems);
    dest.writeValue(this.dynamicItems);
  }

  public MoreViewState(Parcel in) {
    this.staticItems = (ArrayList<MoreAction>) in.readValue(getClass().getClassLoader());
    this.dynamicItems = (ArrayList<MoreAction>) in.readValue(getClass().getClassLoader());
  }

  public static final Parcelable.Creator<MoreViewState> CREATOR =
      new Parcelable.Creator<MoreViewState>() {
        @Override public MoreViewState createFromParcel(Parcel source) {
          return new MoreViewState(source);
        }

        @Override public MoreViewState[] newArray(int size) {
          return new MoreViewState[size];
        }
      };

  /**
   * Either list may be null if it was never set; the fragment's setters skip null, so only
   * recorded lists are redrawn.
   */
  @Override public void apply(MoreView view, boolean retained) {
    view.setStaticItems(staticItems);
    view.setDynamicItems(dynamicItems);
  }
}
