package auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class SignInOptionsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList<Scope> scopes = null;
        // Fields missing from the parcel keep these defaults: 0, false or null.
        int field1 = 0;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        ArrayList extensions = null;
        Account account = null;
        String field7 = null;
        String field8 = null;
        String field10 = null;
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
                case 10: {
                    field10 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 9: {
                    extensions = ParcelReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    continue;
                }
                case 8: {
                    field8 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 3: {
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case 2: {
                    scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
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
        // The extension list passes through GoogleSignInOptions.J1 first. The other values go in
        // field id order.
        return (Object)new GoogleSignInOptions(field1, (ArrayList)scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.J1((ArrayList)extensions), field10);
    }

    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
