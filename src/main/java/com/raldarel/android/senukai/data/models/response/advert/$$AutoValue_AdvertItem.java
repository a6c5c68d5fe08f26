/*
 * Holds one advertised product entry as an immutable value: name, numeric id, description, a
 * variant flag, a default Variant, two timestamp strings and a list of InfoTag. The nested Builder
 * gathers the fields one by one. Its build() checks that the two primitive properties, id and
 * hasManyVariants, were set before passing everything to AutoValue_AdvertItem. equals and hashCode
 * cover all eight fields in the same order, so they stay consistent with each other.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

abstract class $$AutoValue_AdvertItem extends AdvertItem {

  private final String name;
  private final long id;
  private final String description;
  private final boolean hasManyVariants;
  private final Variant defaultVariant;
  /**
   * Timestamps are kept as plain strings; nothing here parses or checks their format.
   */
  private final String createdAt;
  private final String updatedAt;
  private final List<InfoTag> tags;

  /**
   * Only the reference arguments may be null. id and hasManyVariants are primitives and always
   * carry a value.
   */
  public $$AutoValue_AdvertItem(
      @Nullable String name,
      long id,
      @Nullable String description,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<InfoTag> tags) {
    this.name = name;
    this.id = id;
    this.description = description;
    this.hasManyVariants = hasManyVariants;
    this.defaultVariant = defaultVariant;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.tags = tags;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @SerializedName("has_many_variants")
  @Override
  public boolean getHasManyVariants() {
    return hasManyVariants;
  }

  @SerializedName("default_variant")
  @Nullable
  @Override
  public Variant getDefaultVariant() {
    return defaultVariant;
  }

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

  /**
   * The tags property is serialized under the key extra, unlike its own name.
   */
  @SerializedName("extra")
  @Nullable
  @Override
  public List<InfoTag> getTags() {
    return tags;
  }

  @Override
  public String toString() {
    return "AdvertItem{"
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "hasManyVariants=" + hasManyVariants + ", "
        + "defaultVariant=" + defaultVariant + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertItem) {
      AdvertItem that = (AdvertItem) o;
      // Primitive fields compare with ==, and references with a null-aware equals. The checks are
      // joined with &&, so the first mismatch ends the comparison.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.id == that.getId()
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && this.hasManyVariants == that.getHasManyVariants()
          && (this.defaultVariant == null ? that.getDefaultVariant() == null : this.defaultVariant.equals(that.getDefaultVariant()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()))
          && (this.tags == null ? that.getTags() == null : this.tags.equals(that.getTags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its upper and lower halves, as Long.hashCode
    // does. For example, id 5 gives 5, and id 1L<<32 gives (1L<<32 | 1) cast to int, which is 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= hasManyVariants ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (defaultVariant == null) ? 0 : defaultVariant.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    return h$;
  }

  public static class Builder extends AdvertItem.Builder {
    private String name;
    /**
     * Boxed types let null mean that a value was never set, which build() needs in order to detect
     * missing primitives. The primitive setters box their argument.
     */
    private Long id;
    private String description;
    private Boolean hasManyVariants;
    private Variant defaultVariant;
    private String createdAt;
    private String updatedAt;
    private List<InfoTag> tags;
    Builder() {
    }
    @Override
    public AdvertItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AdvertItem.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public AdvertItem.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public AdvertItem.Builder hasManyVariants(boolean hasManyVariants) {
      this.hasManyVariants = hasManyVariants;
      return this;
    }
    @Override
    public AdvertItem.Builder defaultVariant(Variant defaultVariant) {
      this.defaultVariant = defaultVariant;
      return this;
    }
    @Override
    public AdvertItem.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public AdvertItem.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public AdvertItem.Builder tags(List<InfoTag> tags) {
      this.tags = tags;
      return this;
    }
    @Override
    public AdvertItem build() {
      // Collects the names of unset required properties, each with a leading space. If both are
      // missing, the message reads "Missing required properties: id hasManyVariants".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.hasManyVariants == null) {
        missing += " hasManyVariants";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed id and hasManyVariants are unboxed here. The checks above guarantee they are
      // non-null, so unboxing cannot throw.
      return new AutoValue_AdvertItem(
          this.name,
          this.id,
          this.description,
          this.hasManyVariants,
          this.defaultVariant,
          this.createdAt,
          this.updatedAt,
          this.tags);
    }
  }

}
