/*
 * Maps an InfoTag's type to the look of its chip: background colour, text colour, icon resource
 * and label, plus a colour resource for prices. Each mapping is a switch over nine known tag types
 * with a fallback for any other type. The tag's own text overrides the default label, and its
 * colour string is used in working out the background. getPriceColor scans a Taggable's tags for a
 * green-price tag.
 */
package com.raldarel.android.senukai.ui.products.tags;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

public class ProductTagUtils {

    private ProductTagUtils() {
    }
    /**
     * Returns a resolved colour value, not a resource id.
     */
    public static int getBackgroundColor(Context context, InfoTag tag) {
        int backColorRes;
        // The tag type is an enum, so a null type makes this switch throw NullPointerException
        // instead of reaching default.
        switch (tag.getTagType()) {
            case LEASING:
                backColorRes = R.color.charm_leasing;
                break;
            case GIFT:
                backColorRes = R.color.charm_gift;
                break;
            case TOP:
                backColorRes = R.color.charm_top;
                break;
            case NEW_PRODUCT:
                backColorRes = R.color.charm_new;
                break;
            case DELIVERY:
                backColorRes = R.color.charm_delivery;
                break;
            case E_PRICE:
                backColorRes = R.color.charm_eprice;
                break;
            case PRICE_GREEN:
                backColorRes = R.color.charm_price_green;
                break;
            case ONLINE_ONLY:
                backColorRes = R.color.charm_online_only;
                break;
            case COUPON_DISCOUNT:
                backColorRes = R.color.charm_coupon_discount;
                break;

            default:
                backColorRes = R.color.white;
                break;
        }

        // The colour for the type is resolved through the context first, then passed to
        // ColorUtils.parseColor together with the tag's own colour string. For example, a DELIVERY
        // tag passes charm_delivery.
        return ColorUtils.parseColor(tag.getColor(), ColorUtils.getColor(context, backColorRes));
    }

    /**
     * Unlike the background, the text colour ignores any colour on the tag. DELIVERY gets dark
     * text, the other eight known types white, and unknown types black.
     */
    public static int getFrontColor(Context context, InfoTag tag) {
        int frontColorRes;
        switch (tag.getTagType()) {
            case LEASING:
            case GIFT:
            case TOP:
            case NEW_PRODUCT:
            case E_PRICE:
            case PRICE_GREEN:
            case ONLINE_ONLY:
            case COUPON_DISCOUNT:
                frontColorRes = R.color.text_white;
                break;

            case DELIVERY:
                frontColorRes = R.color.text_dark;
                break;

            default:
                frontColorRes = R.color.black;
                break;
        }

        return ColorUtils.getColor(context, frontColorRes);
    }

    /**
     * Unknown types get ic_empty instead of 0, so the chip's iconRes > 0 check still sets an icon
     * for them.
     */
    @DrawableRes
    public static int getDrawableRes(InfoTag tag) {
        int iconRes;
        switch (tag.getTagType()) {
            case LEASING:
                iconRes = R.drawable.ic_leasing;
                break;

            case GIFT:
                iconRes = R.drawable.ic_gift;
                break;

            case TOP:
                iconRes = R.drawable.ic_top;
                break;

            case NEW_PRODUCT:
                iconRes = R.drawable.ic_new_product;
                break;

            case DELIVERY:
                iconRes = R.drawable.ic_delivery;
                break;

            case E_PRICE:
                iconRes = R.drawable.ic_eprice;
                break;

            case PRICE_GREEN:
                iconRes = R.drawable.ic_price_green;
                break;

            case ONLINE_ONLY:
                iconRes = R.drawable.ic_online_only;
                break;

            case COUPON_DISCOUNT:
                iconRes = R.drawable.ic_coupon_discount;
                break;

            default:
                iconRes = R.drawable.ic_empty;
                break;
        }
        return iconRes;
    }

    public static String getTagText(Context context, InfoTag tag) {
        // Stays 0 for unknown types, which the return line turns into an empty label.
        int textRes = 0;
        switch (tag.getTagType()) {
            case LEASING:
                textRes = R.string.beads_leasing;
                break;
            case GIFT:
                textRes = R.string.beads_present;
                break;
            case TOP:
                textRes = R.string.beads_top;
                break;
            case NEW_PRODUCT:
                textRes = R.string.beads_new;
                break;
            case DELIVERY:
                textRes = R.string.beads_delivery;
                break;
            case E_PRICE:
                textRes = R.string.beads_eprice;
                break;
            case PRICE_GREEN:
                textRes = R.string.beads_price_green;
                break;
            case ONLINE_ONLY:
                textRes = R.string.beads_online_only;
                break;
            case COUPON_DISCOUNT:
                textRes = R.string.beads_coupon_discount;
                break;
        }

        // Non-empty tag text wins; otherwise the label comes from the type's string resource. For
        // example, a GIFT tag with null text shows beads_present, and an unknown type with no text
        // shows an empty label.
        return !TextUtils.isEmpty(tag.getText()) ? tag.getText() : textRes == 0 ? "" : ResourceUtils.getString(context, textRes);
    }

    /**
     * Returns a colour resource id, unlike getBackgroundColor and getFrontColor, which return
     * resolved colours; the caller must resolve it.
     */
    @ColorRes
    public static int getPriceColor(Context context, Taggable taggable) {
        return isGreenPrice(taggable) ? R.color.charm_price_green : getStandardColor(context);
    }

    private static boolean isGreenPrice(Taggable taggable) {
        // A null from findFirst is read as no match, so a tag list without any PRICE_GREEN tag
        // gives false.
        return ListStream.from(taggable.getTags())
                .findFirst(ProductTagUtils::isGreenPriceTag) != null;
    }

    public static Boolean isGreenPriceTag(InfoTag tag) {
        // The constant comes first, so a null tag type yields false instead of throwing.
        return InfoTag.TagType.PRICE_GREEN.equals(tag.getTagType());
    }

    private static int getStandardColor(Context context) {
        // Which non-green colour is used depends on the loyaltyClub feature check for this
        // context.
        return Features.loyaltyClub(context) ? R.color.price_standard : R.color.contrast_dark;
    }

}
