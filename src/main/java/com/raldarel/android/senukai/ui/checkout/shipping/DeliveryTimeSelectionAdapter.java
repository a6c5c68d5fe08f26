/*
 * Shows delivery times as a single-choice list with one header row on top: position 0 is the
 * header, and every later position maps to items[position - 1]. selectedPosition is the shared
 * selection state and holds an index into items, not an adapter position. setItems seeds it from
 * an id, a row tap moves it in SingleSelectViewHolder.toggleSelection, and getSeleceted reads it
 * back. After each tap the listener is told, and the caller then asks getSeleceted for the chosen
 * time.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;

import ee.krauta.android.app.R;

import java.util.Collections;
import java.util.List;

public class DeliveryTimeSelectionAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final OnItemSelectListener listener;
  public final String header;

  /**
   * Starts empty, so getItemCount is 1 (the header only) until setItems runs.
   */
  public List<DeliveryTime> items = Collections.emptyList();
  /**
   * NO_POSITION (-1) means nothing is chosen; any other value is an index into items.
   */
  public int selectedPosition = RecyclerView.NO_POSITION;

  public DeliveryTimeSelectionAdapter(String header, OnItemSelectListener listener) {
    this.listener = listener;
    this.header = header;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == VIEW_TYPE_HEADER
        ? onCreateHeaderViewHolder(parent)
        : onCreateSingleSelectViewHolder(parent);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == VIEW_TYPE_HEADER) {
      onBindHeaderViewHolder((HeaderViewHolder) holder, position);
    } else {
      // Subtracting the header gives an items index, e.g. with items A, B, C adapter position 2
      // binds B at index 1.
      onBindSingleSelectViewHolder((SingleSelectViewHolder) holder, position - getHeaderCount());
    }
  }

  @Override public int getItemCount() {
    return items.size() + getHeaderCount();
  }

  @Override public int getItemViewType(int position) {
    // Only position 0 is a header, which matches the fixed count of one from getHeaderCount.
    return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_SINGLE_SELECT;
  }

  @Nullable
  public DeliveryTime getSeleceted() {
    // Covers NO_POSITION and the case where a list was set that is shorter than the stored index.
    if (selectedPosition < 0 || selectedPosition >= items.size()) {
      return null;
    }
    return items.get(selectedPosition);
  }

  public void setItems(List<DeliveryTime> times, long selectedId) {
    // A null list is ignored: items, selection and display stay as they were.
    if (times == null) {
      return;
    }

    items = times;

    int size = items.size();
    // The first item whose id matches wins; if none matches, selectedPosition keeps its previous
    // value.
    for (int i = 0; i < size; i++) {
      if (items.get(i).getId() == selectedId) {
        selectedPosition = i;
        break;
      }
    }

    notifyDataSetChanged();
  }

  private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
        R.layout.li_filter_title, parent, false));
  }

  private int getHeaderCount() {
    return 1;
  }

  private SingleSelectViewHolder onCreateSingleSelectViewHolder(ViewGroup parent) {
    return new SingleSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(
        R.layout.li_delivery_time_selection, parent, false));
  }

  public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
    holder.bind(header);
  }

  public void onBindSingleSelectViewHolder(SingleSelectViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  private static final int VIEW_TYPE_HEADER = 1;
  private static final int VIEW_TYPE_SINGLE_SELECT = 2;

  public interface OnItemSelectListener {
    void onItemSelected();
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
    }

    public void bind(String header) {
      title.setText(header);
    }
  }

  public interface SelectionViewHolder {

    boolean isSelected();

    void setSelected(boolean selected);

    void toggleSelection();
  }

  public class SingleSelectViewHolder extends RecyclerView.ViewHolder
      implements SelectionViewHolder {

    public final TextView title;
    public final RadioButton radioButton;

    public SingleSelectViewHolder(View view) {
      super(view);
      title = view.findViewById(R.id.title);
      radioButton = view.findViewById(R.id.radio_button);
      view.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
      toggleSelection();
    }

    public void bind(DeliveryTime deliveryTime) {
      title.setText(deliveryTime.getInterval());
      // The check is recomputed from selectedPosition on every bind, so a recycled holder never
      // keeps the radio state of the row it showed before.
      setSelected(getAdapterPosition() - getHeaderCount() == selectedPosition);
    }

    @Override public boolean isSelected() {
      return radioButton.isChecked();
    }

    @Override public void setSelected(boolean checked) {
      radioButton.setChecked(checked);
    }

    @Override public void toggleSelection() {
      int previousSelection = selectedPosition;

      selectedPosition = getAdapterPosition() - getHeaderCount();

      // Rebinds the previously chosen row so it unchecks, e.g. moving from index 0 to index 2
      // refreshes adapter position 1; with nothing chosen before, -1 + 1 rebinds the header at
      // position 0.
      notifyItemChanged(getHeaderCount() + previousSelection);

      // The tapped row is checked directly rather than through a rebind.
      radioButton.setChecked(true);

      // The listener may be null; the fragment passes itself and then reads getSeleceted.
      if (listener != null) {
        listener.onItemSelected();
      }
    }
  }
}
