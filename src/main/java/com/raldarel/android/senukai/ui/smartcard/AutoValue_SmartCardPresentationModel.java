/*
 * Makes the model Parcelable so it can travel in Android bundles. writeToParcel writes the card,
 * then loading and error as ints, and CREATOR reads them back in that same order; the two must
 * stay in step.
 */
package com.raldarel.android.senukai.ui.smartcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;

final class AutoValue_SmartCardPresentationModel extends $AutoValue_SmartCardPresentationModel
{

	public static final Parcelable.Creator<AutoValue_SmartCardPresentationModel> CREATOR
			= new Parcelable.Creator<AutoValue_SmartCardPresentationModel>()
	{

		@Override
		public AutoValue_SmartCardPresentationModel createFromParcel(Parcel in)
		{
			// The card is read with this class's loader so that its Parcelable class can be found.
			// Each boolean reads as true only when its int equals 1.
			return new AutoValue_SmartCardPresentationModel(
					(com.raldarel.android.senukai.data.models.response.smartcard.SmartCard) in.readParcelable(SmartCardPresentationModel.class.getClassLoader()),
					in.readInt() == 1,
					in.readInt() == 1
			);
		}

		@Override
		public AutoValue_SmartCardPresentationModel[] newArray(int size)
		{
			return new AutoValue_SmartCardPresentationModel[size];
		}
	};

	public AutoValue_SmartCardPresentationModel(SmartCard smartCard, boolean loading, boolean error)
	{
		super(smartCard, loading, error);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(getSmartCard(), flags);
		dest.writeInt(isLoading() ? 1 : 0);
		dest.writeInt(isError() ? 1 : 0);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
