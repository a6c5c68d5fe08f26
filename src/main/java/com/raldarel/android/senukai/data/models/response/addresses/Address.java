/*
 * Describes one address for display: abstract property getters implemented by $$AutoValue_Address,
 * a Builder whose concrete form also lives there, and helpers that turn the properties into text
 * and an icon. isCompany() picks the display path: company addresses show the company name, code
 * and VAT code, while the others show street and city, or the person's name when that text is
 * empty, plus the phone. compareByCreatedAt supplies the newest-first order that
 * SortComparator.addressByDate and dateDescending use.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TimeUtils;

import ee.krauta.android.app.R;

import java.util.Comparator;

public abstract class Address implements Parcelable
{

  public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_Address
      .CREATOR;
  public static final String TYPE_ALL = null;
  /**
   * isCompany() and getIcon() match the same literal rather than this constant, so a change here
   * must be made there too.
   */
  public static final String TYPE_COMPANY = "company";
  public static final String TYPE_COURIER = "courier";
  public static final String TYPE_PICKUP = "pickup";
  /**
   * A raw SortComparator of kind 0, which routes every comparison to compareByCreatedAt.
   */
  public static Comparator<Address> dateDescending = SortComparator.addressByDate;

  public static Builder builder()
  {
    // Presets id to 0, and id(long) cannot set null, so build() on this builder never fails the
    // required-id check.
    return new $$AutoValue_Address.Builder().id(0L);
  }

  public static Address empty()
  {
    // An Address with id 0 and every other property null.
    return builder().build();
  }

  private String getAddressFormattedTitle()
  {
    String street = Joiner.on(", ").join(getStreet(), getCity());
    if(TextUtils.isEmpty(street)) {
      return Joiner.on(" ").join(getFirstName(), getLastName());
    }
    return street;
  }

  private String getCompanyFormattedTitle()
  {
    return getCompanyName();
  }

  private String getInitial(@Nullable String name)
  {
    // Returns the first char, or an empty string for a null or empty name. A first name starting
    // with M and a null last name give the initials "M".
    return name != null && name.length() > 0 ? name.substring(0, 1) : "";
  }

  private String getInitials()
  {
    return getInitial(getFirstName()) + getInitial(getLastName());
  }

  /**
   * Sorts newest first: the larger createdAt timestamp returns -1 and goes earlier, so timestamps
   * 2000 against 1000 give -1. A null Address sorts after any non-null one, and two nulls compare
   * equal.
   */
  public static int compareByCreatedAt(@Nullable Address lhs,
      @Nullable Address rhs)
  {
    if (lhs != null && rhs != null) {
      long lhsCreatedAt;
      long rhsCreatedAt;
      lhsCreatedAt = TimeUtils.convertToTimestamp(lhs.getCreatedAt(), TimeUtils.DATE_TIME_FORMAT);
      rhsCreatedAt = TimeUtils.convertToTimestamp(rhs.getCreatedAt(), TimeUtils.DATE_TIME_FORMAT);
      if (lhsCreatedAt > rhsCreatedAt) {
        return -1;
      }
      if (lhsCreatedAt < rhsCreatedAt) {
        return 1;
      }
      return 0;
    }
    if (lhs != null) {
      return -1;
    }
    if (rhs != null) {
      return 1;
    }
    return 0;
  }

  public static TypeAdapter<Address> typeAdapter(Gson gson)
  {
    // Creates a new adapter bound to the given Gson on each call.
    return new $AutoValue_Address.GsonTypeAdapter(gson);
  }

  @SerializedName("postal_code")
  @Nullable
  public abstract String getPostalCode();

  @SerializedName("updated_at")
  @Nullable
  public abstract String getUpdatedAt();
  
  public abstract long getId();

