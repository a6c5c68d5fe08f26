/*
 * Describes one product filter decoded from JSON through the Gson adapter: a name, a type, an
 * optional unit, its options and its parameter strings. Selection state lives in the options, so
 * clear, the selected-option count and setSelectedRange all work through getOptions. For filters
 * of type range, isValidRangeFilter decides whether the options form a usable range by flooring
 * each option's base to an int.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.ui.filter.FilterHelper;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

@AutoValue
public abstract class Filter implements Parcelable {
  public static TypeAdapter<Filter> typeAdapter(Gson gson) {
    return new $AutoValue_Filter.GsonTypeAdapter(gson);
  }

  public abstract String getName();

  public abstract String getType();

  @Nullable
  public abstract String getUnit();

  public abstract List<Option> getOptions();

  public abstract List<String> getParameter();

  public void clear() {
    ListStream.from(getOptions()).forEach(Option::clear);
  }

  public int getSelectedOptionCount() {
    return ListStream.from(getOptions())
        .filter(Filter::hasSelectedValue)
        .count();
  }

  public boolean isValidRangeFilter() {
    // Filters of any other type always pass. A range filter needs at least one option whose base
    // floors to a nonzero int and at least two distinct floored bases.
    return !Filters.FILTER_RANGE.equals(getType())
        || (isFilterValueValid() && isFilterRangeValid());
  }

  public void setSelectedRange(FilterHelper.Range range) {
    if (Filters.FILTER_RANGE.equals(getType())) {
      FilterHelper.setSelectedRange(getOptions(), range);
    }
  }

  private boolean isFilterRangeValid() {
    Set<Integer> rangeVariants = new HashSet<>();
    for (Option option : getOptions()) {
      if (option == null) {
        continue;
      }

      try {
        // Bases 1.2 and 1.9 both floor to 1 and give a single variant, so that range is invalid;
        // bases 0 and 10 give two variants.
        rangeVariants.add(Double.valueOf(Math.floor(Double.valueOf(option.getBase()))).intValue());
      } catch (Exception e) {
        // A base that cannot be converted is logged and ignored instead of failing the whole
        // check.
        Timber.d(e, e.getMessage());
      }
    }

    return rangeVariants.size() > 1;
  }

  private boolean isFilterValueValid() {
    for (Option option : getOptions()) {
      if (option == null) {
        continue;
      }

      try {
        // A base of 0.5 floors to 0 and does not count here.
        if (Double.valueOf(Math.floor(Double.valueOf(option.getBase()))).intValue() != 0) {
          return true;
        }
      } catch (Exception e) {
        Timber.d(e, e.getMessage());
      }
    }

    return false;
  }

  private static Boolean hasSelectedValue(Option option) {
    return option != null && option.getValue() != null;
  }
}
