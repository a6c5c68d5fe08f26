/*
 * Result implementation whose getStatus returns null rather than a Status.
 */
package auth.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class StatusResult implements Result {
    @NonNull
    @Override
    public Status getStatus() {
        return null;
    }
}
