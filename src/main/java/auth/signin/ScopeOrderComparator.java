package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Compares the scopes by their scope value.
 */
public final class ScopeOrderComparator implements Comparator
{

    @Override
    public final int compare( Object first, Object second )
    {
        // Orders scopes by the scope URI of each Scope, the same as ScopeComparator.
        return ( ( Scope ) first ).getScopeUri().compareTo( ( ( Scope ) second ).getScopeUri() );
    }
}
