/*
 * Shows a product's energy label as a colored tag. The view stays hidden until a label that
 * EnergyLabel.isEmpty does not report as empty is set. Setting such a label binds it to the
 * inflated layout and paints the text view's background with an EnergyLabelDrawable. It also picks
 * a text color that contrasts with that background. The text view's right padding is then set from
 * its height so the text clears the pointed end, retrying after layout if the height is not yet
 * known. The data binding attribute "energyLabel" goes through the same setter.
 */
package com.raldarel.android.senukai.utils.widgets.energylabel;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.databinding.LayoutEnergyLabelBinding;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.ViewUtils;

import ee.krauta.android.app.R;

public class EnergyLabelView extends LinearLayout {

    public LayoutEnergyLabelBinding binding;
    public EnergyLabel energyLabel;

    public EnergyLabelView(Context context) {
        super(context);
        init();
    }

    public EnergyLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnergyLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnergyLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Parses the label's color string with Color.parseColor, which throws IllegalArgumentException
     * on an unparseable string. Falls back to white when there is no label or no color.
     */
    @ColorInt
    private int getLabelBackgroundColor() {
        if (energyLabel != null && energyLabel.getColor() != null) {
            return Color.parseColor(energyLabel.getColor());
        } else {
            return ColorUtils.getColor(getContext(), R.color.white);
        }
    }

    /**
     * Uses the same condition as getLabelBackgroundColor: white text on a colored tag, black text
     * on the white fallback.
     */
    @ColorInt
    private int getLabelValueColor() {
        if (energyLabel != null && energyLabel.getColor() != null) {
            return ColorUtils.getColor(getContext(), R.color.white);
        } else {
            return ColorUtils.getColor(getContext(), R.color.black);
        }
    }

    @ColorInt
    private int getLabelStrokeColor() {
        return ColorUtils.getColor(getContext(), R.color.black);
    }

    /**
     * The layout is attached to this view, and the view starts GONE so that nothing shows before a
     * label arrives.
     */
    private void init() {
        binding = LayoutEnergyLabelBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setVisibility(GONE);
    }

    /**
     * Lets layouts bind app:energyLabel; it simply forwards to the instance setter.
     */
    @BindingAdapter("energyLabel")
    public static void setEnergyLabel(EnergyLabelView view, EnergyLabel energyLabel) {
        view.setEnergyLabel(energyLabel);
    }

    /**
     * Only the right padding changes; the other three sides keep their current values.
     */
    private void setValuePadding(final int value) {
        binding.energyLabelView.setPadding(
                binding.energyLabelView.getPaddingLeft(),
                binding.energyLabelView.getPaddingTop(),
                value,
                binding.energyLabelView.getPaddingBottom());
    }

    /**
     * The right padding is 60% of the text view's height, for example height 40 gives 24, which is
     * wider than the drawable's point (half the height, 20). Returns false while the height is
     * still 0, so the caller knows to try again after layout.
     */
    public boolean updateValuePadding() {
        if (binding.energyLabelView.getHeight() != 0) {
            setValuePadding((int) (binding.energyLabelView.getHeight() * 0.6));
            return true;
        } else {
            return false;
        }
    }

    public void setEnergyLabel(EnergyLabel energyLabel) {
        // The label must be stored before the color getters below run, because they read this
        // field.
        this.energyLabel = energyLabel;
        // With an empty label the view is hidden and the rest is skipped, so earlier bound values
        // stay in the layout.
        setVisibility(EnergyLabel.isEmpty(energyLabel) ? GONE : VISIBLE);
        if (!EnergyLabel.isEmpty(energyLabel)) {
            binding.setEnergyLabel(energyLabel);
            // A new drawable is made on each call, so its colors always follow the label just set.
            ResourceUtils.setBackground(binding.energyLabelView, new EnergyLabelDrawable(
                    getLabelBackgroundColor(), getLabelStrokeColor()));
            binding.energyLabelView.setTextColor(getLabelValueColor());
            // Succeeds at once when the view is already laid out. Otherwise the layout listener
            // below supplies the height later.
            updateValuePadding();
            // Retry the padding once the view has been laid out and has a height
            ViewUtils.onGlobalLayoutListener(binding.energyLabelView, this::updateValuePadding);
            invalidate();
        }
    }
}
