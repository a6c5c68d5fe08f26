/*
 * Builds a row of segmented choices. setItems inflates one text view per item, the selection
 * setters restyle every child so the chosen one gets a selected background and white text, and a
 * click selects a view and then notifies the listeners. Views are added in list order, so child
 * index and item index match, and selectedPosition is an index into both. setItems on its own
 * rebuilds the views but does not restyle them; the two-argument form also reapplies a selection.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectorLayout extends LinearLayout {

    /**
     * Never null, because setItems replaces null with an empty list.
     */
    public List<SelectorItem> items = Collections.emptyList();
    /**
     * -1 means nothing is selected. Any position out of range leaves every child unselected, and
     * getSelected then returns null.
     */
    public int selectedPosition = -1;
    /**
     * Null entries may be added; notification skips them.
     */
    public final List<OnSelectorItemChangeListener> changeListeners = new ArrayList<>();

    public SelectorLayout(Context context) {
        super(context);
        init();
    }

    public SelectorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View createView(SelectorItem item) {
        TextView view = (TextView) LayoutInflater
                .from(getContext())
                .inflate(R.layout.layout_time_frame_item, this, false);
        view.setText(item.getText());
        // The click hands over its view, and the view's position among the children is looked up
        // when the click happens.
        view.setOnClickListener(v -> selectItemView(item, v));
        return view;
    }

    /**
     * Linear scan that returns the first matching id. If nothing matches it returns -1, which
     * clears the selection through setSelectedPosition.
     */
    private int getPositionById(long id) {
        int itemsCount = items.size();
        for (int position = 0; position < itemsCount; position++) {
            if (items.get(position).getId() == id) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Chooses the corner shape by position. With 3 items, position 0 gets the left shape, 2 gets
     * the right and 1 gets the middle. A single item gets the shape rounded on both sides.
     */
    private Drawable getSelectedBackground(int position, int itemsCount) {
        if (itemsCount > 1) {
            if (position == 0) {
                return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_left);
            } else if (position == itemsCount - 1) {
                return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_right);
            } else {
                return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_middle);
            }
        } else {
            return ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_selected_both);
        }
    }

    private int getViewPosition(View view) {
        return this.indexOfChild(view);
    }

    private void init() {
        ResourceUtils.setBackground(this, R.drawable.bg_radio_horizontal);
        setDividerDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.bg_radio_horizontal_split));
        // Dividers go only between children, not before the first or after the last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * The selection is stored and styled before listeners are called, so getSelected inside a
     * listener returns the clicked item. Listeners are called even when the item was already
     * selected.
     */
    public void selectItemView(SelectorItem item, View view) {
        setSelectedPosition(getViewPosition(view));
        onSelectorItemChange(item);
    }

    private void onSelectorItemChange(SelectorItem item) {
        ListStream.from(changeListeners)
                .filter(listener -> listener != null)
                .forEach(listener -> listener.onSelectorItemChange(item));
    }

    private synchronized void refreshItems() {
        removeAllViews();
        for (SelectorItem item : items) {
            addView(createView(item));
        }
    }

    private synchronized void refreshSelection() {
        // Loops over the child count, which matches items.size() after refreshItems. Each child is
        // cast to TextView.
        int itemsCount = getChildCount();
        for (int position = 0; position < itemsCount; position++) {
            TextView view = (TextView) getChildAt(position);
            toggleViewSelection(view, position == selectedPosition, position, itemsCount);
        }
    }

    private void toggleViewSelection(TextView view, boolean isSelected, int position, int itemsCount) {
        if (isSelected) {
            ResourceUtils.setBackground(view, getSelectedBackground(position, itemsCount));
            view.setTextColor(ColorUtils.getColor(getContext(), R.color.text_white));
        } else {
            ResourceUtils.setBackground(view, null);
            view.setTextColor(ColorUtils.getColor(getContext(), R.color.accent));
        }
    }

    public void addChangeListener(OnSelectorItemChangeListener listener) {
        changeListeners.add(listener);
    }

    @Nullable
    public SelectorItem getSelected() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return null;
    }

    public void removeAllChangeListeners() {
        changeListeners.clear();
    }

    public void removeChangeListener(OnSelectorItemChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void setItems(List<SelectorItem> items, int selectedPosition) {
        setItems(items);
        setSelectedPosition(selectedPosition);
    }

    public void setSelected(long id) {
        setSelectedPosition(getPositionById(id));
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        refreshSelection();
    }

    public void setItems(List<SelectorItem> items) {
        // Keeps the caller's list reference. Later changes to that list do not reach the views
        // until setItems is called again.
        this.items = items == null ? Collections.emptyList() : items;
        refreshItems();
    }

    public interface OnSelectorItemChangeListener {
        void onSelectorItemChange(SelectorItem item);
    }
}
