/*
 * Holds the variant and delivery options given to the delivery screen and derives its display
 * values from them. Null inputs are replaced with empty defaults, so the getters do not pass null
 * on.
 */
package com.raldarel.android.senukai.ui.products.delivery;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.Collections;
import java.util.List;

public class DeliveryInfoModel {

    public final Variant variant;
    public final List<DeliveryOption> deliveryOptions;

    public DeliveryInfoModel(Variant variant, List<DeliveryOption> deliveryOptions) {
        this.variant = variant;
        this.deliveryOptions = deliveryOptions;
    }

    @NonNull
    private Inventory getInventory() {
        final Inventory inventory = getVariant().getInventory();

        // A variant with no inventory falls back to Inventory.empty(), so getWeigth still yields a
        // string.
        return inventory == null ? Inventory.empty() : inventory;
    }

    @NonNull
    private Variant getVariant() {
        return variant == null ? Variant.empty() : variant;
    }

    @NonNull
    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions == null ? Collections.emptyList() : deliveryOptions;
    }

    public String getWeigth() {
        // The weight is concatenated with the unit; a weight of 2.5 gives "2.5 kg".
        return getInventory().getWeight() + " kg";
    }

    public boolean hasInfoFooter() {
        boolean hasPaidOption = false;
        for (DeliveryOption deliveryOption : getDeliveryOptions()) {
            // One option with a non-zero price is enough: the loop stops at the first one, and an
            // empty list gives false.
            if (deliveryOption.getPrice() != 0) {
                hasPaidOption = true;
                break;
            }
        }
        return hasPaidOption;
    }
}
