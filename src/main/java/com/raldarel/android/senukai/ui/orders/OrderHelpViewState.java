/*
 * Mosby view state for the help panel that stores nothing. Every save, parcel and apply call is
 * empty, so the panel comes back collapsed as init leaves it rather than in its previous open
 * state.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OrderHelpViewState
  implements RestorableParcelableViewState<OrderHelpView>
{
  /**
   * Each parcel read yields a new empty state; there is nothing to read back.
   */
  public static final Parcelable.Creator<OrderHelpViewState> CREATOR = new Parcelable.Creator<OrderHelpViewState>()
  {
    @Override
    public OrderHelpViewState createFromParcel(Parcel source) {
      return new OrderHelpViewState(source);
    }
    
    @Override
    public OrderHelpViewState[] newArray(int size)
    {
      return new OrderHelpViewState[size];
    }
  };
  
  public OrderHelpViewState() {}
  
  public OrderHelpViewState(Parcel in) {}
  
  @Override
  public void apply(OrderHelpView view, boolean retained) {}
  
  @Override
  public int describeContents()
  {
    // 0 means there are no file descriptors in the parcel.
    return 0;
  }
  
  @Override
  public RestorableViewState<OrderHelpView> restoreInstanceState(Bundle bundle)
  {
    return null;
  }
  


  @Override
  public void saveInstanceState(@NonNull Bundle bundle) {}
  


  @Override
  public void writeToParcel(Parcel in, int flags) {}
}
