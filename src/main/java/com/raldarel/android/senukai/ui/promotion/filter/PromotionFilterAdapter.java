/*
 * Holds the filters shown and, separately, the ids of the selected ones. Because selection is kept
 * by id, setItems leaves the selection as it was, and getSelectedFilters ignores ids with no shown
 * filter. Each bind reads the selection to set the row's selected state and colour, and a tap
 * flips the id's membership and rebinds only that row.
 */
package com.raldarel.android.senukai.ui.promotion.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.databinding.LiSelectableTextAndImageBinding;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of promotion filters; tapping a filter selects or unselects it.
 */
public class PromotionFilterAdapter extends RecyclerView.Adapter<PromotionFilterAdapter.ViewHolder> {

  public final List<PromotionFilter> items = new ArrayList<>();
  /**
   * Holds ids rather than filters, so a selection survives replacing the items; it may hold ids
   * that no shown filter has.
   */
  public final List<Long> selectedFilterIds = new ArrayList<>();

  /**
   * Copies the given list, so later changes to the caller's list do not reach the adapter; null
   * means no items.
   */
  public void setItems(List<PromotionFilter> filters) {
    items.clear();
    if (filters != null) {
      items.addAll(filters);
    }
    notifyDataSetChanged();
  }

  /**
   * Null clears the selection; the whole grid is rebound to show the new state.
   */
  public void setSelectedFilterIds(List<Long> filterIds) {
    selectedFilterIds.clear();
    if (filterIds != null) {
      selectedFilterIds.addAll(filterIds);
    }
    notifyDataSetChanged();
  }

  /**
   * The selected filters in list order.
   */
  public ArrayList<PromotionFilter> getSelectedFilters() {
    // Walks the items, not the ids, so results follow list order and unknown ids drop out.
    // Example: items A(1), B(2), C(3) with selected ids [3, 1] give [A, C].
    ArrayList<PromotionFilter> selected = new ArrayList<>();
    for (PromotionFilter filter : items) {
      if (selectedFilterIds.contains(filter.getId())) {
        selected.add(filter);
      }
    }
    return selected;
  }

  public void onFilterClick(int position, View view) {
    // Boxed as a Long so that remove(Object) is called, not remove(int index).
    Long id = items.get(position).getId();
    // remove returns false when the id was not selected, and then the id is added, so each tap
    // toggles. Example: selected [5]; tapping id 5 leaves [], and tapping it again gives [5].
    if (!selectedFilterIds.remove(id)) {
      selectedFilterIds.add(id);
    }
    // Only the tapped row is rebound, which updates its colour and selected state.
    notifyItemChanged(position);
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LiSelectableTextAndImageBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(items.get(position), position);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public final LiSelectableTextAndImageBinding binding;

    public ViewHolder(LiSelectableTextAndImageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(PromotionFilter filter, int position) {
      // Worked out on every bind so a recycled holder never keeps a previous row's state.
      boolean selected = selectedFilterIds.contains(filter.getId());
      binding.setTitle(filter.getTitle());
      // Applies the title binding immediately, so the row has its text before it is laid out.
      binding.executePendingBindings();
      itemView.setSelected(selected);
      itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
          selected ? R.color.home_filter_selected : R.color.home_filter_unselected));
      // Replaces any earlier listener, so a recycled holder reacts for the row it now shows.
      itemView.setOnClickListener(view -> onFilterClick(position, view));
    }
  }
}
