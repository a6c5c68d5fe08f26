package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

/**
 * Holds no state. Nothing is written to or read from the parcel, apply does nothing, and
 * restoreInstanceState returns null.
 */
public class OrderDetailsViewState
  implements RestorableParcelableViewState<OrderDetailsView>
{
  public static final Parcelable.Creator<OrderDetailsViewState> CREATOR = new Parcelable.Creator<OrderDetailsViewState>()
  {
    @Override
    public OrderDetailsViewState createFromParcel(Parcel paramAnonymousParcel) {
      return new OrderDetailsViewState(paramAnonymousParcel);
    }
    
    @Override
    public OrderDetailsViewState[] newArray(int paramAnonymousInt)
    {
      return new OrderDetailsViewState[paramAnonymousInt];
    }
  };
  
  public OrderDetailsViewState() {}
  
  /**
   * Reads nothing, matching writeToParcel. Any added field must be written and read in the same
   * order.
   */
  public OrderDetailsViewState(Parcel paramParcel) {}
  
  @Override
  public void apply(OrderDetailsView paramOrderDetailsView, boolean paramBoolean) {}
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public RestorableViewState<OrderDetailsView> restoreInstanceState(Bundle paramBundle)
  {
    return null;
  }
  

  @Override
  public void saveInstanceState(@NonNull Bundle paramBundle) {}
  

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt) {}
}
