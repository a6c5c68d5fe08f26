/*
 * Lists cities for selection and narrows them by a text query. items keeps the full list; setItems
 * replaces it, and setQuery hands only the matching cities to the base adapter. Tapping a row
 * reports its City to the ItemSelectionListener.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import ee.krauta.android.app.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class CityListSelectionAdapter
    extends BaseRecyclerArrayAdapter<City, CityListSelectionAdapter.CityViewHolder> {

    /**
     * Full unfiltered list; the base adapter receives only the filtered subset built from it.
     */
    public final List<City> items = new ArrayList<>();

    public final ItemSelectionListener listener;

    public String query;

    public CityListSelectionAdapter(Context context, ItemSelectionListener listener) {
        super(context);

        this.listener = listener;
    }


    public Boolean isQueryMatch(CharSequence query, City item) {
        // An empty query matches every city, null ones included; otherwise a null city or name
        // never matches. The name is compared with the query field, which setQuery assigns before
        // filtering, so the parameter and the field hold the same text.
        return TextUtils.isEmpty(query) || item != null && compareCityName(
            item.getName(),
            this.query
        );
    }

    /**
     * The name and the query both have their diacritics stripped and are lowercased before
     * matching. For example, "Šiauliai" becomes "siauliai" and matches "siau" and "Siau".
     */
    private static boolean compareCityName(String name, String query) {
        if (name == null || query == null) {
            return false;
        }

        name = Normalizer.normalize(name, Normalizer.Form.NFD)
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        query = Normalizer.normalize(query, Normalizer.Form.NFD)
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();

        // A substring match, so "ai" also matches "Šiauliai".
        return name.contains(query);
    }

    @Override
    public void setItems(List<City> items) {
        // A null list keeps the previous cities. Either way the current query is applied again, so
        // the shown list matches it.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }

        setQuery(query);
    }

    public void setQuery(CharSequence query) {
        // Empty text is stored as null, so re-filtering from setItems treats it as no query.
        this.query = TextUtils.isEmpty(query) ? null : String.valueOf(query);

        super.setItems(ListStream
            .from(items)
            .filter(item -> isQueryMatch(query, item))
            .collect()
        );
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(inflater.inflate(R.layout.li_city, parent, false));
    }

    public interface ItemSelectionListener {

        void onItemSelected(City item);

    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public CityViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
        }

        private void select(City item) {
            // With no listener, taps are ignored.
            if (CityListSelectionAdapter.this.listener != null) {
                CityListSelectionAdapter.this.listener.onItemSelected(item);
            }
        }

        public void bind(City item) {
            if (item != null) {
                titleView.setText(item.getName());

                // Each bind sets a new listener, so a recycled holder reports the city it
                // currently shows.
                itemView.setOnClickListener(v -> select(item));
            }
        }

    }

}
