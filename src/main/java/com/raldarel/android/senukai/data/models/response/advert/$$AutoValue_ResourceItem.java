/*
 * Holds one displayable resource entry as an immutable group of a name, an image URL, a URL and a
 * nested Resource. Instances come from the constructor or from the nested Builder, whose build()
 * forwards all four possibly null values to AutoValue_ResourceItem without checks. equals and
 * hashCode both cover the four fields in the same order, and reach into the nested Resource
 * through its own methods.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ResourceItem extends ResourceItem {

  private final String name;
  private final String imageUrl;
  private final String url;
  private final Resource resource;

  public $$AutoValue_ResourceItem(
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String url,
      @Nullable Resource resource) {
    this.name = name;
    this.imageUrl = imageUrl;
    this.url = url;
    this.resource = resource;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  /**
   * Serialized under image_url, while url keeps its own name.
   */
  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Nullable
  @Override
  public Resource getResource() {
    return resource;
  }

  @Override
  public String toString() {
    return "ResourceItem{"
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl + ", "
        + "url=" + url + ", "
        + "resource=" + resource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResourceItem) {
      ResourceItem that = (ResourceItem) o;
      // The nested Resource compares with its equals, which matches on id and type. Null matches
      // only null.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.resource == null ? that.getResource() == null : this.resource.equals(that.getResource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // After multiplying by 1000003, each field's hash is XORed in, or 0 for null. The Resource
    // contributes its own hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (resource == null) ? 0 : resource.hashCode();
    return h$;
  }

  public static class Builder extends ResourceItem.Builder {
    private String name;
    private String imageUrl;
    private String url;
    private Resource resource;
    Builder() {
    }
    @Override
    public ResourceItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ResourceItem.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ResourceItem.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ResourceItem.Builder resource(Resource resource) {
      this.resource = resource;
      return this;
    }
    @Override
    public ResourceItem build() {
      // No property is required, so an empty builder yields an item with all four fields null.
      return new AutoValue_ResourceItem(
          this.name,
          this.imageUrl,
          this.url,
          this.resource);
    }
  }

}
