package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import parcel.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // A missing string field defaults to the empty string here, unlike the null defaults in
        // the other creators.
        String field4 = "";
        String field8 = field4;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only ids 4, 7 and 8 are read. Every other id is skipped.
            switch (0xFFFF & header) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 7: {
                    final Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
                    googleSignInAccount = ParcelReader.readParcelable(parcel, header, creator);
                    continue;
                }
                case 4: {
                    field4 = ParcelReader.readString(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If id 7 is absent, the account argument stays null.
        return (Object)new SignInAccount(field4, googleSignInAccount, field8);
    }

    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
