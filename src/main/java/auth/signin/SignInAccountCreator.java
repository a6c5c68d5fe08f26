/*
 * Parcelable creator that passes Parcel reading to GoogleSignInAccount.CREATOR and builds arrays
 * typed as GoogleSignInAccount[], with every slot null.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
    }

    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
