/*
 * Backs a single-choice RecyclerView list. It owns the items and one selected position, inflates
 * every row from getViewResourceId, and lets subclasses supply holders through createViewHolder. A
 * row click runs select on its holder, which calls setSelected with dispatchClick true. That
 * redraws the old and new rows and pushes the new position into clickSubject for subscribers of
 * getClickObservable.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class BaseSelectionAdapter<T> extends
    RecyclerView.Adapter<BaseSelectionAdapter<T>.BaseSelectionViewHolder> {

    /**
     * PublishRelay never errors or completes and only reaches current subscribers, so clicks made
     * before a subscription are dropped.
     */
    public final Relay<Integer, Integer> clickSubject;

    public final List<T> items = new ArrayList<>();

    /**
     * -1 means none; isSelected and getItem treat any negative value as no selection.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public BaseSelectionAdapter() {
        clickSubject = PublishRelay.create();
    }

    public Observable<Integer> getClickObservable() {
        return clickSubject;
    }

    public abstract BaseSelectionViewHolder createViewHolder(View itemView);

    @Nullable
    public T getItem(int position) {
        // Out-of-range positions, -1 included, yield null instead of throwing.
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Nullable
    public T getSelected() {
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isSelected() {
        return selectedPosition >= 0;
    }

    public void setItems(List<T> items) {
        // selectedPosition is left as it is, so getSelected afterwards returns whatever item now
        // sits at that index, or null if the new list is shorter.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSelected(int position, boolean dispatchClick) {
        int previousPosition = selectedPosition;
        selectedPosition = position;
        // The old row is redrawn so its check clears; this is skipped when nothing was selected
        // before.
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);

        // Passing false keeps the relay silent, for a selection restored from state rather than
        // clicked.
        if (dispatchClick) {
            clickSubject.call(selectedPosition);
        }
    }

    @Override
    public void onBindViewHolder(BaseSelectionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BaseSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewResourceId(), parent, false);
        return createViewHolder(view);
    }

    public abstract int getViewResourceId();

    public interface ItemSelectionListener {

        void onItemSelected(int position);
    }

    public abstract class BaseSelectionViewHolder extends RecyclerView.ViewHolder {

        public BaseSelectionViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            select();
        }

        public void bind(T item) {
        }

        public void select() {
            setSelected(getAdapterPosition(), true);
        }
    }
}
