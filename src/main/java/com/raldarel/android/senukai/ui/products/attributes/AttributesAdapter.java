/*
 * Binds a list of product attributes to RecyclerView rows, each row showing an attribute's name
 * and value in two text views. The adapter owns one list: set replaces its contents and then
 * forces a full refresh, and getItemCount, onBindViewHolder and getAttribute all read that same
 * list by position.
 */
package com.raldarel.android.senukai.ui.products.attributes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for product attributes list items
 */
public class AttributesAdapter extends RecyclerView.Adapter<AttributesAdapter.ViewHolder> {

    /**
     * The list is final and created once; set clears and refills it in place instead of swapping
     * the reference.
     */
    public final List<Attribute> attributes;

    AttributesAdapter() {
        this.attributes = new ArrayList<>();
    }

    public Attribute getAttribute(int position) {
        return attributes.get(position);
    }

    /**
     * Set new attributes list.
     *
     * @param attributes new model list
     */
    public void set(@Nullable List<Attribute> attributes) {
        // A null argument is treated as an empty list, so set(null) removes all rows.
        final List<Attribute> models =
                attributes == null
                        ? Collections.emptyList()
                        : attributes;
        this.attributes.clear();
        this.attributes.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Attribute attribute = attributes.get(position);
        // A null entry still takes up a position and counts in getItemCount; its row is simply not
        // bound.
        if (attribute != null) {
            holder.bind(attribute);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_item_attribute, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * View holder for product attributes list item view
     */
    public static class ViewHolder extends ClickableViewHolder {

        public TextView paramNameView;
        public TextView paramValueView;

        public ViewHolder(View itemView) {
            super(itemView);

            paramNameView = itemView.findViewById(R.id.item_param_name_tv);
            paramValueView = itemView.findViewById(R.id.item_param_value_tv);
        }

        public void bind(Attribute attribute) {
            paramNameView.setText(attribute.getAttribute());
            paramValueView.setText(attribute.getValue());
        }
    }
}
