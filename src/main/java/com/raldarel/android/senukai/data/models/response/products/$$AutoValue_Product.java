/*
 * Holds an immutable product record: id, texts, timestamps, variants, coupon, categories,
 * attributes, delivery options, tags, energy label, share link and store supply. Values enter
 * through the constructor or through the nested Builder, whose build() checks the two required
 * primitives and then hands everything to AutoValue_Product. toBuilder() goes the other way and
 * seeds a Builder from an existing product, so one changed copy can be made with a single setter
 * call before build(). equals, hashCode and toString all walk the same seventeen properties in the
 * same order, so a property added to one of them must be added to all of them.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;

import java.util.List;

abstract class $$AutoValue_Product extends Product {

  /**
   * The two primitives, id and hasManyVariants, can never be null on an instance; every reference
   * property may be null.
   */
  private final long id;
  private final String name;
  private final String description;
  private final String createdAt;
  private final String updatedAt;
  private final Variant defaultVariant;
  private final DiscountCoupon discountCoupon;
  /**
   * Lists are stored as the same reference that was passed in and are not copied, so a caller that
   * changes the list later changes this product too.
   */
  private final List<Variant> variants;
  private final boolean hasManyVariants;
  private final ARProduct ARProduct;
  private final List<Category> categories;
  private final List<Attribute> attributes;
  private final List<DeliveryOption> deliveryOptions;
  private final List<InfoTag> infoTags;
  private final EnergyLabel energyLabel;
  private final String shareUrl;
  private final List<StoreSupply> storeSupply;

  /**
   * The parameters follow the field order, and the Builder's build() passes its values in exactly
   * this order; reordering one side alone would put values into the wrong properties.
   */
  public $$AutoValue_Product(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable Variant defaultVariant,
      @Nullable DiscountCoupon discountCoupon,
      @Nullable List<Variant> variants,
      boolean hasManyVariants,
      @Nullable ARProduct ARProduct,
      @Nullable List<Category> categories,
      @Nullable List<Attribute> attributes,
      @Nullable List<DeliveryOption> deliveryOptions,
      @Nullable List<InfoTag> infoTags,
      @Nullable EnergyLabel energyLabel,
      @Nullable String shareUrl,
      @Nullable List<StoreSupply> storeSupply) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.defaultVariant = defaultVariant;
    this.discountCoupon = discountCoupon;
    this.variants = variants;
    this.hasManyVariants = hasManyVariants;
    this.ARProduct = ARProduct;
    this.categories = categories;
    this.attributes = attributes;
    this.deliveryOptions = deliveryOptions;
    this.infoTags = infoTags;
    this.energyLabel = energyLabel;
    this.shareUrl = shareUrl;
    this.storeSupply = storeSupply;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * Where present, SerializedName gives the JSON key for the property, here created_at; getters
   * without it, such as getName, keep the property name as the key.
   */
  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @SerializedName("default_variant")
  @Nullable
  @Override
  public Variant getDefaultVariant() {
    return defaultVariant;
  }

  @SerializedName("coupon")
  @Nullable
  @Override
  public DiscountCoupon getDiscountCoupon() {
    return discountCoupon;
  }

  @Nullable
  @Override
  public List<Variant> getVariants() {
    return variants;
  }

  /**
   * The JSON key has_many_variants differs from the getter's name, so renaming the getter leaves
   * the key unchanged.
   */
  @SerializedName("has_many_variants")
  @Override
  public boolean getHasManyVariants() {
    return hasManyVariants;
  }

  @Nullable
  @Override
  public ARProduct getARProduct() {
    return ARProduct;
  }

  @SerializedName("categories")
  @Nullable
  @Override
  public List<Category> getCategories() {
    return categories;
  }

  @Nullable
  @Override
  public List<Attribute> getAttributes() {
    return attributes;
  }

  @SerializedName("delivery_options")
  @Nullable
  @Override
  public List<DeliveryOption> getDeliveryOptions() {
    return deliveryOptions;
  }

  /**
   * The tag list is stored under the JSON key extra, not infoTags; anyone searching the payload
   * must look for that key.
   */
  @SerializedName("extra")
  @Nullable
  @Override
  public List<InfoTag> getInfoTags() {
    return infoTags;
  }

  @SerializedName("energy_label")
  @Nullable
  @Override
  public EnergyLabel getEnergyLabel() {
    return energyLabel;
  }

  @SerializedName("share_url")
  @Nullable
  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  /**
   * Store stock is read from available_in_shops and kept as a list of StoreSupply values.
   */
  @SerializedName("available_in_shops")
  @Nullable
  @Override
  public List<StoreSupply> getStoreSupply() {
    return storeSupply;
  }

  @Override
  public String toString() {
    // Each property is printed in field order; a null reference is printed as the text null
    // through string concatenation.
    return "Product{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "defaultVariant=" + defaultVariant + ", "
        + "discountCoupon=" + discountCoupon + ", "
        + "variants=" + variants + ", "
        + "hasManyVariants=" + hasManyVariants + ", "
        + "ARProduct=" + ARProduct + ", "
        + "categories=" + categories + ", "
        + "attributes=" + attributes + ", "
        + "deliveryOptions=" + deliveryOptions + ", "
        + "infoTags=" + infoTags + ", "
        + "energyLabel=" + energyLabel + ", "
        + "shareUrl=" + shareUrl + ", "
        + "storeSupply=" + storeSupply
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is compared through Product's getters, so any Product with the same values
    // counts as equal, whatever its concrete class.
    if (o instanceof Product) {
      Product that = (Product) o;
      // Primitives are compared with ==. Each reference is equal when both sides are null, or when
      // equals() holds on this side; lists compare element by element in order.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()))
          && (this.defaultVariant == null ? that.getDefaultVariant() == null : this.defaultVariant.equals(that.getDefaultVariant()))
          && (this.discountCoupon == null ? that.getDiscountCoupon() == null : this.discountCoupon.equals(that.getDiscountCoupon()))
          && (this.variants == null ? that.getVariants() == null : this.variants.equals(that.getVariants()))
          && this.hasManyVariants == that.getHasManyVariants()
          && (this.ARProduct == null ? that.getARProduct() == null : this.ARProduct.equals(that.getARProduct()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.attributes == null ? that.getAttributes() == null : this.attributes.equals(that.getAttributes()))
          && (this.deliveryOptions == null ? that.getDeliveryOptions() == null : this.deliveryOptions.equals(that.getDeliveryOptions()))
          && (this.infoTags == null ? that.getInfoTags() == null : this.infoTags.equals(that.getInfoTags()))
          && (this.energyLabel == null ? that.getEnergyLabel() == null : this.energyLabel.equals(that.getEnergyLabel()))
          && (this.shareUrl == null ? that.getShareUrl() == null : this.shareUrl.equals(that.getShareUrl()))
          && (this.storeSupply == null ? that.getStoreSupply() == null : this.storeSupply.equals(that.getStoreSupply()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. For each property in field order it is multiplied by 1000003 and then
    // XORed with that property's hash, so the same values in a different order give a different
    // result.
    int h$ = 1;
    h$ *= 1000003;
    // The long id is folded into an int by XORing its high and low 32 bits. For id 4294967297
    // (0x100000001), 1 ^ 0x100000001 = 0x100000000, which casts to 0, the same contribution as id
    // 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultVariant == null) ? 0 : defaultVariant.hashCode();
    h$ *= 1000003;
    h$ ^= (discountCoupon == null) ? 0 : discountCoupon.hashCode();
    h$ *= 1000003;
    h$ ^= (variants == null) ? 0 : variants.hashCode();
    h$ *= 1000003;
    // The boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= hasManyVariants ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (ARProduct == null) ? 0 : ARProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (attributes == null) ? 0 : attributes.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryOptions == null) ? 0 : deliveryOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (infoTags == null) ? 0 : infoTags.hashCode();
    h$ *= 1000003;
    h$ ^= (energyLabel == null) ? 0 : energyLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (storeSupply == null) ? 0 : storeSupply.hashCode();
    return h$;
  }

  /**
   * The returned Builder starts with every value of this product, so build() on it without any
   * change gives an equal product.
   */
  @Override
  public Product.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects property values one call at a time; each setter returns this builder so calls can be
   * chained, and build() can be called more than once.
   */
  public static class Builder extends Product.Builder {
    /**
     * id and hasManyVariants are boxed here so that null can mean "not set yet", which build()
     * checks before it constructs a product.
     */
    private Long id;
    private String name;
    private String description;
    private String createdAt;
    private String updatedAt;
    private Variant defaultVariant;
    private DiscountCoupon discountCoupon;
    private List<Variant> variants;
    private Boolean hasManyVariants;
    private ARProduct ARProduct;
    private List<Category> categories;
    private List<Attribute> attributes;
    private List<DeliveryOption> deliveryOptions;
    private List<InfoTag> infoTags;
    private EnergyLabel energyLabel;
    private String shareUrl;
    private List<StoreSupply> storeSupply;
    /**
     * A new Builder starts with every field null, so id and hasManyVariants must be set before
     * build().
     */
    Builder() {
    }
    /**
     * Copies each getter result of source directly, so lists and nested objects are shared with
     * source, not duplicated.
     */
    private Builder(Product source) {
      this.id = source.getId();
      this.name = source.getName();
      this.description = source.getDescription();
      this.createdAt = source.getCreatedAt();
      this.updatedAt = source.getUpdatedAt();
      this.defaultVariant = source.getDefaultVariant();
      this.discountCoupon = source.getDiscountCoupon();
      this.variants = source.getVariants();
      // Setting the boxed fields from a source fills both required values, so a builder made by
      // toBuilder always passes build()'s check.
      this.hasManyVariants = source.getHasManyVariants();
      this.ARProduct = source.getARProduct();
      this.categories = source.getCategories();
      this.attributes = source.getAttributes();
      this.deliveryOptions = source.getDeliveryOptions();
      this.infoTags = source.getInfoTags();
      this.energyLabel = source.getEnergyLabel();
      this.shareUrl = source.getShareUrl();
      this.storeSupply = source.getStoreSupply();
    }
    /**
     * The setters for reference properties accept null and simply store it; only id and
     * hasManyVariants are checked later.
     */
    @Override
    public Product.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Product.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Product.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Product.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Product.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Product.Builder defaultVariant(Variant defaultVariant) {
      this.defaultVariant = defaultVariant;
      return this;
    }
    @Override
    public Product.Builder discountCoupon(DiscountCoupon discountCoupon) {
      this.discountCoupon = discountCoupon;
      return this;
    }
    @Override
    public Product.Builder variants(List<Variant> variants) {
      this.variants = variants;
      return this;
    }
    @Override
    public Product.Builder hasManyVariants(boolean hasManyVariants) {
      this.hasManyVariants = hasManyVariants;
      return this;
    }
    @Override
    public Product.Builder ARProduct(ARProduct ARProduct) {
      this.ARProduct = ARProduct;
      return this;
    }
    @Override
    public Product.Builder categories(List<Category> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public Product.Builder attributes(List<Attribute> attributes) {
      this.attributes = attributes;
      return this;
    }
    @Override
    public Product.Builder deliveryOptions(List<DeliveryOption> deliveryOptions) {
      this.deliveryOptions = deliveryOptions;
      return this;
    }
    @Override
    public Product.Builder infoTags(List<InfoTag> infoTags) {
      this.infoTags = infoTags;
      return this;
    }
    @Override
    public Product.Builder energyLabel(EnergyLabel energyLabel) {
      this.energyLabel = energyLabel;
      return this;
    }
    @Override
    public Product.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }
    @Override
    public Product.Builder storeSupply(List<StoreSupply> storeSupply) {
      this.storeSupply = storeSupply;
      return this;
    }
    @Override
    public Product build() {
      // Collects the name of each unset required property, each with a leading space; if neither
      // is set the message reads "Missing required properties: id hasManyVariants".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.hasManyVariants == null) {
        missing += " hasManyVariants";
      }
      // The product is built only when no required property is missing; otherwise the
      // IllegalStateException leaves the builder unchanged so the caller can set the value and
      // retry.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above ensures id and hasManyVariants are non-null when they are passed on here.
      return new AutoValue_Product(
          this.id,
          this.name,
          this.description,
          this.createdAt,
          this.updatedAt,
          this.defaultVariant,
          this.discountCoupon,
          this.variants,
          this.hasManyVariants,
          this.ARProduct,
          this.categories,
          this.attributes,
          this.deliveryOptions,
          this.infoTags,
          this.energyLabel,
          this.shareUrl,
          this.storeSupply);
    }
  }

}
