/*
 * Immutable model wrapping a required, non-null list of addresses, built directly or through a
 * builder. A null list is rejected with NullPointerException in both the constructor and the
 * builder setter. build throws IllegalStateException if the setter was never called.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.List;

abstract class $$AutoValue_AddressesPresentationModel extends AddressesPresentationModel {

  private final List<Address> addresses;

  public $$AutoValue_AddressesPresentationModel(
      List<Address> addresses) {
    if (addresses == null) {
      throw new NullPointerException("Null addresses");
    }
    // The list is stored as given, not copied, so later changes made through the caller's
    // reference alter what this model returns, compares and hashes.
    this.addresses = addresses;
  }

  @Override
  public List<Address> getAddresses() {
    return addresses;
  }

  @Override
  public String toString() {
    return "AddressesPresentationModel{"
        + "addresses=" + addresses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressesPresentationModel) {
      AddressesPresentationModel that = (AddressesPresentationModel) o;
      // List equality compares elements in order, so the same addresses in a different order are
      // not equal.
      return this.addresses.equals(that.getAddresses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= addresses.hashCode();
    return h$;
  }

  public static class Builder extends AddressesPresentationModel.Builder {
    private List<Address> addresses;
    Builder() {
    }
    @Override
    public AddressesPresentationModel.Builder addresses(List<Address> addresses) {
      // Rejecting null here reports the problem where the null is passed rather than later in
      // build.
      if (addresses == null) {
        throw new NullPointerException("Null addresses");
      }
      this.addresses = addresses;
      return this;
    }
    @Override
    public AddressesPresentationModel build() {
      String missing = "";
      if (this.addresses == null) {
        missing += " addresses";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AddressesPresentationModel(
          this.addresses);
    }
  }

}
