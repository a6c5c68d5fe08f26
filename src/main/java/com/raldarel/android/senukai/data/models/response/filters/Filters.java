/*
 * Wraps the list of Filter objects from a filter response and classifies them by type string.
 * Range and multiple_select filters can be cleared, only multiple_select filters are mutable, and
 * the first sort filter drives sorting. The query methods filter getFilters again on each call and
 * store no result. clear and update change state in place: clear goes through each clearable
 * Filter's options, and update replaces entries in the list that getFilters returns.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.ui.filter.FilterHelper;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Filters implements Parcelable {
  public static final String FILTER_RANGE = "range";
  public static final String FILTER_MULTIPLE_SELECT = "multiple_select";
  public static final String FILTER_SORT = "sort";

  public static TypeAdapter<Filters> typeAdapter(Gson gson) {
    return new $AutoValue_Filters.GsonTypeAdapter(gson);
  }

  public static Filters create(@NonNull List<Filter> filters) {
    return new AutoValue_Filters(filters);
  }

  public static Filters empty() {
    return Filters.create(Collections.emptyList());
  }

  public abstract List<Filter> getFilters();

  public Map<String, List<String>> getOptions() {
    return FilterHelper.getOptions(getFilters());
  }

  public boolean isFilterable() {
    return getClearableFilters().size() > 0;
  }

  public boolean isSortable() {
    return getSortFilter() != null;
  }

  public boolean isSorted() {
    return true;
  }

  public boolean isFiltered() {
    // True when any option of a clearable filter has a non-null value. Range filters whose options
    // do not form a valid range are left out, so their values never mark the set as filtered.
    return ListStream.from(getClearableFilters())
        .flatMap(Filters::collectOptions)
        .filter(Filters::hasOptionValue)
        .count() > 0;
  }

  @Nullable
  public Filter getSortFilter() {
    return ListStream.from(getFilters())
        .findFirst(Filters::isSortFilter);
  }

  @NonNull
  public List<Filter> getClearableFilters() {
    return ListStream.from(getFilters())
        .filter(Filters::isClearableFilter)
        .collect();
  }

  @NonNull
  public List<Filter> getMutateFilters() {
    return ListStream.from(getFilters())
        .filter(Filters::isMutableFilter)
        .collect();
  }

  public void clear() {
    ListStream.from(getClearableFilters())
        .forEach(Filter::clear);
  }

  public void update(Filter updatedFilter) {
    // A null filter, or one without a name, is ignored because matching is done by name.
    if (updatedFilter == null || updatedFilter.getName() == null) {
      return;
    }

    List<Filter> filters = getFilters();

    int count = filters.size();
    // Every entry with the same name is replaced, not just the first, and null entries are
    // skipped. This requires the list from getFilters to support set.
    for (int i = 0; i < count; i++) {
      Filter filter = filters.get(i);

      if (filter == null) {
        continue;
      }

      if (updatedFilter.getName().equals(filter.getName())) {
        filters.set(i, updatedFilter);
      }
    }
  }

  private static Boolean isClearableFilter(Filter filter) {
    switch (filter.getType()) {
      case FILTER_RANGE:
        // A range filter is clearable only when its options form a valid range, so such degenerate
        // ranges are left out of isFilterable and clear.
        return filter.isValidRangeFilter();
      case FILTER_MULTIPLE_SELECT:
        return true;
      // Sort filters and any unknown type are never clearable.
      default:
        return false;
    }
  }

  private static List<Option> collectOptions(Filter filter) {
    return ListStream.from(filter.getOptions()).collect();
  }

  private static Boolean isMutableFilter(Filter filter) {
    switch (filter.getType()) {
      case FILTER_MULTIPLE_SELECT:
        return true;
      default:
        return false;
    }
  }

  private static Boolean isSortFilter(Filter filter) {
    return FILTER_SORT.equals(filter.getType());
  }

  private static Boolean hasOptionValue(Option option) {
    return option.getValue() != null;
  }
}
