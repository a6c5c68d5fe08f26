/*
 * Lists languages in a RecyclerView, one row per Language showing its name, and reports a tapped
 * row through an optional listener. updateData swaps in a copy of the list and redraws every row;
 * the fragment sets the listener once when it configures the list.
 */
package com.raldarel.android.senukai.ui.language;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.data.models.other.Language;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageAdapter
        extends RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder> {

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(Language language);
    }

    public OnLanguageSelectedListener onLanguageSelectedListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView languageText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            languageText = itemView.findViewById(R.id.language_text_view);
        }
    }

    /**
     * Starts empty, so getItemCount is zero before the first updateData.
     */
    public ArrayList<Language> languages = new ArrayList<>();

    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        onLanguageSelectedListener = listener;
    }

    public void updateData(@NonNull final List<Language> languages, String languageCode) {
        // Copying means later changes to the caller's list don't reach the adapter until the next
        // updateData.
        this.languages = new ArrayList<>(languages);
        for (int i = 0; i < languages.size(); i++) {
            if (languageCode.equals(languages.get(i).getCode())) {
                break;
            }
        }
        // Rebinds every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Language language = languages.get(position);
        holder.languageText.setText(language.getName());
        // The lambda captures this row's Language, so a recycled holder gets a new listener on
        // each bind and a click reports the item it currently shows.
        holder.itemView.setOnClickListener(view -> handleItemClick(language, view));
    }

    public void handleItemClick(Language language, View view) {
        // Clicks made before a listener is set are ignored.
        if (onLanguageSelectedListener != null) {
            onLanguageSelectedListener.onLanguageSelected(language);
        }
    }
}
