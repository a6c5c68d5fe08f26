/*
 * Base value holder for City: stores the id and the nullable name, and bases equality and hashing
 * on both, so cities with the same id and name act as one key in sets and maps.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import androidx.annotation.Nullable;

abstract class $$AutoValue_City extends City {

  private final long id;
  private final String name;

  public $$AutoValue_City(
      long id,
      @Nullable String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof City) {
      City that = (City) o;
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits: id 0x100000002 gives 0x100000003 after the XOR, and the
    // int cast keeps 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

}
