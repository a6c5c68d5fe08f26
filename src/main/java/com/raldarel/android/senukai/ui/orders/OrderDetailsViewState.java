/*
 * Mosby view state for the order details screen that holds no data of its own. Saving and
 * parcelling write nothing, reading a parcel restores nothing, and apply leaves the view
 * unchanged, so the screen's content comes from the presenter's load.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OrderDetailsViewState
  implements RestorableParcelableViewState<OrderDetailsView>
{
  /**
   * The creator builds a new empty state for each parcel read, since there are no fields to read
   * back.
   */
  public static final Parcelable.Creator<OrderDetailsViewState> CREATOR = new Parcelable.Creator<OrderDetailsViewState>()
  {
    @Override
    public OrderDetailsViewState createFromParcel(Parcel source) {
      return new OrderDetailsViewState(source);
    }
    
    @Override
    public OrderDetailsViewState[] newArray(int size)
    {
      return new OrderDetailsViewState[size];
    }
  };
  
  public OrderDetailsViewState() {}
  
  public OrderDetailsViewState(Parcel in) {}
  
  @Override
  public void apply(OrderDetailsView view, boolean retained) {}
  
  @Override
  public int describeContents()
  {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
  
  @Override
  public RestorableViewState<OrderDetailsView> restoreInstanceState(Bundle bundle)
  {
    return null;
  }
  

  @Override
  public void saveInstanceState(@NonNull Bundle bundle) {}
  

  @Override
  public void writeToParcel(Parcel in, int flags) {}
}
