/*
 * Orders Scope objects by the string order of their scope URIs; the constructor is private, so
 * callers share INSTANCE.
 */
package auth.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Compares the scopes by their scope value.
 */
public final class ScopeComparator implements Comparator
{
    public static final Comparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare( Object first, Object second )
    {
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Both arguments must be Scope or a ClassCastException is thrown; String.compareTo is
        // case-sensitive, so "Z" sorts before "a".
        return ( ( Scope ) first ).getScopeUri().compareTo( ( ( Scope ) second ).getScopeUri() );
    }

    private ScopeComparator()
    {
    }
}
