/*
 * Shows an EnergyLabel as a main value plus an optional scale row that holds the first and last
 * scale values. setEnergyLabel or setVariable stores the label, sets dirty bit 0 and schedules a
 * rebind, while invalidateAll sets bit 1. executeBindings then reads the label once, replaces each
 * missing value with "?", and shows the scale container only when the label reports a scale. Both
 * the setters and executeBindings read and write the dirty flags under this object's lock.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutEnergyLabelBindingImpl extends LayoutEnergyLabelBinding {

    // views
    @NonNull
    public final android.widget.TextView scaleFirstText;
    @NonNull
    public final android.widget.TextView scaleLastText;
    @NonNull
    public final android.widget.LinearLayout container;

    // bit 0: energy label changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutEnergyLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the outer layout, 1 the scale container, 2 and 3 the first and last scale
        // texts, and 4 the main value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutEnergyLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class, which keeps it as energyLabelView.
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        this.energyLabelView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.scaleFirstText = (TextView) bindings[2];
        this.scaleFirstText.setTag(null);
        this.scaleLastText = (TextView) bindings[3];
        this.scaleLastText.setTag(null);
        setRootTag(root);
        // The initial full rebind writes "?" into all three texts and hides the scale row until a
        // label arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1. Every update block tests mask 0x3, so this also
            // covers a pending label change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the energy label; any other id returns false and is not applied.
        if (4 == variableId) {
            setEnergyLabel((com.raldarel.android.senukai.data.models.response.products.EnergyLabel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnergyLabel(@Nullable com.raldarel.android.senukai.data.models.response.products.EnergyLabel EnergyLabel) {
        mEnergyLabel = EnergyLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 4 hear of the change before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A label set during this pass keeps
            // its bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String energyLabelValue = null;
        int energyLabelHasScaleViewVISIBLEViewGONE = 0;
        java.lang.String energyLabelScaleFirstValue = null;
        com.raldarel.android.senukai.data.models.response.products.EnergyLabel energyLabel = mEnergyLabel;
        java.lang.String energyLabelScaleLastValue = null;
        boolean energyLabelScaleFirstValueNull = false;
        boolean energyLabelScaleLastValueNull = false;
        java.lang.String energyLabelValueText = null;
        java.lang.String energyLabelScaleFirstValueText = null;
        boolean energyLabelValueNull = false;
        boolean energyLabelHasScale = false;
        java.lang.String energyLabelScaleLastValueText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null label leaves every value null and hasScale false. The steps below turn that
            // into three "?" texts and a GONE scale row.
            if (energyLabel != null) {
                // read energyLabel.scaleFirstValue
                energyLabelScaleFirstValue = energyLabel.getScaleFirstValue();
                // read energyLabel.hasScale
                energyLabelHasScale = energyLabel.hasScale();
                // read energyLabel.value
                energyLabelValue = energyLabel.getValue();
                // read energyLabel.scaleLastValue
                energyLabelScaleLastValue = energyLabel.getScaleLastValue();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (energyLabelHasScale) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read (energyLabelScaleFirstValue) == (null)
            energyLabelScaleFirstValueNull = (energyLabelScaleFirstValue) == (null);
            // read energyLabel.hasScale ? View.VISIBLE : View.GONE
            energyLabelHasScaleViewVISIBLEViewGONE = ((energyLabelHasScale) ? (View.VISIBLE) : (View.GONE));
            // read (energyLabel.value) == (null)
            energyLabelValueNull = (energyLabelValue) == (null);
            // read (energyLabelScaleLastValue) == (null)
            energyLabelScaleLastValueNull = (energyLabelScaleLastValue) == (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (energyLabelScaleFirstValueNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (energyLabelValueNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (energyLabelScaleLastValueNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read (energyLabelScaleFirstValue) == (null) ? (String) "?" : (String) energyLabelScaleFirstValue
            if (energyLabelScaleFirstValueNull) {
                // Each string is tested for null on its own. A null scaleFirstValue gives "?"
                // here, while a non-null one such as "A" passes through unchanged.
                energyLabelScaleFirstValueText = "?";
            } else {
                energyLabelScaleFirstValueText = energyLabelScaleFirstValue;
            }
            // read (energyLabel.value) == (null) ? (String) "?" : (String) energyLabel.value
            if (energyLabelValueNull) {
                // The main value gets the same fallback, so a label with a value but no scale
                // bounds still shows its value, and a null value shows "?".
                energyLabelValueText = "?";
            } else {
                energyLabelValueText = energyLabelValue;
            }


            // read (energyLabelScaleLastValue) == (null) ? (String) "?" : (String) energyLabelScaleLastValue
            if (energyLabelScaleLastValueNull) {
                // The last scale value falls back in the same way regardless of hasScale, so the
                // scale texts are filled even when their row is hidden.
                energyLabelScaleLastValueText = "?";
            } else {
                energyLabelScaleLastValueText = energyLabelScaleLastValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energyLabelView, energyLabelValueText);
            // Example: hasScale() false gives View.GONE, which hides the container even though the
            // scale texts are still set just below.
            this.container.setVisibility(energyLabelHasScaleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleFirstText, energyLabelScaleFirstValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleLastText, energyLabelScaleLastValueText);
        }
    }
}
