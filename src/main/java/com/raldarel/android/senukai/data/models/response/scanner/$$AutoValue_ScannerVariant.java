/*
 * Holds a single long id and defines toString, equals and hashCode on it alone, so two variants
 * with the same id are equal.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

abstract class $$AutoValue_ScannerVariant extends ScannerVariant {

  private final long id;

  public $$AutoValue_ScannerVariant(
      long id) {
    this.id = id;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String toString() {
    return "ScannerVariant{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScannerVariant) {
      ScannerVariant that = (ScannerVariant) o;
      return this.id == that.getId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded into an int by xoring its high and low halves. Id 5 gives 1000003 ^ 5 =
    // 1000006, while id 2^32+1 folds to 0 and gives 1000003.
    h$ ^= (int) ((id >>> 32) ^ id);
    return h$;
  }

}
