/*
 * Adapts a list of City objects to a spinner, showing each city's name both in the closed spinner
 * and in its drop-down, each with its own row layout. It also finds the position of a city by id.
 * Recycled views passed back in are refilled rather than inflated again.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

import ee.krauta.android.app.R;

public class CitySelectAdapter extends ArrayAdapter<City> {
    public final LayoutInflater inflater;

    public CitySelectAdapter(Context context) {
        // Passes 0 as the layout resource because both view methods inflate their own layouts.
        super(context, 0);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(getItem(position).getName());
        return convertView;
    }

    /**
     * Scans in order for the first city whose id matches. With no match, or an empty list, it
     * returns 0, so callers get the first row rather than an error.
     */
    public int getItemPosition(long id) {
        int count = getCount();
        for (int i = 0; i < count; i++){
            if (getItem(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(getItem(position).getName());
        return convertView;
    }
}
