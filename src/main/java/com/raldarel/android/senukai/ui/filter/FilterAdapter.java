/*
 * Flattens a list of filters into RecyclerView rows. Each "multiple_select" filter becomes a
 * header row followed by one child row per option with a value, and each valid "range" filter
 * becomes a single range-bar row. The FilterItem list and the filters list are kept in step: set
 * rebuilds the rows, and update merges a changed filter into its header row by name and then
 * inserts, removes or refreshes the child rows beneath it. The view holders change option values
 * and selected ranges directly on the filter objects. Each user edit is reported through
 * FilterActionListener so the owner can react.
 */
package com.raldarel.android.senukai.ui.filter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import android.view.LayoutInflater;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.utils.ColorUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final FilterActionListener listener;
  public final Context context;

  /**
   * filters holds the source objects returned by getFilters. items is the flat row list whose
   * indices are the adapter positions.
   */
  public List<Filter> filters;
  public List<FilterItem> items;

  /**
   * set is called from the constructor, so items is never null once the adapter exists.
   */
  public FilterAdapter(final Context context,
                       @NonNull final List<Filter> filters,
                       final FilterActionListener listener) {
    this.listener = listener;
    this.context = context;

    set(filters);
  }

  @Nullable
  private FilterItem findItem(Filter filter) {
    final int size = items.size();

    FilterItem item;
    for (int i = 0; i < size; i++) {
      item = items.get(i);
      if (item != null && item.containsFilter(filter)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Walks upward from the row above position to the nearest header, and returns -1 when none is
   * found or position is past the end. For rows [H0, C1, C2, H3, C4], position 2 gives 0 and
   * position 4 gives 3.
   */
  private int getParentPosition(final int position) {
    if (position < items.size()) {
      FilterItem item;
      for (int i = position - 1; i >= 0; i--) {
        item = items.get(i);
        if (item.type == 1) {
          return i;
        }
      }
    }
    return -1;
  }

  private void insertChild(int position, Option item) {
    items.add(position, new FilterItem(2, item));
  }

  private ChildViewHolder onCreateChildViewHolder(final ViewGroup viewGroup) {
    return new ChildViewHolder(
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_filter_item_child, viewGroup, false)
    );
  }

  private ParentViewHolder onCreateParentViewHolder(final ViewGroup viewGroup) {
    return new ParentViewHolder(
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_filter_item_parent, viewGroup, false)
    );
  }

  private RangeViewHolder onCreateRangeViewHolder(final ViewGroup viewGroup) {
    return new RangeViewHolder(
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_filter_item_range, viewGroup, false)
    );
  }

  /**
   * Null options and options with a null value get no row, so the child rows beneath a header are
   * the options with a value, in option order.
   */
  private List<FilterItem> parseMultipleSelectFilter(final Filter filter) {
    final List<FilterItem> items = new ArrayList<>();

    items.add(new FilterItem(1, filter));

    final List<Option> options = filter.getOptions();
    if (options != null) {
      final int size = options.size();

      Option option;
      for (int i  = 0; i < size; i ++) {
        option = options.get(i);
        if (option != null && option.getValue() != null) {
          items.add(new FilterItem(2, option));
        }
      }
    }
    return items;
  }

  private List<FilterItem> parseRangeFilter(final Filter filter) {
    final List<FilterItem> items = new ArrayList<>();

    items.add(new FilterItem(3, filter));

    return items;
  }

  private void removeChild(int position) {
    items.remove(position);
  }

  /**
   * Every filter with the same name is replaced, so getFilters reflects the merged object. A
   * nameless or null filter is ignored.
   */
  private void updateFilter(final Filter filter) {
    if (filter != null && filter.getName() != null) {
      final int size = filters.size();

      Filter item;
      for (int i = 0; i < size; i++) {
        item = filters.get(i);
        if (item != null && filter.getName().equals(item.getName())) {
          filters.set(i, filter);
        }
      }
    }
  }

  /**
   * Child rows are diffed against the old filter before the header takes the new one, since the
   * diff needs both option lists.
   */
  private void updateItem(final int position, final Filter filter) {
    final FilterItem item = items.get(position);

    final Filter old = item.getData();

    updateOptions(position, old.getOptions(), filter.getOptions());

    item.setData(filter);
  }

  /**
   * Options are compared pairwise by index, with child rows starting just below the header. Lists
   * of different length, or a null list, leave the children as they are. Each per-option step
   * returns the row where the next option's row belongs. For a header at 4 with old values [null,
   * "x"] and new ["y", "x"], option 0 inserts at 5 and moves on to 6, then option 1 replaces the
   * row at 6 and ends at 7.
   */
  private void updateOptions(final int position,
                             @Nullable final List<Option> leftOptions,
                             @Nullable final List<Option> rightOptions) {
    if (leftOptions != null && rightOptions != null) {
      if (leftOptions.size() != rightOptions.size()) {
        return;
      }
      int newPosition = position + 1;
      final int size = rightOptions.size();

      for (int i = 0; i < size; i ++) {
        newPosition = updateOptions(newPosition, leftOptions.get(i), rightOptions.get(i));
      }
    }
  }

  public List<Filter> getFilters() {
    return filters;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The row type doubles as the view type, so onCreateViewHolder picks the holder from the
   * FilterItem alone.
   */
  @Override
  public int getItemViewType(final int position) {
    return items.get(position).type;
  }

  public void onBindChildViewHolder(final ChildViewHolder viewHolder, final int position) {
    viewHolder.bind(items.get(position));
  }

  public void onBindParentViewHolder(final ParentViewHolder viewHolder, final int position) {
    viewHolder.bind(items.get(position));
  }

  public void onBindRangeViewHolder(final RangeViewHolder viewHolder, final int position) {
    viewHolder.bind(items.get(position));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    switch (getItemViewType(position)) {
      case 3:
        onBindRangeViewHolder((RangeViewHolder) viewHolder, position);
        break;
      case 2:
        onBindChildViewHolder((ChildViewHolder) viewHolder, position);
        break;
      default:
        onBindParentViewHolder((ParentViewHolder) viewHolder, position);
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup,
                                                    final int viewType) {
    // Any type other than 2 or 3 gets a header holder, matching the default branch in
    // onBindViewHolder.
    switch (viewType) {
      case 3:
        return onCreateRangeViewHolder(viewGroup);
      case 2:
        return onCreateChildViewHolder(viewGroup);
      default:
        return onCreateParentViewHolder(viewGroup);
    }
  }

  /**
   * Keeps the caller's list itself rather than a copy, so updateFilter writes into it and
   * getFilters returns it. Filter types other than the two below, and range filters that fail
   * isValidRangeFilter, produce no row.
   */
  public void set(final List<Filter> filters) {
    this.filters = filters;

    final int size = filters.size();
    items = new ArrayList<>();

    Filter filter;
    for (int i = 0; i < size; i++) {
      filter = filters.get(i);
      switch (filter.getType()) {
        case "multiple_select":
          items.addAll(parseMultipleSelectFilter(filter));
          break;
        case "range":
          if (filter.isValidRangeFilter()) {
            items.addAll(parseRangeFilter(filter));
          }
          break;
      }
    }

    notifyDataSetChanged();
  }

  public void update(final List<Filter> filters) {
    for (final Filter filter : filters) {
      update(filter);
    }
  }

  /**
   * Only header rows match, so a range filter, which has no header, is never updated here. The
   * first match ends the search, and a filter with no row is ignored.
   */
  public void update(final Filter filter) {
    final int size = items.size();

    FilterItem filterItem;
    for (int i = 0; i < size; i ++) {
      filterItem = items.get(i);
      if (filterItem != null && filterItem.containsFilter(filter)) {
        updateItem(i, filter);
        updateFilter(filter);
        notifyItemChanged(i);
        return;
      }
    }
  }

  /**
   * A value that appears inserts a child row, a value that goes removes it, and a value that stays,
   * equal or changed, refreshes it.
   */
  private int updateOptions(final int position,
                            @Nullable final Option old,
                            @Nullable final Option current) {
    int newPosition = position;

    // When both values are null, the option had no row and still has none, so nothing moves.
    if (old != null && current != null) {
      if (old.getValue() == null && current.getValue() != null) {
        // add
        insertChild(position, current);
        notifyItemInserted(position);
        newPosition++;
      } else if (old.getValue() != null && current.getValue() == null) {
        // remove
        removeChild(position);
        // A removed row shifts the rows below it up, so newPosition stays put and the next option
        // lands on this same index.
        notifyItemRemoved(position);
      } else if (old.getValue() != null
              && current.getValue() != null) {
        // replace
        removeChild(position);
        // The new Option object is swapped in, so the row holds the one now inside the filter.
        insertChild(position, current);
        notifyItemChanged(position);
        newPosition++;
      }
    }
    return newPosition;
  }

  public class ChildViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView removeButton;

    public ChildViewHolder(final View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
      removeButton = itemView.findViewById(R.id.remove);
    }

    public void bind(final FilterItem item) {
      final Option data = item.getData();
      titleView.setText(data.getKey());

      removeButton.setOnClickListener(view -> onRemoveClicked(item, view));

    }

    /**
     * The row holds its filter's own Option object, so clearing its value also deselects it inside
     * that filter. The parent header is then rebound and reads getSelectedOptionCount again. The
     * parent position is found before the removal, but it lies above, so the removal does not
     * shift it.
     */
    void onRemoveClicked(final FilterItem item, final View view) {
      final int position = getAdapterPosition();

      final Option option = item.getData(Option.class);
      option.setValue(null);

      notifyItemChanged(getParentPosition(position));

      items.remove(position);
      notifyItemRemoved(position);

      listener.onFilterChange(null);
    }
  }

  public class ParentViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView countView;

    public ParentViewHolder(final View itemView) {
      super(itemView);

      titleView = itemView.findViewById(R.id.title);
      countView = itemView.findViewById(R.id.count);
    }

    public void bind(final FilterItem item) {
      final Resources res = itemView.getResources();
      final Filter filter = item.getData();

      titleView.setText(filter.getName());

      final int count = filter.getSelectedOptionCount();
      if (count > 0) {
        countView.setTextColor(
                ColorUtils.getColor(countView.getContext(), R.color.action));
        countView.setText(res.getString(
                R.string.format_text_text,
                res.getString(R.string.filter_selected), String.valueOf(count))
        );
      } else {
        countView.setTextColor(
                ColorUtils.getColor(countView.getContext(), R.color.text_gray_light));
        countView.setText(res.getString(R.string.title_all));
      }

      itemView.setOnClickListener(view -> onParentClicked(item, view));

    }

    void onParentClicked(FilterItem item, View view) {
      if (listener != null) {
        listener.onFilterClick(item.getData());
      }
    }
  }

  public class RangeViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RangeBar seekBar;
    public final TextView rangeView;
    public final TextView rangeMinView;
    public final TextView rangeMaxView;

    public RangeViewHolder(final View itemView) {
      super(itemView);

      titleView = itemView.findViewById(R.id.title);
      rangeView = itemView.findViewById(R.id.range);
      rangeMinView = itemView.findViewById(R.id.range_min);
      rangeMaxView = itemView.findViewById(R.id.range_max);
      seekBar  = itemView.findViewById(R.id.seek_bar);
    }

    public void bind(final FilterItem item) {
      // getData(Class) throws ClassCastException if the row stores a non-Filter, unlike the
      // unchecked getData().
      final Filter filter = item.getData(Filter.class);
      final FilterHelper.Range range = FilterHelper.getRange(filter);

      // The identity formatter shows the thumb values exactly as the bar produces them.
      seekBar.setFormatter(s -> s);

      titleView.setText(filter.getName());

      // Each thumb move rewrites the label and the filter's selected range. The outer bounds stay
      // those of FilterHelper's range, and only the two thumb values change.
      seekBar.setOnRangeBarChangeListener((rangeBar, leftThumbIndex, rightThumbIndex, leftThumbValue, rightThumbValue) -> {
        if (filter.getUnit() == null) {
          rangeView.setText(formatValueRange(leftThumbValue, rightThumbValue, ""));
        } else {
          rangeView.setText(formatValueRange(leftThumbValue, rightThumbValue, filter.getUnit()));
        }
        filter.setSelectedRange(FilterHelper.Range.create(
                range.getMin(),
                range.getMax(),
                Float.valueOf(leftThumbValue),
                Float.valueOf(rightThumbValue)
        ));
      });

      // The bar still gets every event for dragging, but the listener hears only the release, so
      // one drag triggers one update. Returning true keeps the event from going further.
      seekBar.setOnTouchListener((view, motionEvent) -> {
        seekBar.onTouchEvent(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          listener.onFilterChange(null);
        }
        return true;
      });

      safeResetRange();
      seekBar.setTickInterval(range.getInterval());

      // Bounds are floored and ceiled to whole numbers so the bar covers the filter's full range.
      // For example, min 3.7 and max 12.2 give 3 and 13.
      setMinRange(round(range.getMin(), true), filter.getUnit());
      setMaxRange(round(range.getMax(), false), filter.getUnit());

      // place both pins on the adjusted values, rejecting values outside the bar's bounds. The
      // listener assigned above runs once with the placed pins, so the label and the filter's
      // selected range match them before any touch.
      seekBar.setRangePinsByValue(range.getAdjustedFrom(), range.getAdjustedTo());
    }

    /**
     * For example, thumbs "10" and "20" with unit "cm" give "10cm - 20cm".
     */
    private String formatValueRange(final String min, final String max, final String unit) {
      return min
              + unit
              + " - "
              + max
              + unit;
    }

    /**
     * intValue drops the fraction, so 13.0 with unit "cm" is formatted from "13" and "cm". A null
     * unit becomes an empty string.
     */
    private String getFormattedRange(final Float value, final String unit) {
      return context.getResources().getString(R.string.format_text_text,
              String.valueOf(value.intValue()), unit != null ? unit : "");
    }

    private void setMaxRange(final Float value, final String unit) {
      seekBar.setTickEnd(value);
      rangeMaxView.setText(getFormattedRange(value, unit));
    }

    private void setMinRange(final Float value, final String unit) {
      seekBar.setTickStart(value);
      rangeMinView.setText(getFormattedRange(value, unit));
    }

    // wide bounds so the following min, max and interval can be applied in any order
    private void safeResetRange() {
        seekBar.setTickStart(0);
        seekBar.setTickEnd(2.1474837E8F);
        seekBar.setTickInterval(2);
    }

    /**
     * With roundDown true, 3.7 gives 3.0; with roundDown false, it gives 4.0.
     */
    private float round(final Float value, final boolean roundDown) {
      return Double.valueOf(roundDown ? Math.floor(value) : Math.ceil(value)).floatValue();
    }
  }

  /**
   * One adapter row. data holds a Filter for header and range rows, and an Option for
   * selected-option rows.
   */
  public class FilterItem {
    // 1: filter header, 2: selected option, 3: range filter
    public final int type;

    public Object data;

    public FilterItem(final int type, final Object data) {
      this.type = type;
      this.data = data;
    }

    /**
     * Only header rows match, and only by name, so a range row for the same filter never matches.
     */
    public boolean containsFilter(@Nullable final Filter filter) {
      return type == 1
              && filter != null
              && filter.getName() != null
              && containsFilter(filter.getName());
    }

    /**
     * Unchecked cast, so a wrong target type fails at the caller's assignment rather than here.
     */
    public <T> T getData() {
      return (T) data;
    }

    public void setData(Object data) {
      this.data = data;
    }

    public boolean containsFilter(@NonNull final String name) {
      return data instanceof Filter && name.equals(((Filter) getData()).getName());
    }

    public <T> T getData(final Class<T> clazz) {
      return clazz.cast(data);
    }
  }

  /**
   * Both methods are called from this adapter's rows. onFilterChange is called with null after an
   * option row is removed or a range bar is released, and onFilterClick is called with a header's
   * filter.
   */
  public interface FilterActionListener {
    void onFilterChange(final Filter filter);
    void onFilterClick(final Filter filter);
  }
}
