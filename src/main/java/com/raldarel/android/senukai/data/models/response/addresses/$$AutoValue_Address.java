/*
 * Holds one address as fifteen final fields set once by the constructor, returns them through the
 * getters Address declares, and defines equality, hashing and a text form over all fifteen.
 * equals, hashCode and toString walk the fields in the same order, so a new property has to be
 * added to each of them, to the constructor and to Builder at once. Builder collects values
 * through chained setters, and its build() passes them in constructor order to AutoValue_Address,
 * refusing only when id was never set.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;

abstract class $$AutoValue_Address extends Address
{

  /**
   * Primitive long, so unlike the Builder's boxed id it can never be null; every other field may
   * be null.
   */
  private final long id;
  private final City city;
  private final String street;
  private final String postalCode;
  private final String firstName;
  private final String lastName;
  private final String phoneNumber;
  private final String companyName;
  private final String companyAddress;
  private final String companyCode;
  private final String companyVatCode;
  private final String comment;
  private final String type;
  private final String createdAt;
  private final String updatedAt;

  /**
   * Stores each argument as given, with no checks. The parameter order must match the call in
   * Builder.build() exactly, since most arguments are Strings and a swapped pair would still
   * compile.
   */
  public $$AutoValue_Address(long id, @Nullable City city, @Nullable String street,
      @Nullable String postalCode, @Nullable String firstName, @Nullable String lastName,
      @Nullable String phoneNumber, @Nullable String companyName, @Nullable String companyAddress,
      @Nullable String companyCode, @Nullable String companyVatCode, @Nullable String comment,
      @Nullable String type, @Nullable String createdAt, @Nullable String updatedAt)
  {
    this.id = id;
    this.city = city;
    this.street = street;
    this.postalCode = postalCode;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.companyName = companyName;
    this.companyAddress = companyAddress;
    this.companyCode = companyCode;
    this.companyVatCode = companyVatCode;
    this.comment = comment;
    this.type = type;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  /**
   * Accepts any Address, not only this class, and reads the other side through its getters, so
   * instances of different Address subclasses compare equal when all fifteen properties match. A
   * null field matches only a null property on the other side, and id is compared by value with
   * ==.
   */
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (o instanceof Address) {
      Address that = (Address) o;
      return this.id == that.getId()
          && (city == null ? that.getCity() == null : city.equals(that.getCity()))
          && (street == null ? that.getStreet() == null : street.equals(that.getStreet()))
          && (postalCode == null ? that.getPostalCode() == null : postalCode.equals(that.getPostalCode()))
          && (firstName == null ? that.getFirstName() == null : firstName.equals(that.getFirstName()))
          && (lastName == null ? that.getLastName() == null : lastName.equals(that.getLastName()))
          && (phoneNumber == null ? that.getPhoneNumber() == null : phoneNumber.equals(that.getPhoneNumber()))
          && (companyName == null ? that.getCompanyName() == null : companyName.equals(that.getCompanyName()))
          && (companyAddress == null ? that.getCompanyAddress() == null
              : companyAddress.equals(that.getCompanyAddress()))
          && (companyCode == null ? that.getCompanyCode() == null : companyCode.equals(that.getCompanyCode()))
          && (companyVatCode == null ? that.getCompanyVatCode() == null
              : companyVatCode.equals(that.getCompanyVatCode()))
          && (comment == null ? that.getComment() == null : comment.equals(that.getComment()))
          && (type == null ? that.getType() == null : type.equals(that.getType()))
          && (createdAt == null ? that.getCreatedAt() == null : createdAt.equals(that.getCreatedAt()))
          && (updatedAt == null ? that.getUpdatedAt() == null : updatedAt.equals(that.getUpdatedAt()));
    }
    // A null argument also ends here, because instanceof is false for null.
    return false;
  }

  @Override
  @Nullable
  public City getCity()
  {
    return city;
  }

  @Override
  @Nullable
  public String getComment()
  {
    return comment;
  }

  /**
   * The SerializedName values on these getters give the snake_case JSON names, such as
   * company_address; getCity, getComment, getId, getStreet and getType carry none.
   */
  @Override
  @SerializedName("company_address")
  @Nullable
  public String getCompanyAddress()
  {
    return companyAddress;
  }

  @Override
  @SerializedName("company_code")
  @Nullable
  public String getCompanyCode()
  {
    return companyCode;
  }

  @Override
  @SerializedName("company_name")
  @Nullable
  public String getCompanyName()
  {
    return companyName;
  }

  @Override
  @SerializedName("company_vat_code")
  @Nullable
  public String getCompanyVatCode()
  {
    return companyVatCode;
  }

  @Override
  @SerializedName("created_at")
  @Nullable
  public String getCreatedAt()
  {
    return createdAt;
  }

  @Override
  @SerializedName("first_name")
  @Nullable
  public String getFirstName()
  {
    return firstName;
  }

  @Override
  public long getId()
  {
    return id;
  }

  @Override
  @SerializedName("last_name")
  @Nullable
  public String getLastName()
  {
    return lastName;
  }

  @Override
  @SerializedName("phone_number")
  @Nullable
  public String getPhoneNumber()
  {
    return phoneNumber;
  }

  @Override
  @SerializedName("postal_code")
  @Nullable
  public String getPostalCode()
  {
    return postalCode;
  }

  @Override
  @Nullable
  public String getStreet()
  {
    return street;
  }

  @Override
  @Nullable
  public String getType()
  {
    return type;
  }

  @Override
  @SerializedName("updated_at")
  @Nullable
  public String getUpdatedAt()
  {
    return updatedAt;
  }

  /**
   * Folds the fields in the same order equals checks them. Each step multiplies the running value
   * by 1000003 and XORs in the next field's hash, with a null field adding 0, so instances that
   * equals treats as equal get the same hash. Products past Integer.MAX_VALUE wrap around, so h
   * can be negative.
   */
  @Override
  public int hashCode()
  {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves. For id 5 the halves are
    // 0 and 5, giving 5, so h becomes 1000003 ^ 5 = 1000006. Ids 1 and 4294967296 both fold to 1.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= (street == null) ? 0 : street.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h *= 1000003;
    h ^= (companyName == null) ? 0 : companyName.hashCode();
    h *= 1000003;
    h ^= (companyAddress == null) ? 0 : companyAddress.hashCode();
    h *= 1000003;
    h ^= (companyCode == null) ? 0 : companyCode.hashCode();
    h *= 1000003;
    h ^= (companyVatCode == null) ? 0 : companyVatCode.hashCode();
    h *= 1000003;
    h ^= (comment == null) ? 0 : comment.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    // Lists every property, with a null value printed as the text null; the city part is whatever
    // City.toString returns.
    return new StringBuilder("Address{id=").append(id).append(", city=").append(city)
        .append(", street=").append(street).append(", postalCode=").append(postalCode).append(", firstName=")
        .append(firstName).append(", lastName=").append(lastName).append(", phoneNumber=").append(phoneNumber)
        .append(", companyName=").append(companyName).append(", companyAddress=").append(companyAddress)
        .append(", companyCode=").append(companyCode).append(", companyVatCode=").append(companyVatCode)
        .append(", comment=").append(comment).append(", type=").append(type).append(", createdAt=")
        .append(createdAt).append(", updatedAt=").append(updatedAt).append("}").toString();
  }

  /**
   * Each setter overwrites its field and returns this for chaining; a field that is never set
   * stays null.
   */
  public static class Builder extends Address.Builder
  {

    private City city;
    private String comment;
    private String companyAddress;
    private String companyCode;
    private String companyName;
    private String companyVatCode;
    private String createdAt;
    private String firstName;
    /**
     * Boxed so that build() can tell an id that was never set (null) from an id of 0.
     */
    private Long id;
    private String lastName;
    private String phoneNumber;
    private String postalCode;
    private String street;
    private String type;
    private String updatedAt;

    /**
     * Only id is checked; every other property may be left unset and ends up null. With no id the
     * message reads "Missing required properties: id". Builders from Address.builder() already
     * have id set to 0, so this exception is reached only through a Builder created directly with
     * new.
     */
    @Override
    public Address build()
    {
      String missing = "";
      if (id == null) {
        missing = " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // id is unboxed here, and the null check above keeps that from throwing
      // NullPointerException.
      return new AutoValue_Address(id, city, street, postalCode, firstName, lastName, phoneNumber, companyName,
          companyAddress, companyCode, companyVatCode, comment, type, createdAt, updatedAt);
    }

    @Override
    public Address.Builder city(City city)
    {
      this.city = city;
      return this;
    }

    @Override
    public Address.Builder comment(String comment)
    {
      this.comment = comment;
      return this;
    }

    @Override
    public Address.Builder companyAddress(String companyAddress)
    {
      this.companyAddress = companyAddress;
      return this;
    }

    @Override
    public Address.Builder companyCode(String companyCode)
    {
      this.companyCode = companyCode;
      return this;
    }

    @Override
    public Address.Builder companyName(String companyName)
    {
      this.companyName = companyName;
      return this;
    }

    @Override
    public Address.Builder companyVatCode(String companyVatCode)
    {
      this.companyVatCode = companyVatCode;
      return this;
    }

    @Override
    public Address.Builder createdAt(String createdAt)
    {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Address.Builder firstName(String firstName)
    {
      this.firstName = firstName;
      return this;
    }

    /**
     * Takes a primitive long, so once id is set it cannot be cleared back to null.
     */
    @Override
    public Address.Builder id(long id)
    {
      this.id = id;
      return this;
    }

    @Override
    public Address.Builder lastName(String lastName)
    {
      this.lastName = lastName;
      return this;
    }

    @Override
    public Address.Builder phoneNumber(String phoneNumber)
    {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public Address.Builder postalCode(String postalCode)
    {
      this.postalCode = postalCode;
      return this;
    }

    @Override
    public Address.Builder street(String street)
    {
      this.street = street;
      return this;
    }

    @Override
    public Address.Builder type(String type)
    {
      this.type = type;
      return this;
    }

    @Override
    public Address.Builder updatedAt(String updatedAt)
    {
      this.updatedAt = updatedAt;
      return this;
    }
  }

}
