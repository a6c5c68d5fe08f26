/*
 * Turns a product response into a display model and formats its values for the screen. The static
 * of factories copy values out of a Product and its default variant into this object's fields,
 * using zero, empty strings or empty lists when the variant, its inventory or some lists are
 * missing. The getters then turn those fields into prices, quantity text, barcode labels, category
 * names and wish-list state. Wish-list data sits in variantWishLists, which of never sets, so it
 * arrives only through setVariantWishLists or update(ProductPresentationModel). Instances cross
 * Android components as a Parcelable, so writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.Category;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListLink;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.products.tags.Taggable;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serves as a Taggable through getTags, which hands back the tags list exactly as the last of call
 * or setter stored it.
 */
public class ProductPresentationModel implements Parcelable, Taggable {

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor, so the read order is defined only there.
     */
    public static final Creator<ProductPresentationModel> CREATOR =
        new Creator<ProductPresentationModel>() {
            @Override
            public ProductPresentationModel createFromParcel(Parcel in) {return new ProductPresentationModel(in);}

            @Override
            public ProductPresentationModel[] newArray(int size) {return new ProductPresentationModel[size];}
        };

    /**
     * Passed to every readValue call so nested objects and lists are rebuilt with this app's
     * classes rather than the framework loader.
     */
    private static final ClassLoader CL = ProductPresentationModel.class.getClassLoader();
    /**
     * Zero means nothing has been loaded yet; hasData relies on this.
     */
    private long id;
    private String title;
    private double price;
    /**
     * Filled from the variant's compare price; hasDiscount treats exactly 0.0 as no discount.
     */
    private double priceDiscount;
    private double quantityMin;
    private String quantityUnit;
    /**
     * Paired with rawUnit in getFormattedRawUnit, separately from the minimum-quantity pair.
     */
    private double rawValue;
    private String rawUnit;
    private String quantityUnitAbbreviation;
    private String description;
    private String ean;
    private String gtin;
    private List<Attribute> attributes;
    private List<Photo> photos;
    private List<InfoTag> tags;
    private List<StoreSupply> supply;
    private List<DeliveryOption> deliveryOptions;
    private List<Category> categories;
    private ARProduct arProduct;
    /**
     * Not touched by of, so it survives update(Product) and is replaced only by
     * setVariantWishLists or update(ProductPresentationModel).
     */
    private VariantWishListResponse variantWishLists;
    /**
     * Key for every wish-list lookup in getCurrentWishListIds() and isInWishList, kept apart from
     * the defaultVariant object.
     */
    private long defaultVariantId;
    private Variant defaultVariant;
    private String shareUrl;
    private boolean isSellableOnline;
    private EnergyLabel energyLabel;
    /**
     * Keeps a reference to the source response that of last copied from.
     */
    private Product product;

    /**
     * Every field keeps its Java default: id 0, so hasData is false, and every list is null rather
     * than empty.
     */
    public static ProductPresentationModel empty() {
        return new ProductPresentationModel();
    }

    /**
     * Returns the first category only when hasMainCategory passes, that is when that entry is
     * non-null and has a non-empty path.
     */
    @Nullable
    private Category getMainCategory() {
        return hasMainCategory() ? categories.get(0) : null;
    }

    private boolean hasCategories() {
        return categories != null && categories.size() > 0;
    }

