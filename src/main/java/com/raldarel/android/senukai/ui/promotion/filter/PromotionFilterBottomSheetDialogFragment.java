/*
 * A bottom sheet shows promotion filters in a two-column grid and reports the user's selection
 * only when it differs from the ids the sheet was opened with. Callers should build it with
 * createDialog, which fills the filter list, starting ids and listener before the framework calls
 * onCreateDialog. onCreateDialog inflates the layout, builds the adapter and wires the buttons,
 * and onStart then expands and locks the sheet. Apply reports a changed selection and dismisses,
 * Clear resets the adapter's selection without reporting, and Back dismisses without reporting.
 */
package com.raldarel.android.senukai.ui.promotion.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.databinding.DialogPromotionFilterBinding;
import com.raldarel.android.senukai.utils.ViewUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class PromotionFilterBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Receives the adapter's selected filters, and only when they differ from the starting ids.
     */
    public interface OnApplyFiltersListener {

        void onApplyFilters(List<PromotionFilter> filters);
    }

    public List<PromotionFilter> filters = new ArrayList<>();
    public OnApplyFiltersListener applyFiltersListener;

    public DialogPromotionFilterBinding binding;
    public PromotionFilterAdapter filterAdapter;
    public List<Long> selectedFilterIds = new ArrayList<>();

    /**
     * Set in onCreateDialog and used in onStart, which relies on the dialog having been created
     * first.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    public PromotionFilterBottomSheetDialogFragment() {
    }

    /**
     * An unchanged selection still closes the sheet, but the listener is not called.
     */
    private void applyFilters() {
        if (haveFiltersChanged() && applyFiltersListener != null) {
            applyFiltersListener.onApplyFilters(filterAdapter.getSelectedFilters());
        }
        dismiss();
    }

    public static PromotionFilterBottomSheetDialogFragment createDialog(List<PromotionFilter> filters,
            List<Long> selectedFilterIds, OnApplyFiltersListener applyFiltersListener) {
        PromotionFilterBottomSheetDialogFragment dialog = new PromotionFilterBottomSheetDialogFragment();
        // Null inputs become empty lists, so initAdapter and haveFiltersChanged can call size and
        // contains without null checks.
        dialog.filters = filters != null ? filters : new ArrayList<>();
        dialog.selectedFilterIds = selectedFilterIds != null ? selectedFilterIds : new ArrayList<>();
        dialog.applyFiltersListener = applyFiltersListener;
        return dialog;
    }

    /**
     * A size difference means a change. Otherwise each active id must be among the starting ids:
     * starting [3, 7] and active [3, 8] have equal size, but 8 is missing, so the result is true.
     */
    private boolean haveFiltersChanged() {
        ArrayList<PromotionFilter> activeFilters = filterAdapter.getSelectedFilters();
        if (activeFilters.size() != selectedFilterIds.size()) {
            return true;
        }

        for (PromotionFilter filter : activeFilters) {
            if (!selectedFilterIds.contains(filter.getId())) {
                return true;
            }
        }

        return false;
    }

    private void initAdapter() {
        filterAdapter = new PromotionFilterAdapter();
        filterAdapter.setSelectedFilterIds(selectedFilterIds);
        filterAdapter.setItems(filters);
    }

    private void initBindings() {
        // Two filters per grid row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(filterAdapter);

        binding.setOnApplyClickListener(this::onApplyClick);
        binding.setOnClearClickListener(this::onClearClick);
        binding.setOnBackClickListener(this::onBackClick);
    }

    private void onApplyClick(View view) {
        applyFilters();
    }

    public void onClearClick(View view) {
        clearFilters();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    /**
     * selectedFilterIds is kept, so a later Apply compares against the starting ids and, if any
     * were set, reports an empty list.
     */
    public void clearFilters() {
        filterAdapter.setSelectedFilterIds(new ArrayList<>());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.Senukai_BottomSheetDialog_Transparent);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // No parent is given because the root becomes the dialog's content view.
        binding = DialogPromotionFilterBinding.inflate(LayoutInflater.from(requireContext()), null, false);
        // Lets the layout's binding expressions follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        dialog.setContentView(binding.getRoot());

        // The behavior is kept so that onStart can change its state.
        bottomSheetBehavior = ViewUtils.setBottomSheetBehaviorFullScreen(dialog, binding.getRoot());

        initAdapter();
        initBindings();

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet opens fully expanded and cannot be dragged, so it closes only through Back,
        // Apply or a dialog dismissal.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setDraggable(false);
    }
}
