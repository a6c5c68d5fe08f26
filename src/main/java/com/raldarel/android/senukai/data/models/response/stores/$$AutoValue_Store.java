/*
 * Immutable Store value holding an id, a name, a city, an address, a phone number, a photo URL,
 * coordinates and working hours, with equality based on those values and a Builder. id, latitude
 * and longitude are primitives and can never be null. The Builder keeps them as boxed values so
 * that build() can tell whether they were set, and it fails with a list of the missing ones.
 * toBuilder copies an existing Store into a Builder so an edited copy can be made.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

abstract class $$AutoValue_Store extends Store {

  private final long id;
  private final String name;
  private final City city;
  private final String address;
  private final String phoneNumber;
  private final String photoUrl;
  private final double latitude;
  private final double longitude;
  private final List<WorkingHours> workingHours;

  public $$AutoValue_Store(
      long id,
      @Nullable String name,
      @Nullable City city,
      @Nullable String address,
      @Nullable String phoneNumber,
      @Nullable String photoUrl,
      double latitude,
      double longitude,
      @Nullable List<WorkingHours> workingHours) {
    this.id = id;
    this.name = name;
    this.city = city;
    this.address = address;
    this.phoneNumber = phoneNumber;
    this.photoUrl = photoUrl;
    this.latitude = latitude;
    this.longitude = longitude;
    this.workingHours = workingHours;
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
  public City getCity() {
    return city;
  }

  @Nullable
  @Override
  public String getAddress() {
    return address;
  }

  @SerializedName("phone_number")
  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @SerializedName("photo_url")
  @Nullable
  @Override
  public String getPhotoUrl() {
    return photoUrl;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @SerializedName("working_hours")
  @Nullable
  @Override
  public List<WorkingHours> getWorkingHours() {
    return workingHours;
  }

  @Override
  public String toString() {
    return "Store{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "city=" + city + ", "
        + "address=" + address + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "photoUrl=" + photoUrl + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "workingHours=" + workingHours
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Store) {
      Store that = (Store) o;
      // Coordinates are compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0
      // differ, which matches hashCode. A plain == would give the opposite result in both cases.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
          && (this.photoUrl == null ? that.getPhotoUrl() == null : this.photoUrl.equals(that.getPhotoUrl()))
          && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
          && (this.workingHours == null ? that.getWorkingHours() == null : this.workingHours.equals(that.getWorkingHours()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is folded to an int by XORing its high and low 32-bit halves. For example, id 1
    // gives 0 ^ 1 = 1, and id 2^32 gives 1 ^ 0x100000000, which truncates to 1, so those two ids
    // share a hash.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
    h$ *= 1000003;
    // Each double is hashed through its bit pattern, with the high and low halves XORed, which
    // stays consistent with the bitwise comparison in equals.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    h$ ^= (workingHours == null) ? 0 : workingHours.hashCode();
    return h$;
  }

  @Override
  public Store.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends Store.Builder {
    /**
     * Boxed types let null mean "not set yet"; primitive fields would default to 0 and hide a
     * missing id or coordinate.
     */
    private Long id;
    private String name;
    private City city;
    private String address;
    private String phoneNumber;
    private String photoUrl;
    private Double latitude;
    private Double longitude;
    private List<WorkingHours> workingHours;
    Builder() {
    }
    /**
     * Copying from an existing Store sets all three required fields, so build() on a builder made
     * by toBuilder never fails for missing values.
     */
    private Builder(Store source) {
      this.id = source.getId();
      this.name = source.getName();
      this.city = source.getCity();
      this.address = source.getAddress();
      this.phoneNumber = source.getPhoneNumber();
      this.photoUrl = source.getPhotoUrl();
      this.latitude = source.getLatitude();
      this.longitude = source.getLongitude();
      this.workingHours = source.getWorkingHours();
    }
    @Override
    public Store.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Store.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Store.Builder city(City city) {
      this.city = city;
      return this;
    }
    @Override
    public Store.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Store.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public Store.Builder photoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Store.Builder latitude(double latitude) {
      // Boxed on assignment, which marks latitude as set even when the value is 0.0.
      this.latitude = latitude;
      return this;
    }
    @Override
    public Store.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Store.Builder workingHours(List<WorkingHours> workingHours) {
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public Store build() {
      // Collects the names of every unset required field before failing, so one exception reports
      // all of them. For example, a builder with only id set throws "Missing required properties:
      // latitude longitude".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // id, latitude and longitude unbox here; the check above guarantees none of them is null.
      return new AutoValue_Store(
          this.id,
          this.name,
          this.city,
          this.address,
          this.phoneNumber,
          this.photoUrl,
          this.latitude,
          this.longitude,
          this.workingHours);
    }
  }

}