    /**
     * Mutates and returns the same instance passed in; a null product leaves it untouched. Missing
     * parts fall back: with no variant, price and priceDiscount become 0, photos empty and
     * sellable false; with a variant but no inventory, quantityMin and rawValue become 0 and the
     * unit strings "". Title, description, codes, attributes, tags, energy label, AR product and
     * share URL are copied as-is and may be null.
     */
    public static ProductPresentationModel of(ProductPresentationModel productPresentationModel,
                                              Product product) {
        if (product != null) {
            Variant variant = product.getDefaultVariant();
            // Inventory is read only when a variant exists, so both fallbacks below cover one
            // missing link each.
            Inventory inventory = variant != null ? variant.getInventory() : null;
            productPresentationModel.setId(product.getId());
            productPresentationModel.setTitle(product.getName());
            productPresentationModel
                .setPrice(variant != null ? variant.getPrice() : 0);
            productPresentationModel
                .setPriceDiscount(variant != null ? variant.getComparePrice() : 0);
            productPresentationModel
                .setQuantityMin(inventory != null ? inventory.getMinQuantity() :
                    0);
            productPresentationModel
                .setQuantityUnit(inventory != null ? inventory.getUnit() : "");
            productPresentationModel
                .setRawValue(inventory != null ? inventory.getRawValue() :
                    0);
            productPresentationModel
                .setRawUnit(inventory != null ? inventory.getRawUnit() : "");
            productPresentationModel
                .setQuantityUnitAbbreviation(inventory != null ? inventory.getUnitAbbreviation()
                    : "");
            productPresentationModel.setDescription(product.getDescription());
            productPresentationModel.setEAN(product.getEAN());
            productPresentationModel.setGTIN(product.getGTIN());
            productPresentationModel.setAttributes(product.getAttributes());
            productPresentationModel
                .setPhotos(variant != null ? variant.getPhotos() : Collections.emptyList());
            // Not null-guarded like the lists below, so tags may end up null; hasTags checks for
            // that.
            productPresentationModel.setTags(product.getValidInfoTags());
            productPresentationModel
                .setSupply(product.getStoreSupply() != null
                    ? product.getStoreSupply()
                    : Collections.emptyList());
            productPresentationModel
                .setDeliveryOptions(
                    product.getDeliveryOptions() != null
                        ? product.getDeliveryOptions()
                        : Collections.emptyList()
                );
            productPresentationModel
                .setCategories(
                    product.getCategories() != null
                        ? product.getCategories()
                        : Collections.emptyList()
                );
            productPresentationModel.setARProduct(product.getARProduct());
            productPresentationModel.setDefaultVariantId(product.getDefaultVariantId());
            productPresentationModel.setDefaultVariant(product.getDefaultVariant());
            productPresentationModel.setShareUrl(product.getShareUrl());
            // Without a default variant the product is treated as not sellable online.
            productPresentationModel.setSellableOnline(variant != null && variant.getIsSellableOnline());
            productPresentationModel.setEnergyLabel(product.getEnergyLabel());
            productPresentationModel.setProduct(product);
        }
        return productPresentationModel;
    }

    /**
     * Requires online sellability and a non-null unit, then shows the minimum unless it is exactly
     * 1.0 with a unit listed in min_quantity_discard. Example: min 1.0 with a listed unit gives
     * false; min 2.0 gives true whatever the unit; min 1.0 with an unlisted unit gives true.
     * Because of stores "" instead of null when inventory is missing, that case passes the null
     * check.
     */
    public boolean canShowMinQuantity(Resources resources) {
        return isSellableOnline
            && quantityUnit != null
            && (quantityMin != 1.0 ||
            !Arrays.asList(resources.getStringArray(R.array.min_quantity_discard)).contains(quantityUnit));
    }

