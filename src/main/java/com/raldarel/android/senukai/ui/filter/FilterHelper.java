/*
 * Moves filter selections between Filter and Option data and the forms the filter screen uses:
 * getOptions gathers selected values per parameter, getRange builds a Range from a range filter,
 * and setSelectedRange writes a Range back into the first and last options. Range derives
 * whole-step bar bounds from floor and ceil of its limits, and setSelectedRange uses the same
 * floor and ceil to tell an unselected bound.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helpers for filter options. An option's name is the request parameter it fills and its value the
 * selected value (null when not selected). A range filter holds the lower bound in its first option
 * and the upper bound in its last; their bases are the limits of the range.
 */
public final class FilterHelper {

  private FilterHelper() {
  }

  /**
   * The selected values of all options, grouped by parameter name in the order they appear.
   */
  @NonNull
  public static Map<String, List<String>> getOptions(List<Filter> filters) {
    Map<String, List<String>> options = new ArrayMap<>();
    if (filters == null) {
      return options;
    }
    for (Filter filter : filters) {
      if (filter == null || filter.getOptions() == null) {
        continue;
      }
      for (Option option : filter.getOptions()) {
        if (option == null || option.getName() == null || option.getValue() == null) {
          continue;
        }
        // Values sharing a name end up in one list in encounter order, even across filters:
        // (brand,a), (price,10), (brand,b) gives brand to [a, b] and price to [10].
        List<String> values = options.get(option.getName());
        if (values == null) {
          values = new ArrayList<>();
          options.put(option.getName(), values);
        }
        values.add(option.getValue());
      }
    }
    return options;
  }

  /**
   * Limits from the option bases; the selection from the first and last option values, or the
   * limits where nothing is selected.
   */
  @NonNull
  public static Range getRange(Filter filter) {
    // Start from the extreme floats so any parsed base replaces them; Float.MIN_VALUE is the
    // smallest positive float, hence -Float.MAX_VALUE.
    float min = Float.MAX_VALUE;
    float max = -Float.MAX_VALUE;
    // Expects filter and its option list to be non-null; null options and unparseable bases are
    // skipped.
    List<Option> options = filter.getOptions();
    for (Option option : options) {
      Float base = option != null ? parse(option.getBase()) : null;
      if (base != null) {
        min = Math.min(min, base);
        max = Math.max(max, base);
      }
    }
    // Still crossed only when no base parsed, and then both limits become 0.
    if (min > max) {
      min = 0;
      max = 0;
    }
    Float from = options.isEmpty() || options.get(0) == null ? null : parse(options.get(0).getValue());
    Option last = options.isEmpty() ? null : options.get(options.size() - 1);
    Float to = last == null ? null : parse(last.getValue());
    // Example: bases 10 and 250.5, first value "20", last value null gives min 10, max 250.5, from
    // 20, to 250.5.
    return Range.create(min, max, from != null ? from : min, to != null ? to : max);
  }

  /**
   * Stores the selected bounds in the first and last option. A bound that equals its limit is not
   * a selection and is stored as null.
   */
  public static void setSelectedRange(List<Option> options, Range range) {
    if (options == null || options.isEmpty() || range == null) {
      return;
    }
    Option first = options.get(0);
    Option last = options.get(options.size() - 1);
    if (first != null) {
      // Floor and ceil match clamp in Range, so a bar thumb at its end clears the bound: with min
      // 10.4, from 10 stores null, from 12 stores "12".
      first.setValue(range.getFrom() <= (float) Math.floor(range.getMin()) ? null : format(range.getFrom()));
    }
    if (last != null) {
      // With a single option, first and last are the same object, so this upper bound overwrites
      // the lower one just set.
      last.setValue(range.getTo() >= (float) Math.ceil(range.getMax()) ? null : format(range.getTo()));
    }
  }

  private static Float parse(String value) {
    if (value == null) {
      return null;
    }
    try {
      // Bad numbers yield null rather than an exception, so callers treat them as absent.
      return Float.valueOf(value);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static String format(float value) {
    // Whole values drop the fraction: 20f gives "20", 20.5f gives "20.5".
    return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
  }

  /**
   * A numeric range: its limits (min, max) and the selected part (from, to).
   */
  @AutoValue
  public abstract static class Range implements Parcelable {

    public static Range create(float min, float max, float from, float to) {
      return new AutoValue_FilterHelper_Range(min, max, from, to);
    }

    public static TypeAdapter<Range> typeAdapter(Gson gson) {
      return new $AutoValue_FilterHelper_Range.GsonTypeAdapter(gson);
    }

    public abstract float getMin();

    public abstract float getMax();

    public abstract float getFrom();

    public abstract float getTo();

    /**
     * The step between two positions of a range bar over this range.
     */
    public float getInterval() {
      return 1f;
    }

    /**
     * The selected lower bound on the bar: a whole step within floor(min)..ceil(max).
     */
    public float getAdjustedFrom() {
      return clamp((float) Math.floor(getFrom()));
    }

    /**
     * The selected upper bound on the bar: a whole step within floor(min)..ceil(max), not below the
     * lower bound.
     */
    public float getAdjustedTo() {
      // With min 10.4, max 250.5, from 12.7, to 13.2: limits 10 and 251, from 12, to 14; if to
      // were below from, such as from 20 and to 15, the result is 20.
      return Math.max(getAdjustedFrom(), clamp((float) Math.ceil(getTo())));
    }

    private float clamp(float value) {
      float low = (float) Math.floor(getMin());
      float high = (float) Math.ceil(getMax());
      // Values outside the widened limits are pinned to them, so from 5 with min 10.4 becomes 10.
      return Math.max(low, Math.min(high, value));
    }
  }

  /**
   * Which options of a filter of the given type are selected: their keys and positions.
   */
  @AutoValue
  public abstract static class FilterSelection implements Parcelable {

    public static TypeAdapter<FilterSelection> typeAdapter(Gson gson) {
      return new $AutoValue_FilterHelper_FilterSelection.GsonTypeAdapter(gson);
    }

    public abstract String getType();

    public abstract List<String> getKeys();

    public abstract List<Integer> getPositions();
  }
}
