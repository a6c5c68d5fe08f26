package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's data. Fields are read until that
        // position.
        int end = ParcelReader.readHeader(parcel);
        ArrayList<Scope> scopes = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri uri = null;
        String field7 = null;
        String field9 = null;
        String field11 = null;
        String field12 = null;
        // Fields missing from the parcel keep these defaults: null, 0 or 0L.
        long field8 = 0L;
        int field1 = 0;
        // Fields may arrive in any order. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the full header goes to each
            // reader.
            switch (0xFFFF & header) {
                default: {
                    // Unknown ids are skipped, so data with extra fields still parses.
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                case 12: {
                    field12 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 10: {
                    scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 9: {
                    field9 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    final Parcelable.Creator<Uri> creator = Uri.CREATOR;
                    uri = ParcelReader.readParcelable(parcel, header, creator);
                    continue;
                }
                case 5: {
                    field5 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 1: {
                    field1 = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Checks that the read position matches the end of this object's data.
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order, except that the scope list (id 10) sits between ids
        // 9 and 11.
        return (Object)new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, (ArrayList)scopes, field11, field12);
    }

    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
