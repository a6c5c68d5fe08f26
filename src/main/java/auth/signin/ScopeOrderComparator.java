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
        // Orders scopes by the c field of each Scope, the same as ScopeComparator.
        return ( ( Scope ) first ).c.compareTo( ( ( Scope ) second ).c );
    }
}
