/*
 * Shows a list of FormItem rows in a RecyclerView, each drawn as either a "choose" row with an
 * on/off indicator or a "toggle" row with a checkbox, picked by the item's view type.
 * onCreateViewHolder and onBindViewHolder split on the same test (VIEW_TYPE_TOGGLE versus anything
 * else), so the holder created for a position is the one cast when it is bound. Row clicks go to
 * the FormItemListener given to the constructor, together with the row's current adapter position
 * and item. Callers change the list through add, set, replace and remove, which update the backing
 * list and notify the RecyclerView.
 */
package com.raldarel.android.senukai.base.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class BaseFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These values match the view types set by FormItem's factory methods; any value other than
   * VIEW_TYPE_TOGGLE is drawn as a choose row.
   */
  public static final int VIEW_TYPE_CHOOSE = 1;
  public static final int VIEW_TYPE_TOGGLE = 2;
  private final List<FormItem> items = new ArrayList<>();
  private final FormItemListener listener;

  /**
   * Fails fast with a RuntimeException on null, since both view holders call the listener on every
   * click without a null check.
   */
  public BaseFormAdapter(FormItemListener itemListener) {
    if (itemListener == null) {
      throw new RuntimeException("FormItemListener cannot be null!!!");
    }
    this.listener = itemListener;
  }

  public void add(List<FormItem> items) {
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Nullable
  public FormItem getItem(int position) {
    // Returns null instead of throwing for out-of-range positions, such as -1
    // (RecyclerView.NO_POSITION from getAdapterPosition) or a position past the end; the bind and
    // click paths rely on this null.
    return position >= 0 && position < getItemCount() ? items.get(position) : null;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public int getItemViewType(int position) {
    // Out-of-range positions fall back to the choose type rather than throwing.
    if (position < 0 || position >= getItemCount()) {
      return VIEW_TYPE_CHOOSE;
    }
    return items.get(position).getViewType();
  }

  /**
   * Returns the live backing list, not a copy; the fragment copies it before storing it in the
   * view state.
   */
  public List<FormItem> getItems() {
    return items;
  }

  public boolean isItemActive(int position) {
    FormItem item = getItem(position);
    return item != null && item.isActive();
  }

  public void onBindChooseViewHolder(ChooseViewHolder holder, int position) {
    FormItem item = getItem(position);
    if (item != null) {
      holder.bind(item);
    }
  }

  public void onBindToggleViewHolder(ToggleViewHolder holder, int position) {
    FormItem item = getItem(position);
    if (item != null) {
      holder.bind(item);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Must use the same test as onCreateViewHolder, otherwise the cast to the other holder class
    // would throw a ClassCastException.
    if (getItemViewType(position) != VIEW_TYPE_TOGGLE) {
      onBindChooseViewHolder((ChooseViewHolder) viewHolder, position);
    } else {
      onBindToggleViewHolder((ToggleViewHolder) viewHolder, position);
    }
  }

  public ChooseViewHolder onCreateChooseViewHolder(ViewGroup parent) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_form_choose, parent, false);
    return new ChooseViewHolder(root);
  }

  public ToggleViewHolder onCreateToggleViewHolder(ViewGroup parent) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_form_toggle, parent, false);
    return new ToggleViewHolder(root);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType != VIEW_TYPE_TOGGLE ? onCreateChooseViewHolder(parent)
        : onCreateToggleViewHolder(parent);
  }

  public void remove(int position) {
    // Positions at or past the end are ignored, so nothing is removed and no notification is sent.
    if (items.size() > position) {
      items.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void replace(int position, FormItem item, boolean refresh) {
    // A position past the end appends instead of failing: with 3 items, replace(5, item, true)
    // adds the item at index 3 and notifies an insert at 3. When refresh is false the list changes
    // without any notification.
    if (items.size() > position) {
      items.set(position, item);
      if (refresh) {
        notifyItemChanged(position);
      }
    } else {
      items.add(item);
      if (refresh) {
        notifyItemInserted(items.size() - 1);
      }
    }
  }

  public void set(List<FormItem> list) {
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  public void removeWithIdentifier(@NonNull String identifier) {
    // Walks backwards so removing index i does not shift the indices still to be visited; with
    // identifiers [a, b, a] and "a", index 2 and then index 0 are removed, leaving [b].
    for (int i = getItemCount() - 1; i >= 0 ; i--) {
      FormItem item = getItem(i);
      if (item != null && identifier.equals(item.getIdentifier())) {
        items.remove(i);
      }
    }
  }

  public class ToggleViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final TextView description;
    private final CheckBox toggle;

    public ToggleViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
      description = itemView.findViewById(R.id.info);
      toggle = itemView.findViewById(R.id.toggle);
      // Reports the state the checkbox is about to take (the negation of the current one) before
      // flipping it, so the listener sees the new value while the view still shows the old one.
      itemView.setOnClickListener(v -> {
        FormItem item = getItem(getAdapterPosition());
        if (item != null) {
          listener.onToggleItemSelected(getAdapterPosition(), item, !toggle.isChecked());
        }
        toggle.toggle();
      });
    }

    public void bind(@NonNull FormItem child) {
      title.setText(child.getTitle());
      description.setText(
          CurrencyUtils.formatCurrency(child.getDescription(), 2, true));
      // Expects the item's object to be an OptionalService, as FormItem.optionalService sets it;
      // the checkbox mirrors that service's ordered flag.
      toggle.setChecked(child.getItem(OptionalService.class).isOrdered());
    }
  }

  public class ChooseViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView description;
    private final View activeOn;
    private final View activeOff;

    public ChooseViewHolder(View itemView) {
      super(itemView);

      itemView.setOnClickListener(v -> {
        FormItem item = getItem(getAdapterPosition());
        if (item != null) {
          listener.onChooseItemSelected(getAdapterPosition(), item);
        }
      });

      title = itemView.findViewById(R.id.title);
      description = itemView.findViewById(R.id.info);
      activeOn = itemView.findViewById(R.id.active_on);
      activeOff = itemView.findViewById(R.id.active_off);
    }

    /**
     * Shows exactly one of the two indicators: active_on when active, active_off otherwise.
     */
    private void setActive(boolean active) {
      activeOn.setVisibility(active ? View.VISIBLE : View.GONE);
      activeOff.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public void bind(@NonNull FormItem child) {
      title.setText(child.getTitle());
      description.setText(child.getDescription());
      // An item counts as active when it carries an object, so rows built with a null selection
      // show the inactive indicator.
      setActive(child.isActive());
    }
  }
}
