/*
 * Parcelable creator that passes Parcel reading to GoogleSignInOptions.CREATOR and builds arrays
 * typed as GoogleSignInOptions[], with every slot null.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInOptionsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return GoogleSignInOptions.CREATOR.createFromParcel(parcel);
    }

    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
