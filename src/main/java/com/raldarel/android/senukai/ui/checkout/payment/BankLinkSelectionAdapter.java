/*
 * Shows a title row followed by one radio row per payment method and keeps a single selection. Row
 * 0 is the header and item rows sit one position later, so adapter position p maps to items index
 * p - 1. selectedPosition stores that items index, or -1 for none. Clicking a row moves the
 * selection, rebinds the previously selected row so its radio clears, and calls the listener,
 * which can then read the choice through getSeleceted.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.Collections;
import java.util.List;

public class BankLinkSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final OnItemSelectListener listener;
  public final String title;
  /**
   * Starts empty so counting and binding work before setItems; getItemCount is then 1, the header
   * only.
   */
  public List<PaymentMethod> items = Collections.emptyList();
  /**
   * Holds an index into items, not an adapter position.
   */
  public int selectedPosition = -1;

  public BankLinkSelectionAdapter(String title, OnItemSelectListener listener) {
    this.listener = listener;
    this.title = title;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) return onCreateHeaderViewHolder(parent);
    else return onCreateSingleSelectViewHolder(parent);
  }

  @Override
  public int getItemViewType(int position) {
    // getHeaderCount() - 1 is 0, so only the first position is the header.
    if (position == getHeaderCount() - 1) return TYPE_HEADER;
    else return TYPE_SINGLE_SELECT;
  }

  @Override
  public int getItemCount() {
    return items.size() + getHeaderCount();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Item positions are shifted past the header; for example, adapter position 3 binds
    // items.get(2).
    if (getItemViewType(position) == TYPE_HEADER) onBindHeaderViewHolder((HeaderViewHolder) holder, position);
    else onBindSingleSelectViewHolder((SingleSelectViewHolder) holder, position - getHeaderCount());
  }

  @Nullable
  public PaymentMethod getSeleceted() {
    // Also returns null when the list shrank below a stored index.
    if (selectedPosition < 0 || selectedPosition >= items.size()) return null;
    else return items.get(selectedPosition);
  }

  public void setItems(List<PaymentMethod> items, long selectedId) {
    // A null list is ignored and the previous items stay.
    if (items == null) return;
    this.items = items;
    // The first item whose id equals selectedId wins; if none matches, selectedPosition keeps its
    // earlier value.
    for (int i = 0, size = items.size(); i < size; i++) {
      if (items.get(i).getId() == selectedId) {
        selectedPosition = i;
        break;
      }
    }
    notifyDataSetChanged();
  }

  private HeaderViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_title, parent, false));
  }

  private SingleSelectViewHolder onCreateSingleSelectViewHolder(@NonNull ViewGroup parent) {
    return new SingleSelectViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.li_bank_link_selection, parent, false));
  }

  public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
    holder.bind(title);
  }

  public void onBindSingleSelectViewHolder(SingleSelectViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  private int getHeaderCount() {
    return 1;
  }


  public interface SelectionViewHolder {

    boolean isSelected();

    void setSelected(boolean isSelected);

    void toggleSelection();
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title);
    }

    public void bind(String title) {
      titleView.setText(title);
    }
  }

  public class SingleSelectViewHolder extends RecyclerView.ViewHolder implements SelectionViewHolder {

    public final ImageView imageView;
    public final RadioButton radioButton;

    public SingleSelectViewHolder(View view) {
      super(view);
      imageView = view.findViewById(R.id.image);
      radioButton = view.findViewById(R.id.radio_button);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) { onViewClicked(v); }
      });
    }

    public void bind(PaymentMethod data) {
      Utils.loadImage(imageView.getContext(), data.getImageUrl(), imageView);
      // Radio state is recomputed on every bind, because a recycled row still shows the checked
      // state of the row it last displayed.
      setSelected(getAdapterPosition() - getHeaderCount() == selectedPosition);
    }

    @Override
    public boolean isSelected() {
      return radioButton.isChecked();
    }

    @Override
    public void setSelected(boolean isSelected) {
      radioButton.setChecked(isSelected);
    }

    @Override
    public void toggleSelection() {
      // With no previous selection oldSelectedPosition is -1, so the refresh below targets
      // position 0, the header. Otherwise, for example with old index 2, row 3 is rebound and bind
      // clears its radio.
      final int oldSelectedPosition = selectedPosition;
      selectedPosition = getAdapterPosition() - getHeaderCount();
      notifyItemChanged(getHeaderCount() + oldSelectedPosition);
      // The clicked row is checked directly rather than rebound.
      radioButton.setChecked(true);
      if (listener != null) listener.onItemSelected();
    }

    void onViewClicked(View view) {
      toggleSelection();
    }
  }


  /**
   * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
   */
  private static final int TYPE_HEADER = 1;
  private static final int TYPE_SINGLE_SELECT = 2;

  public interface OnItemSelectListener {

    void onItemSelected();
  }
}
