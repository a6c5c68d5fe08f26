/*
 * Both methods pass the package name to Phenotype.getContentProviderUri, so for the same input
 * they return equal URIs.
 */
package app.data;

import android.net.Uri;

import com.google.android.gms.phenotype.Phenotype;

/** The phenotype content URI of a configuration package. */
public final class UriFactory {
  private UriFactory() {}

  public static Uri fromPackage(String packageName) {
    return Phenotype.getContentProviderUri(packageName);
  }

  public static Uri forAuthority(String packageName) {
    return Phenotype.getContentProviderUri(packageName);
  }
}
