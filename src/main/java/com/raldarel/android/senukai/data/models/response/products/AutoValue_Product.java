/*
 * Makes Product Parcelable by writing its seventeen fields in a fixed order and reading them back
 * in the same order through CREATOR. Nullable strings carry a marker int, 0 followed by the string
 * or 1 alone. Nested single objects go through writeParcelable, lists through writeList, and the
 * boolean is stored as an int 1 or 0. Reader and writer must change together, or every field after
 * the first mismatch is misread.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.ar.ARProduct;

import java.util.List;

final class AutoValue_Product extends $AutoValue_Product {

  public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Product createFromParcel(Parcel in) {
      // The reading order is: id, name, description, createdAt, updatedAt, defaultVariant,
      // discountCoupon, variants, hasManyVariants, ARProduct, categories, attributes,
      // deliveryOptions, infoTags, energyLabel, shareUrl, storeSupply. Nested objects and list
      // elements are rebuilt with the class loader of Product. hasManyVariants is true only when
      // the stored int is exactly 1.
      return new AutoValue_Product(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(Product.class.getClassLoader()),
          in.readParcelable(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readInt() == 1,
          in.readParcelable(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readArrayList(Product.class.getClassLoader()),
          in.readParcelable(Product.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Product.class.getClassLoader()));
    }

    @Override
    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

  public AutoValue_Product(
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
    super(id, name, description, createdAt, updatedAt, defaultVariant, discountCoupon, variants, hasManyVariants, ARProduct, categories, attributes, deliveryOptions, infoTags, energyLabel, shareUrl, storeSupply);
  }

  /**
   * Nested Variant, DiscountCoupon, ARProduct and EnergyLabel values are written with
   * writeParcelable, which records their class with the data, and flags is passed down to them
   * unchanged.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
    dest.writeParcelable(getDefaultVariant(), flags);
    dest.writeParcelable(getDiscountCoupon(), flags);
    dest.writeList(getVariants());
    // The boolean is stored as 1 or 0, and the reader's check for 1 turns it back into the same
    // value.
    dest.writeInt(getHasManyVariants() ? 1 : 0);
    dest.writeParcelable(getARProduct(), flags);
    dest.writeList(getCategories());
    dest.writeList(getAttributes());
    dest.writeList(getDeliveryOptions());
    dest.writeList(getInfoTags());
    dest.writeParcelable(getEnergyLabel(), flags);
    if (getShareUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getShareUrl());
    }
    // storeSupply is last in both methods, so a new field added after it must be appended in
    // writeToParcel and in createFromParcel alike.
    dest.writeList(getStoreSupply());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
