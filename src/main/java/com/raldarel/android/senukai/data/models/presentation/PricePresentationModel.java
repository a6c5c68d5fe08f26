/*
 * Derives price display values for a product: formatted current and compare prices, loyalty club
 * discount visibility, coupon details, price color and info tags. create() reads the feature flags
 * and login state from the context once, so an instance keeps them as they were at creation. The
 * loyalty club flag decides which variant price serves as the compare price and whether savings
 * count as a discount.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.ui.products.tags.Taggable;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.List;

@AutoValue
public abstract class PricePresentationModel extends BaseProductPresentationModel
        implements Parcelable, Taggable {

    public static PricePresentationModel create(Context context,
                                                @NonNull Product product) {
        // Passes the product, the loyalty club, different-price-in-store and smartNet flags from
        // Features, and the login state from Prefs, in the order the generated constructor takes
        // them.
        return new AutoValue_PricePresentationModel(product,
                Features.loyaltyClub(context),
                Features.differentPriceInStore(context),
                Features.smartNet(context),
                Prefs.getInstance(context).isLoggedIn());
    }

    public abstract boolean isLoggedIn();

    /**
     * Counts as a loyalty discount only when getDiscount yields non-empty savings, which needs the
     * loyalty club flag and a variant.
     */
    private boolean hasLCDiscount() {
        return getDiscount() != null && !getDiscount().isEmpty();
    }

    public boolean isLoggedInLCDiscountVisible() {
        return hasLCDiscount() && isLoggedIn();
    }

    public boolean isLoggedOutLCDiscountVisible() {
        return hasLCDiscount() && !isLoggedIn();
    }

    /**
     * With loyalty club on, the variant's regular price is the compare price; otherwise its
     * compare price. No variant gives 0, which hasDiscount treats as no discount.
     */
    private double getItemComparePrice() {
        if (hasVariant()) {
            return isLoyaltyClub() ?
                    getVariant().getRegularPrice() : getVariant().getComparePrice();

        } else {
            return 0;
        }
    }

    private double getItemPrice() {
        if (hasVariant()) {
            return getVariant().getPrice();
        } else {
            return 0;
        }
    }

    private String getSavings() {
        if (hasVariant()) {
            return getVariant().getSavings();
        } else {
            return null;
        }
    }

    public String getComparePrice() {
        return CurrencyUtils.formatCurrency(getItemComparePrice(),
                2, true);
    }

    public String getPrice() {
        return CurrencyUtils.formatCurrency(getItemPrice(),
                2, true);
    }

    public String getCouponDiscountAmount() {
        return getProduct() != null && getProduct().getDiscountCoupon() != null ?
                getProduct().getDiscountCoupon().getAmount() : "";
    }

    public String getCouponDiscountValidUntil() {
        return getProduct() != null && getProduct().getDiscountCoupon() != null ?
                getProduct().getDiscountCoupon().getValidUntil() : "";
    }

    public String getCouponDiscountDescription() {
        return getProduct() != null && getProduct().getDiscountCoupon() != null ?
                getProduct().getDiscountCoupon().getDescription() : "";
    }

    public String getDiscount() {
        return isLoyaltyClub() ? getSavings() : null;
    }

    public boolean isCouponCodeInfoVisible() {
        return getProduct() != null && getProduct().getDiscountCoupon() != null;
    }

    /**
     * Example: a variant compare price of 19.99 with loyalty club off gives true; 0 or a missing
     * variant gives false.
     */
    public boolean hasDiscount() {
        return getItemComparePrice() != 0;
    }

    public boolean getCanPriceBeDifferentInStore() {
        return isDifferentPriceInStore() && hasDiscount();
    }

    /**
     * Needs all three: loyalty club on, a nonzero compare price, and savings that Utils.nonNull
     * accepts.
     */
    public boolean hasDiscountTag() {
        return isLoyaltyClub() && hasDiscount() && Utils.nonNull(getSavings());
    }

    @ColorRes
    public int getPriceColor(Context context) {
        if (isLoyaltyClub() && hasDiscount()) {
            return R.color.price_loyalty_club;
        }
        return ProductTagUtils.getPriceColor(context, this);
    }

    @Override
    public List<InfoTag> getTags() {
        return getProduct().getValidInfoTags();
    }

    public static TypeAdapter<PricePresentationModel> typeAdapter(Gson gson) {
        return new $AutoValue_PricePresentationModel.GsonTypeAdapter(gson);
    }
}
