/*
 * Shows a product's info tags as chips inside a Material ChipGroup. setInfoTags copies the given
 * list into the tags field and rebuilds every chip from it. Each chip is inflated from a
 * data-binding layout and given its colours, label and icon by ProductTagUtils.
 */
package com.raldarel.android.senukai.ui.products.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.databinding.ProductTagChipBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductExtendedTagsView extends ChipGroup {

    public final ArrayList<InfoTag> tags = new ArrayList<>();

    {
        // Runs after the ChipGroup constructor returns and after tags is created, because that
        // field initializer appears earlier in the source. At that point tags is empty, so the
        // call only clears any children.
        init();
    }

    public ProductExtendedTagsView(Context context) {
        super(context);
    }

    public ProductExtendedTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductExtendedTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawChips() {
        // All chips are removed and rebuilt, so repeated setInfoTags calls never leave old chips
        // behind.
        removeAllViews();

        for (InfoTag tag : tags) {
            addView(getProductTagChip(tag));
        }
        invalidate();
    }

    private View getProductTagChip(final InfoTag tag) {
        // Inflated without a parent, so its root is attached only by the addView in drawChips.
        ProductTagChipBinding binding = ProductTagChipBinding.inflate(LayoutInflater.from(getContext()));
        binding.setBackColor(ProductTagUtils.getBackgroundColor(getContext(), tag));
        binding.setFrontColor(ProductTagUtils.getFrontColor(getContext(), tag));
        binding.setChipText(ProductTagUtils.getTagText(getContext(), tag));
        int iconRes = ProductTagUtils.getDrawableRes(tag);

        // Only a positive resource id is used; 0 would name no resource.
        if (iconRes > 0) {
            binding.setIconDrawable(ContextCompat.getDrawable(getContext(), iconRes));
        }

        return binding.getRoot();
    }

    private void init() {
        drawChips();
    }

    public void setInfoTags(List<InfoTag> tags) {
        // The list is copied, so later changes to the caller's list do not reach the chips. A null
        // list makes addAll throw after tags has already been cleared.
        this.tags.clear();
        this.tags.addAll(tags);
        drawChips();
    }
}
