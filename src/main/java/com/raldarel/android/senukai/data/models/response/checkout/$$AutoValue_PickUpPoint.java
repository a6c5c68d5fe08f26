/*
 * Immutable pick-up location offered at checkout. It holds an id and a nullable name, address,
 * image URL (JSON key image_url), provider and City. Builder requires only the id. equals and
 * hashCode cover all six properties and compare the nested City through its own equals and
 * hashCode.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;

abstract class $$AutoValue_PickUpPoint extends PickUpPoint {

  private final long id;
  private final String name;
  private final String address;
  private final String imageUrl;
  private final String provider;
  private final City city;

  /**
   * Stores the arguments as given, so the city object is shared with the caller rather than
   * copied. Only build() checks that an id was supplied.
   */
  public $$AutoValue_PickUpPoint(
      long id,
      @Nullable String name,
      @Nullable String address,
      @Nullable String imageUrl,
      @Nullable String provider,
      @Nullable City city) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.imageUrl = imageUrl;
    this.provider = provider;
    this.city = city;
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
  public String getAddress() {
    return address;
  }

  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String getProvider() {
    return provider;
  }

  @Nullable
  @Override
  public City getCity() {
    return city;
  }

  @Override
  public String toString() {
    return "PickUpPoint{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "imageUrl=" + imageUrl + ", "
        + "provider=" + provider + ", "
        + "city=" + city
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PickUpPoint implementation, and every reference property treats two nulls as
    // equal. Two points with the same id but different cities are therefore not equal.
    if (o instanceof PickUpPoint) {
      PickUpPoint that = (PickUpPoint) o;
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.provider == null ? that.getProvider() == null : this.provider.equals(that.getProvider()))
          && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()));
    }
    return false;
  }

  /**
   * Folds in the id first, then each nullable property with 0 for null, multiplying by 1000003
   * before each step. Points whose strings and city are all null therefore differ in hash only
   * through their id.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (provider == null) ? 0 : provider.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    return h$;
  }

  public static class Builder extends PickUpPoint.Builder {
    /**
     * Boxed so build() can tell an id that was never set from an id of 0.
     */
    private Long id;
    private String name;
    private String address;
    private String imageUrl;
    private String provider;
    /**
     * Stored as passed, and later compared through City.equals.
     */
    private City city;
    Builder() {
    }
    @Override
    public PickUpPoint.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PickUpPoint.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PickUpPoint.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public PickUpPoint.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public PickUpPoint.Builder provider(String provider) {
      this.provider = provider;
      return this;
    }
    @Override
    public PickUpPoint.Builder city(City city) {
      this.city = city;
      return this;
    }
    /**
     * Only id is required. A builder given just an id still yields a point with every other
     * property null, while a builder without an id throws "Missing required properties: id".
     */
    @Override
    public PickUpPoint build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes id, which the check above ensures is non-null.
      return new AutoValue_PickUpPoint(
          this.id,
          this.name,
          this.address,
          this.imageUrl,
          this.provider,
          this.city);
    }
  }

}
