/*
 * Base value holder for Filter: keeps name, type, unit, options and parameter, rejects null for
 * every field except unit, and bases toString, equality and hashing on all five fields, so equal
 * filters compare and hash alike.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_Filter extends Filter {

  private final String name;
  private final String type;
  private final String unit;
  private final List<Option> options;
  private final List<String> parameter;

  public $$AutoValue_Filter(
      String name,
      String type,
      @Nullable String unit,
      List<Option> options,
      List<String> parameter) {
    // Each required field is checked in turn, so the first null among name, type, options and
    // parameter sets the message; for example, "Null type" when name is set but type is missing.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.unit = unit;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
    if (parameter == null) {
      throw new NullPointerException("Null parameter");
    }
    this.parameter = parameter;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getType() {
    return type;
  }

  @Nullable
  @Override
  public String getUnit() {
    return unit;
  }

  @Override
  public List<Option> getOptions() {
    return options;
  }

  @Override
  public List<String> getParameter() {
    return parameter;
  }

  @Override
  public String toString() {
    return "Filter{"
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "unit=" + unit + ", "
        + "options=" + options + ", "
        + "parameter=" + parameter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Filter) {
      Filter that = (Filter) o;
      // Lists are compared with List.equals, so options and parameters must match element by
      // element in the same order.
      return this.name.equals(that.getName())
          && this.type.equals(that.getType())
          && (this.unit == null ? that.getUnit() == null : this.unit.equals(that.getUnit()))
          && this.options.equals(that.getOptions())
          && this.parameter.equals(that.getParameter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, so field order matters and a null
    // unit contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= options.hashCode();
    h$ *= 1000003;
    h$ ^= parameter.hashCode();
    return h$;
  }

}
