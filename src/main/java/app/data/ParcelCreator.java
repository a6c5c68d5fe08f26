/*
 * Rebuilds a zzy from a Parcel in SafeParcelable layout and creates typed arrays of zzy for the
 * Parcelable machinery. createFromParcel reads the object header to learn where the object ends.
 * It then reads field headers up to that position, routing each by field id 1 to 8 into two longs,
 * a boolean, four strings and a bundle. Absent fields keep 0, false or null, and unknown ids are
 * skipped, so parcels with extra fields still parse.
 */
package app.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzy;

public final class ParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long firstLong = 0;
    long secondLong = 0;
    boolean flag = false;
    String firstString = null;
    String secondString = null;
    String thirdString = null;
    Bundle bundle = null;
    String fourthString = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of each header are the field id that selects the branch.
      switch (0xffff & header) {
        case 1:
          firstLong = SafeParcelReader.readLong(parcel, header);
          break;
        case 2:
          secondLong = SafeParcelReader.readLong(parcel, header);
          break;
        case 3:
          flag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          firstString = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          secondString = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          thirdString = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 8:
          fourthString = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading stopped anywhere other than the end position taken from the object header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments are passed in field-id order, 1 through 8.
    return new zzy(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzy[size];
  }
}
