/*
 * Immutable payment option returned in a checkout. It holds an id, several nullable descriptive
 * strings, two image URLs and a bank-link flag, with the JSON keys image_url, mobile_image_url and
 * banklink mapped through SerializedName. Builder requires only id and bankLink, and the strings
 * may stay null. equals compares all eight properties through another PaymentMethod's getters, and
 * hashCode folds in the same eight, so the two stay consistent.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PaymentMethod extends PaymentMethod {

  private final long id;
  private final String name;
  private final String description;
  private final String identifier;
  private final String type;
  private final String imageUrl;
  private final String mobileImageUrl;
  private final boolean bankLink;

  /**
   * Stores the arguments as given. Only build() enforces the required id and bankLink.
   */
  public $$AutoValue_PaymentMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String type,
      @Nullable String imageUrl,
      @Nullable String mobileImageUrl,
      boolean bankLink) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.identifier = identifier;
    this.type = type;
    this.imageUrl = imageUrl;
    this.mobileImageUrl = mobileImageUrl;
    this.bankLink = bankLink;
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

  @Nullable
  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @SerializedName("mobile_image_url")
  @Nullable
  @Override
  public String getMobileImageUrl() {
    return mobileImageUrl;
  }

  /**
   * The JSON key is banklink in lower case, while the Java property is bankLink.
   */
  @SerializedName("banklink")
  @Override
  public boolean isBankLink() {
    return bankLink;
  }

  @Override
  public String toString() {
    return "PaymentMethod{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "identifier=" + identifier + ", "
        + "type=" + type + ", "
        + "imageUrl=" + imageUrl + ", "
        + "mobileImageUrl=" + mobileImageUrl + ", "
        + "bankLink=" + bankLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PaymentMethod implementation. Each string property treats two nulls as equal and
    // otherwise uses String.equals, which is case-sensitive.
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.identifier == null ? that.getIdentifier() == null : this.identifier.equals(that.getIdentifier()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.mobileImageUrl == null ? that.getMobileImageUrl() == null : this.mobileImageUrl.equals(that.getMobileImageUrl()))
          && this.bankLink == that.isBankLink();
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property, multiplies by 1000003 and then XORs in that property's
   * hash. Null strings contribute 0, and bankLink contributes 1231 for true or 1237 for false. For
   * id 7 the first step gives 1000003 XOR 7 = 1000004.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // XORs the id's high and low 32-bit halves, so ids that differ only in the upper bits still
    // change the hash.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (identifier == null) ? 0 : identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileImageUrl == null) ? 0 : mobileImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= bankLink ? 1231 : 1237;
    return h$;
  }

  public static class Builder extends PaymentMethod.Builder {
    /**
     * id and bankLink are boxed so build() can detect that they were never set. The strings need
     * no such marker because null is a valid final value for them.
     */
    private Long id;
    private String name;
    private String description;
    private String identifier;
    private String type;
    private String imageUrl;
    private String mobileImageUrl;
    private Boolean bankLink;
    Builder() {
    }
    @Override
    public PaymentMethod.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PaymentMethod.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PaymentMethod.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public PaymentMethod.Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public PaymentMethod.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public PaymentMethod.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public PaymentMethod.Builder mobileImageUrl(String mobileImageUrl) {
      this.mobileImageUrl = mobileImageUrl;
      return this;
    }
    /**
     * Setting this flag, even to false, satisfies build()'s check for bankLink.
     */
    @Override
    public PaymentMethod.Builder bankLink(boolean bankLink) {
      this.bankLink = bankLink;
      return this;
    }
    /**
     * Lists each unset required property in order. For example, a builder given only a name fails
     * with "Missing required properties: id bankLink". Otherwise every string, set or not, passes
     * through to AutoValue_PaymentMethod.
     */
    @Override
    public PaymentMethod build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.bankLink == null) {
        missing += " bankLink";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentMethod(
          this.id,
          this.name,
          this.description,
          this.identifier,
          this.type,
          this.imageUrl,
          this.mobileImageUrl,
          this.bankLink);
    }
  }

}