@Nullable
  public abstract City getCity();

  @Nullable
  public abstract String getStreet();

  @SerializedName("first_name")
  @Nullable
  public abstract String getFirstName();

  @SerializedName("last_name")
  @Nullable
  public abstract String getLastName();

  @SerializedName("phone_number")
  @Nullable
  public abstract String getPhoneNumber();

  @SerializedName("company_name")
  @Nullable
  public abstract String getCompanyName();

  @SerializedName("company_address")
  @Nullable
  public abstract String getCompanyAddress();

  @SerializedName("company_code")
  @Nullable
  public abstract String getCompanyCode();

  @SerializedName("company_vat_code")
  @Nullable
  public abstract String getCompanyVatCode();

  @Nullable
  public abstract String getComment();

  @Nullable
  public abstract String getType();

  @SerializedName("created_at")
  @Nullable
  public abstract String getCreatedAt();

  public String getAddressFormattedDescription()
  {
    String street = Joiner.on(", ").join(getStreet(), getCity());
    // The name only goes here when the title shows the street instead of it
    return Joiner.on("\n").join(new String[] {
        !TextUtils.isEmpty(street) ?
          Joiner.on(" ").join(getFirstName(), getLastName()):
          null, getPhoneNumber()});
  }

  public long getCityId()
  {
    City city = getCity();
    if(city != null) {
      return city.getId();
    }
    // 0 means there is no city.
    return 0;
  }

  public String getCompanyFormattedDescription(Context context)
  {
    // Two lines, each a localized label and its value joined by ": ": the company code first, then
    // the VAT code.
    String secondLine = Joiner.on(": ").join(ResourceUtils.getString(context,
          R.string.company_vat_code), getCompanyVatCode());
    return Joiner.on("\n").join(new String[]{
        Joiner.on(": ").join(ResourceUtils.getString(context, R.string.company_code),
            getCompanyCode()), secondLine
    });
  }

  public String getFormatted()
  {
    // Always fills three slots (name, street with city, phone) and joins them with newlines;
    // unlike the title and description, it never chooses between fields.
    String[] lines = new String[3];
    lines[0] = Joiner.on(" ").join(getFirstName(), getLastName());
    lines[1] = Joiner.on(", ").join(getStreet(), getCity());
    lines[2] = getPhoneNumber();
    return Joiner.on("\n").join(lines);
  }

  public String getFormattedDescription(Context context)
  {
    if(isCompany()) {
      return getCompanyFormattedDescription(context);
    }
    return getAddressFormattedDescription();
  }

  public String getFormattedTitle()
  {
    if (isCompany()) {
      return getCompanyFormattedTitle();
    }
    return getAddressFormattedTitle();
  }

  /**
   * Returns null only when type is null. "company" gets the fixed company drawable; courier,
   * pickup and any unknown type share the default branch and get a round badge with the initials
   * on very light gray, which is empty text when both names are missing.
   */
  @Nullable
  public Drawable getIcon(Context context)
  {
    String type = getType();
    if (type != null) {
      switch (type) {
        case "company":
          return ResourceUtils.getDrawable(context, R.drawable.payee_company);
        case "courier":
        case "pickup":
        default:
          String initials = getInitials();
          int color = ColorUtils.getColor(context, R.color.very_light_gray);
          return TextDrawable.builder().buildRound(initials, color);
      }
    }
    return null;
  }

  public String getName()
  {
    return Joiner.on(" ").join(getFirstName(), getLastName());
  }

  public boolean isCompany()
  {
    // Calling equals on the literal makes a null type give false instead of throwing.
    return "company".equals(getType());
  }

  /**
   * Setters may be called in any order; the concrete Builder's build() requires only id.
   */
  public static abstract class Builder {

    public abstract Builder postalCode(@Nullable String postalCode);

    public abstract Builder updatedAt(@Nullable String updatedAt);

    public abstract Builder id(long id);

    public abstract Builder city(@Nullable City city);

    public abstract Builder street(@Nullable String street);

    public abstract Builder firstName(@Nullable String firstName);

    public abstract Builder lastName(@Nullable String lastName);

    public abstract Builder phoneNumber(@Nullable String phoneNumber);

    public abstract Builder companyName(@Nullable String companyName);

    public abstract Builder companyAddress(@Nullable String companyAddress);

    public abstract Builder companyCode(@Nullable String companyCode);

    public abstract Builder companyVatCode(@Nullable String companyVatCode);

    public abstract Builder comment(@Nullable String comment);

    public abstract Builder type(@Nullable String type);

    public abstract Builder createdAt(@Nullable String createdAt);

    public abstract Address build();

  }

}
