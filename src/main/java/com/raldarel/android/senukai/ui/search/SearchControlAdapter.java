/*
 * Shows search controls followed by search history entries in one RecyclerView list, each part
 * optionally capped by a limit. Item count, view type and binding all share the controlCount
 * field: positions below it are controls, and the rest map to the history list after subtracting
 * it. Each history entry becomes a category row or a suggestion row depending on its type. Row
 * taps go through the view holders to onItemClick, which picks the matching
 * SearchControlItemClickListener callback by holder class, while a suggestion row's commit icon
 * reports its query through onSearchQueryCommit.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class SearchControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CONTROL = 1;
    private static final int TYPE_HISTORY_CATEGORY = 2;
    private static final int TYPE_HISTORY_SUGGESTION = 3;

    public final SearchControlItemClickListener listener;

    /**
     * A negative limit shows every item of that list; a limit of zero or more caps the shown
     * count, as computed in getControlItemCount and getHistoryItemCount.
     */
    public int controlLimit = -1;
    public int historyLimit = -1;
    public List<SearchControl> controls = new ArrayList<>();
    public List<SearchHistory> histories = new ArrayList<>();
    /**
     * Number of control rows currently shown, refreshed only by getItemCount; getItemViewType,
     * binding and getHistory all read it, so after setItems or setLimit the adapter has to be
     * recounted before positions resolve to the new lists.
     */
    public int controlCount;

    public SearchControlAdapter(SearchControlItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Recomputed on each count query so that later position lookups use the capped control
        // count, not controls.size().
        controlCount = getControlItemCount();
        return controlCount + getHistoryItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 5 controls capped to 3 and 4 histories, positions 0 to 2 are controls and
        // positions 3 to 6 look up histories 0 to 3.
        return controlCount > 0 && position < controlCount
                ? TYPE_CONTROL
                : getHistoryViewType(position);
    }

    // A TYPE_CATEGORY history is shown as a category row, a TYPE_TEXT one as a suggestion row
    private int getHistoryViewType(int position) {
        // The type is an Integer unboxed for the switch, so a history with a null type throws
        // NullPointerException instead of reaching the default branch.
        int historyType = getHistoryType(position);
        switch (historyType) {
            case SearchHistory.TYPE_CATEGORY:
                return TYPE_HISTORY_CATEGORY;
            case SearchHistory.TYPE_TEXT:
                return TYPE_HISTORY_SUGGESTION;
            default:
                // Any other history type cannot be shown and fails here.
                throw new IllegalStateException();
        }
    }

    /**
     * Type 2 selects the history limit and type 1 the control limit, the same codes setItems and
     * setLimit use; any other type gives 0.
     */
    public int getLimit(int type) {
        switch (type) {
            case 2:
                return getHistoryLimit();
            case 1:
                return getControlLimit();
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTROL:
                return onCreateControlViewHolder(parent);
            case TYPE_HISTORY_CATEGORY:
                return onCreateHistoryCategoryViewHolder(parent);
            case TYPE_HISTORY_SUGGESTION:
                return onCreateHistorySuggestionViewHolder(parent);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Control rows bind with the raw adapter position because controls come first; history
        // rows get position minus controlCount, which is an index straight into histories.
        switch (getItemViewType(position)) {
            case TYPE_CONTROL:
                onBindControlHolder((ControlViewHolder) holder, position);
                break;
            case TYPE_HISTORY_CATEGORY:
                onBindHistoryCategoryHolder((HistoryCategoryViewHolder) holder,
                        position - controlCount);
                break;
            case TYPE_HISTORY_SUGGESTION:
                onBindHistorySuggestionHolder((HistorySuggestionViewHolder) holder,
                        position - controlCount);
        }
    }

    /**
     * Receives the adapter position from the holder: getControl uses it unchanged, getHistory
     * subtracts controlCount itself, and the listener always gets the adapter position. Nothing
     * happens when no listener was given.
     */
    public void onItemClick(ClickableViewHolder holder, int position) {
        if (listener == null) {
            return;
        }
        if (holder instanceof SearchControlAdapter.ControlViewHolder) {
            listener.onControlClick((SearchControlAdapter.ControlViewHolder) holder,
                    getControl(position), position);
        }
        if (holder instanceof SearchControlAdapter.HistorySuggestionViewHolder) {
            listener.onHistorySuggestionClick(
                    (SearchControlAdapter.HistorySuggestionViewHolder) holder,
                    getHistory(position), position);
        }
        if (holder instanceof SearchControlAdapter.HistoryCategoryViewHolder) {
            listener.onHistoryCategoryClick(
                    (SearchControlAdapter.HistoryCategoryViewHolder) holder,
                    getHistory(position), position);
        }
    }

    /**
     * The raw List is not type-checked here: type 1 items are stored as SearchControl and type 2
     * as SearchHistory, so a mismatch only fails when a row is read. Other types are ignored, and
     * the list is kept by reference.
     */
    public void setItems(List items, int type) {
        switch (type) {
            case 2:
                setHistory(items);
                break;
            case 1:
                setControl(items);
        }
    }

    /**
     * Same type codes as setItems; the new limit takes effect on the next getItemCount.
     */
    public void setLimit(int limit, int type) {
        switch (type) {
            case 2:
                setHistoryLimit(limit);
                break;
            case 1:
                setControlLimit(limit);
        }
    }

    private ControlViewHolder onCreateControlViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_control, parent, false);
        return new ControlViewHolder(view);
    }

    private HistoryCategoryViewHolder onCreateHistoryCategoryViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_search_history_category, parent, false);
        return new HistoryCategoryViewHolder(view);
    }

    private HistorySuggestionViewHolder onCreateHistorySuggestionViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_search_history_suggestion, parent, false);
        return new HistorySuggestionViewHolder(view);
    }

    private SearchControl getControl(int position) {
        return controls.get(position);
    }

    // Takes an adapter position, not an index into the history list
    private SearchHistory getHistory(int position) {
        return histories.get(position - controlCount);
    }

    @Nullable
    private Integer getHistoryType(int position) {
        return histories.get(position - controlCount).getType();
    }

    private int getHistoryLimit() {
        return historyLimit;
    }

    private int getControlLimit() {
        return controlLimit;
    }

    private int getControlItemCount() {
        int itemShowLimit = getControlLimit();
        int itemCount = controls.size();
        // Example: limit 3 with 5 items gives 3, limit 8 with 5 items gives 5, limit -1 gives 5,
        // and limit 0 gives 0.
        return itemShowLimit >= 0 && itemShowLimit < itemCount
                ? itemShowLimit : itemCount;
    }

    private int getHistoryItemCount() {
        int itemShowLimit = getHistoryLimit();
        int itemCount = histories.size();
        return itemShowLimit >= 0 && itemShowLimit < itemCount
                ? itemShowLimit : itemCount;
    }

    private void onBindControlHolder(ControlViewHolder viewHolder, int position) {
        viewHolder.bind(getControl(position));
    }

    /**
     * Here position is already a history index, unlike getHistory, which takes an adapter
     * position.
     */
    private void onBindHistoryCategoryHolder(HistoryCategoryViewHolder viewHolder, int position) {
        viewHolder.bind(histories.get(position));
    }

    private void onBindHistorySuggestionHolder(HistorySuggestionViewHolder viewHolder, int position) {
        viewHolder.bind(histories.get(position));
    }

    private void setControl(List<SearchControl> items) {
        this.controls = items;
    }

    private void setHistory(List<SearchHistory> items) {
        this.histories = items;
    }

    private void setControlLimit(int controlLimit) {
        this.controlLimit = controlLimit;
    }

    private void setHistoryLimit(int historyLimit) {
        this.historyLimit = historyLimit;
    }

    public interface SearchControlItemClickListener {

        void onControlClick(ControlViewHolder viewHolder, SearchControl control, int position);

        void onHistoryCategoryClick(HistoryCategoryViewHolder viewHolder, SearchHistory history, int position);

        void onHistorySuggestionClick(HistorySuggestionViewHolder viewHolder, SearchHistory history, int position);

        /**
         * Not called from onItemClick; the suggestion row's commit icon is what triggers it.
         */
        void onSearchQueryCommit(String query);
    }

    public class ControlViewHolder extends ClickableViewHolder {

        public TextView nameText;
        public ImageView iconView;

        public ControlViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.li_control_name_tv);
            iconView = itemView.findViewById(R.id.li_control_icon_iv);
            // A tap anywhere on the row goes back into the adapter's onItemClick with the holder's
            // current adapter position.
            itemView.setOnClickListener(this::onRowClick);
        }

        public void bind(@Nullable SearchControl control) {
            // A null control leaves whatever the recycled row showed before.
            if (control == null) return;
            nameText.setText(control.getTitle());
            iconView.setImageResource(control.getImageResource());
        }

        void onRowClick(View view) {
            onItemClick(this, getAdapterPosition());
        }
    }

    public class HistorySuggestionViewHolder extends ClickableViewHolder {

        public TextView queryText;
        public ImageView commitIcon;

        public HistorySuggestionViewHolder(View itemView) {
            super(itemView);
            queryText = itemView.findViewById(R.id.li_history_query_tv);
            ImageView icon = itemView.findViewById(R.id.li_history_icon_iv);
            commitIcon = itemView.findViewById(R.id.li_history_commit_iv);
            itemView.setOnClickListener(this::onRowClick);
        }

        /**
         * The history is captured when bind sets the icon listener, so the reported query is the
         * one from the row's latest binding.
         */
        void onCommitClick(SearchHistory history, View view) {
            if (listener != null) {
                listener.onSearchQueryCommit(history.getQuery());
            }
        }

        void onRowClick(View view) {
            onItemClick(this, getAdapterPosition());
        }

        public void bind(@Nullable SearchHistory history) {
            if (history == null) return;
            queryText.setText(history.getQuery());
            // The commit listener is replaced on every bind so a recycled row commits its new
            // query rather than its old one; a null history returns early and leaves the previous
            // listener set.
            commitIcon.setOnClickListener(view -> onCommitClick(history, view));
        }
    }

    public class HistoryCategoryViewHolder extends ClickableViewHolder {

        public TextView queryText;
        public TextView infoText;

        public HistoryCategoryViewHolder(View itemView) {
            super(itemView);
            queryText = itemView.findViewById(R.id.li_history_query_tv);
            infoText = itemView.findViewById(R.id.li_history_info_tv);
            ImageView icon = itemView.findViewById(R.id.li_history_icon_iv);
            itemView.setOnClickListener(this::onRowClick);
        }

        void onRowClick(View view) {
            onItemClick(this, getAdapterPosition());
        }

        public void bind(@Nullable SearchHistory history) {
            if (history == null) return;
            queryText.setText(history.getQuery());
            infoText.setText(history.getQueryInfo());
        }
    }
}
