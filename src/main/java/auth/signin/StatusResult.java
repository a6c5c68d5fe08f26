package auth.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import results.StatusProvider;

public class StatusResult implements StatusProvider {
    @NonNull
    @Override
    public Status getStatus() {
        return null;
    }
}
