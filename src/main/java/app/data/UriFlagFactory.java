/*
 * Creates typed flags bound to one Uri, each a UriBackedFlag that holds this factory, the flag
 * name and its boxed default.
 */
package app.data;

import android.net.Uri;

public final class UriFlagFactory {
    public final Uri uri;

    public UriFlagFactory(Uri uri) {
        this.uri = uri;
    }

    public final PhenotypeFlag<Long> getLongFlag(String flagName, long defaultValue) {
        return new UriBackedFlag(this, flagName, Long.valueOf(defaultValue));
      }

      public final PhenotypeFlag<Boolean> getBooleanFlag(String flagName, boolean defaultValue) {
        // Because UriBackedFlag is returned as PhenotypeFlag<Long> above without a cast, reaching
        // PhenotypeFlag<Boolean> takes an unchecked cast through the raw type.
        return (PhenotypeFlag<Boolean>) (PhenotypeFlag) new UriBackedFlag(this, flagName, Boolean.valueOf(defaultValue));
      }
}