    public ARProduct getARProduct() {
        return arProduct;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Looks up the link for the given variant and returns its own id list; gives an empty list
     * when there is no response, no link, or the link's ids are null.
     */
    @NonNull
    public List<Long> getCurrentWishListIds(long variantId) {
        if (variantWishLists != null) {
            VariantWishListLink variantWishListLink = variantWishLists.getWishListLink(variantId);
            if (variantWishListLink != null && variantWishListLink.getWishListIds() != null) {
                return variantWishListLink.getWishListIds();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Same lookup, keyed by the default variant id.
     */
    @NonNull
    public List<Long> getCurrentWishListIds() {
        return getCurrentWishListIds(defaultVariantId);
    }

    public Variant getDefaultVariant() {
        return defaultVariant;
    }

    public long getDefaultVariantId() {
        return defaultVariantId;
    }

    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Normalises an empty code to null so hasEAN and getFormattedEAN treat "" as absent.
     */
    public String getEAN() {
        return TextUtils.isEmpty(ean) ? null : ean;
    }

    public EnergyLabel getEnergyLabel() {
        return energyLabel;
    }

    /**
     * Joins all attributes with ", "; null when the list is null.
     */
    @Nullable
    public String getFormatedAttributes() {
        return attributes != null ? Joiner.on(", ").join(attributes) : null;
    }

    @Nullable
    public String getFormatedDescription() {
        // Html.fromHtml strips markup so only plain text remains; null or empty input yields null
        // without parsing.
        return TextUtils.isEmpty(description) ? null : Html.fromHtml(description).toString();
    }

    /**
     * Formats priceDiscount with two decimals through CurrencyUtils, the same way
     * getFormattedPrice formats price.
     */
    public String getFormattedDiscountPrice() {
        return CurrencyUtils.formatCurrency(getPriceDiscount(), 2, true);
    }

    /**
     * Fills format_text_text with the product_ean label and the code; returns an empty string, not
     * null, when there is no EAN.
     */
    @Nullable
    public String getFormattedEAN(Context context) {
        return hasEAN() ? ResourceUtils.getString(context, R.string.format_text_text,
            ResourceUtils.getString(context, R.string.product_ean), getEAN()) : "";
    }

    /**
     * Same pattern as getFormattedEAN, using the product_gtin label and the GTIN.
     */
    @Nullable
    public String getFormattedGTIN(Context context) {
        return hasGTIN() ? ResourceUtils.getString(context, R.string.format_text_text,
            ResourceUtils.getString(context, R.string.product_gtin), getGTIN()) : "";
    }

    /**
     * Joins the human-readable minimum and the unit with one space; a null unit is printed by
     * String.format as the text null.
     */
    public String getFormattedMinQuantity() {
        return String.format("%s %s", Utils.toHumanReadable(getQuantityMin()), getQuantityUnit());
    }

    public String getFormattedPrice() {
        return CurrencyUtils.formatCurrency(getPrice(), 2, true);
    }

    /**
     * Same "%s %s" layout for the raw value and its unit.
     */
    public String getFormattedRawUnit() {
        return String.format("%s %s", Utils.toHumanReadable(getRawValue()), getRawUnit());
    }

    @Nullable
    public String getGTIN() {
        return TextUtils.isEmpty(gtin) ? null : gtin;
    }

    public long getId() {
        return id;
    }

    /**
     * Title of the first taxon in the main category's path; null when the path is empty or its
     * first element is null.
     */
    @Nullable
    public String getMainCategoryName() {
        List<CatalogTaxon> paths = getMainCategoryPath();
        if (paths.size() > 0) {
            CatalogTaxon item = paths.get(0);
            if (item != null) {
                return item.getTitle();
            }
        }
        return null;
    }

    /**
     * Gives the main category's own path list, or an empty list when there is no main category, so
     * callers can index it after a size check.
     */
    @NonNull
    public List<CatalogTaxon> getMainCategoryPath() {
        Category mainCategory = getMainCategory();
        return mainCategory != null && mainCategory.getPath() != null
            ? mainCategory.getPath()
            : Collections.emptyList();
    }

    /**
     * Counts a null photo list as zero photos.
     */
    public int getPhotoCount() {
        return photos != null ? photos.size() : 0;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Picks the green colour resource when isGreenPrice finds a PRICE_GREEN tag, otherwise the
     * dark contrast colour.
     */
    @ColorRes
    public int getPriceColor() {
        return isGreenPrice() ? R.color.charm_price_green : R.color.contrast_dark;
    }

    public double getPriceDiscount() {
        return priceDiscount;
    }

    public Product getProduct() {
        return product;
    }

    public double getQuantityMin() {
        return quantityMin;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public String getQuantityUnitAbbreviation() {
        return quantityUnitAbbreviation;
    }

    public String getRawUnit() {
        return rawUnit;
    }

    public double getRawValue() {
        return rawValue;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<StoreSupply> getSupply() {
        return supply;
    }

    @Override
    public List<InfoTag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public VariantWishListResponse getVariantWishLists() {
        return variantWishLists;
    }

    @NonNull
    public List<WishList> getWishLists() {
        return variantWishLists != null ? variantWishLists.getWishLists() : Collections.emptyList();
    }

    /**
     * False for empty() and for a fresh model passed through of with a null product, since id
     * stays 0.
     */
    public boolean hasData() {
        return getId() != 0L;
    }

    public boolean hasDeliveryOptions() {
        return deliveryOptions != null && deliveryOptions.size() > 0;
    }

    /**
     * Exact comparison: of stores 0 when there is no variant, so that case counts as no discount.
     */
    public boolean hasDiscount() {
        return getPriceDiscount() != 0.0;
    }

    public boolean hasEAN() {
        return getEAN() != null;
    }

    public boolean hasGTIN() {
        return getGTIN() != null;
    }

    /**
     * Checks only the first category; later entries are never used as the main category even if
     * the first has no path.
     */
    public boolean hasMainCategory() {
        return hasCategories() && categories.get(0) != null
            && categories.get(0).getPath() != null
            && categories.get(0).getPath().size() > 0;
    }

    public boolean hasSupplyInfo() {
        return supply != null && supply.size() > 0;
    }

    public boolean hasTags() {
        return tags != null && tags.size() > 0;
    }

    /**
     * True when any tag has type PRICE_GREEN; findFirst returns null when none matches.
     */
    public boolean isGreenPrice() {
        return ListStream.from(tags)
            .findFirst(infoTag -> infoTag.getTagType() == InfoTag.TagType.PRICE_GREEN) != null;
    }

    /**
     * Delegates to hasLinks for the default variant id; false when no wish-list response has been
     * set.
     */
    public boolean isInWishList() {
        VariantWishListResponse wishLists = getVariantWishLists();
        return wishLists != null && wishLists.hasLinks(getDefaultVariantId());
    }

    public boolean isSellableOnline() {
        return isSellableOnline;
    }

    public void setARProduct(ARProduct arProduct) {
        this.arProduct = arProduct;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setDefaultVariant(Variant defaultVariant) {
        this.defaultVariant = defaultVariant;
    }

    public void setDefaultVariantId(long defaultVariantId) {
        this.defaultVariantId = defaultVariantId;
    }

    public void setDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEAN(String ean) {
        this.ean = ean;
    }

    public void setEnergyLabel(EnergyLabel energyLabel) {
        this.energyLabel = energyLabel;
    }

    public void setGTIN(String gtin) {
        this.gtin = gtin;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceDiscount(double priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setQuantityMin(double quantityMin) {
        this.quantityMin = quantityMin;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public void setQuantityUnitAbbreviation(String quantityUnitAbbreviation) {
        this.quantityUnitAbbreviation = quantityUnitAbbreviation;
    }

    public void setRawUnit(String rawUnit) {
        this.rawUnit = rawUnit;
    }

    public void setRawValue(double rawValue) {
        this.rawValue = rawValue;
    }

    public void setSellableOnline(boolean sellableOnline) {
        isSellableOnline = sellableOnline;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSupply(List<StoreSupply> supply) {
        this.supply = supply;
    }

    public void setTags(List<InfoTag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVariantWishLists(VariantWishListResponse variantWishLists) {
        this.variantWishLists = variantWishLists;
    }

    /**
     * Refreshes this instance in place through of; a null product changes nothing, and
     * variantWishLists is kept because of never writes it.
     */
    public void update(Product product) {
        of(this, product);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or {@link
     *              #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; reading one field out of
        // order shifts every field after it. Object and list fields go through writeValue, so
        // their contents must be types Parcel can write.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeDouble(this.price);
        dest.writeDouble(this.priceDiscount);
        dest.writeDouble(this.quantityMin);
        dest.writeString(this.quantityUnit);
        dest.writeDouble(this.rawValue);
        dest.writeString(this.rawUnit);
        dest.writeString(this.quantityUnitAbbreviation);
        dest.writeString(this.description);
        dest.writeString(this.ean);
        dest.writeString(this.gtin);
        dest.writeValue(this.attributes);
        dest.writeValue(this.photos);
        dest.writeValue(this.tags);
        dest.writeValue(this.supply);
        dest.writeValue(this.deliveryOptions);
        dest.writeValue(this.categories);
        dest.writeValue(this.arProduct);
        dest.writeValue(this.variantWishLists);
        dest.writeLong(this.defaultVariantId);
        dest.writeValue(this.defaultVariant);
        dest.writeString(this.shareUrl);
        // Stored as 1 or 0 and read back as any non-zero value meaning true.
        dest.writeInt(this.isSellableOnline ? 1 : 0);
        dest.writeValue(this.energyLabel);
        dest.writeValue(this.product);
    }

    /**
     * Used by empty and of(Product); leaves every field at its default.
     */
    public ProductPresentationModel() {}

    /**
     * Reads fields in the order writeToParcel wrote them, using CL for the nested values.
     */
    public ProductPresentationModel(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.price = in.readDouble();
        this.priceDiscount = in.readDouble();
        this.quantityMin = in.readDouble();
        this.quantityUnit = in.readString();
        this.rawValue = in.readDouble();
        this.rawUnit = in.readString();
        this.quantityUnitAbbreviation = in.readString();
        this.description = in.readString();
        this.ean = in.readString();
        this.gtin = in.readString();
        // readValue returns Object, so each value is cast back to the type that writeToParcel
        // wrote.
        this.attributes = (List<Attribute>) in.readValue(CL);
        this.photos = (List<Photo>) in.readValue(CL);
        this.tags = (List<InfoTag>) in.readValue(CL);
        this.supply = (List<StoreSupply>) in.readValue(CL);
        this.deliveryOptions = (List<DeliveryOption>) in.readValue(CL);
        this.categories = (List<Category>) in.readValue(CL);
        this.arProduct = (ARProduct) in.readValue(CL);
        this.variantWishLists = (VariantWishListResponse) in.readValue(CL);
        this.defaultVariantId = in.readLong();
        this.defaultVariant = (Variant) in.readValue(CL);
        this.shareUrl = in.readString();
        this.isSellableOnline = in.readInt() != 0;
        this.energyLabel = (EnergyLabel) in.readValue(CL);
        this.product = (Product) in.readValue(CL);
    }

    /**
     * Copies every field from another model, including variantWishLists, which update(Product)
     * keeps; the lists and objects are shared by reference, not copied. A null argument is a
     * no-op.
     */
    public void update(ProductPresentationModel presentationModel) {
        if (presentationModel != null) {
            this.setId(presentationModel.getId());
            this.setTitle(presentationModel.getTitle());
            this.setPrice(presentationModel.getPrice());
            this.setPriceDiscount(presentationModel.getPriceDiscount());
            this.setQuantityMin(presentationModel.getQuantityMin());
            this.setQuantityUnit(presentationModel.getQuantityUnit());
            this.setRawValue(presentationModel.getRawValue());
            this.setRawUnit(presentationModel.getRawUnit());
            this.setQuantityUnitAbbreviation(presentationModel.getQuantityUnitAbbreviation());
            this.setDescription(presentationModel.getDescription());
            // Copied through getEAN and getGTIN, so an empty code in the source becomes null here.
            this.setEAN(presentationModel.getEAN());
            this.setGTIN(presentationModel.getGTIN());
            this.setAttributes(presentationModel.getAttributes());
            this.setPhotos(presentationModel.getPhotos());
            this.setTags(presentationModel.getTags());
            this.setSupply(presentationModel.getSupply());
            this.setDeliveryOptions(presentationModel.getDeliveryOptions());
            this.setCategories(presentationModel.getCategories());
            this.setARProduct(presentationModel.getARProduct());
            this.setDefaultVariantId(presentationModel.getDefaultVariantId());
            this.setDefaultVariant(presentationModel.getDefaultVariant());
            this.setVariantWishLists(presentationModel.getVariantWishLists());
            this.setShareUrl(presentationModel.getShareUrl());
            this.setSellableOnline(presentationModel.isSellableOnline());
            this.setEnergyLabel(presentationModel.getEnergyLabel());
            this.setProduct(presentationModel.getProduct());
        }
    }

    /**
     * Builds a fresh model; a null product yields one with id 0, so hasData is false.
     */
    public static ProductPresentationModel of(Product product) {
        return of(
            new ProductPresentationModel(),
            product
        );
    }
}
