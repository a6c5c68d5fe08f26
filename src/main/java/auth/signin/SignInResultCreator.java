/*
 * Parcelable creator that passes Parcel reading to SignInAccount.CREATOR and builds arrays typed
 * as SignInAccount[], with every slot null.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return SignInAccount.CREATOR.createFromParcel(parcel);
    }

    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
