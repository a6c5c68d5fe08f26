/*
 * Base for product models that works out layout choices from the product's default variant and the
 * loyalty club flag. A product is sellable when it has a default variant that is marked sellable
 * online. A sellable product uses the loyalty club layout when the flag is set and the legacy
 * layout otherwise. At most one of the two layouts is therefore chosen, and a product that is not
 * sellable gets neither.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.utils.Utils;

public abstract class BaseProductPresentationModel {

  public abstract Product getProduct();

  public abstract boolean isLoyaltyClub();

  public abstract boolean isDifferentPriceInStore();

  public abstract boolean isSmartNet();

  public EnergyLabel getEnergyLabel() {
    // Needs a non-null product, as do getVariant and every method built on it.
    return getProduct().getEnergyLabel();
  }

  public Variant getVariant() {
    return getProduct().getDefaultVariant();
  }

  public boolean hasVariant() {
    return Utils.nonNull(getVariant());
  }

  public boolean isSellable() {
    // Short-circuit evaluation means getIsSellableOnline is only called once a variant is known to
    // exist.
    return hasVariant() && getVariant().getIsSellableOnline();
  }

  public boolean isLoyaltyClubLayout() {
    return isSellable() && isLoyaltyClub();
  }

  public boolean isLegacyLayout() {
    return isSellable() && !isLoyaltyClub();
  }
}
