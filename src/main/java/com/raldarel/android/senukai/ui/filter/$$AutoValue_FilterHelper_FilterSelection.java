/*
 * Stores a filter selection's type, key list and position list, and rejects null for any of them
 * at construction. equals compares against any FilterSelection through its getters, and hashCode
 * mixes the same three fields, so instances with equal contents match in sets and maps. The lists
 * are stored as given, so changing them later also changes equality and the hash.
 */
package com.raldarel.android.senukai.ui.filter;

import java.util.List;

abstract class $$AutoValue_FilterHelper_FilterSelection extends FilterHelper.FilterSelection {
  public final List<String> keys;

  public final List<Integer> positions;

  public final String type;

  public $$AutoValue_FilterHelper_FilterSelection(
      String type,
      List<String> keys,
      List<Integer> positions) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (keys == null) {
      throw new NullPointerException("Null keys");
    }
    this.keys = keys;
    if (positions == null) {
      throw new NullPointerException("Null positions");
    }
    this.positions = positions;
  }

  @Override
  public List<String> getKeys() {
    return keys;
  }

  @Override
  public List<Integer> getPositions() {
    return positions;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "FilterSelection{"
         + "type=" + type + ", "
         + "keys=" + keys + ", "
         + "positions=" + positions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterHelper.FilterSelection) {
      FilterHelper.FilterSelection that = (FilterHelper.FilterSelection) o;
      return (this.type.equals(that.getType()))
           && (this.keys.equals(that.getKeys()))
           && (this.positions.equals(that.getPositions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in only after the running value is multiplied by 1000003. This makes the
    // result depend on field order, so swapping two equal-typed values usually changes the hash.
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= keys.hashCode();
    h$ *= 1000003;
    h$ ^= positions.hashCode();
    return h$;
  }

}
