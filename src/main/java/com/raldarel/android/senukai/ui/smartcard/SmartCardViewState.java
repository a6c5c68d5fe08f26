/*
 * Keeps the smart card model across configuration changes, either in a Bundle under KEY_STATE or
 * by parcelling itself, and reapplies it to the view through apply.
 */
package com.raldarel.android.senukai.ui.smartcard;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import javax.inject.Inject;

public class SmartCardViewState
    implements RestorableParcelableViewState<SmartCardView> {

  private static final String KEY_STATE = "key.smart.card.state";
  public SmartCardPresentationModel smartCardModel;

  @Inject
  public SmartCardViewState() {
  }

  /**
   * Creates an empty model on first read, so this getter does not return null even before anything
   * was set or restored.
   */
  public SmartCardPresentationModel getSmartCardModel() {
    if (smartCardModel == null) {
      smartCardModel = SmartCardPresentationModel.empty();
    }
    return smartCardModel;
  }

  @Override
  public RestorableViewState<SmartCardView> restoreInstanceState(Bundle bundle) {
    // Returning null signals that nothing was restored; otherwise the parcelled model, possibly
    // null, replaces the current one.
    if (bundle == null) {
      return null;
    }
    smartCardModel = bundle.getParcelable(KEY_STATE);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle bundle) {
    bundle.putParcelable(KEY_STATE, smartCardModel);
  }

  public void setSmartCardModel(SmartCardPresentationModel smartCardModel) {
    this.smartCardModel = smartCardModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.smartCardModel, flags);
  }

  /**
   * Reads back the single parcelable written by writeToParcel, using this class's loader so the
   * model class can be found.
   */
  public SmartCardViewState(Parcel in) {
    this.smartCardModel = in.readParcelable(getClass().getClassLoader());
  }

  @Override
  public void apply(SmartCardView view, boolean retained) {
    // Passes the raw field rather than getSmartCardModel, so no empty model is created here.
    view.setSmartCardModel(smartCardModel);
  }

  public static final Creator<SmartCardViewState> CREATOR =
		  new Creator<SmartCardViewState>() {
    @Override
    public SmartCardViewState createFromParcel(Parcel source) {
      return new SmartCardViewState(source);
    }

    @Override
    public SmartCardViewState[] newArray(int size) {
      return new SmartCardViewState[size];
    }
  };


}
