/*
 * Serializes Product to a JSON object and parses it back, using a Gson TypeAdapter nested in an
 * abstract class whose constructor forwards all seventeen values to $$AutoValue_Product. Scalar
 * fields use cached Long, Boolean and String adapters. Nested objects and lists go to whatever
 * adapters the shared Gson resolves for Variant, DiscountCoupon, ARProduct, EnergyLabel and
 * List<T>, so their JSON shape is set by those adapters. write emits every key in a fixed order,
 * and read feeds a Product.Builder and builds once the object closes. Several JSON keys differ
 * from the Java names, and read and write use the same keys.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Product extends $$AutoValue_Product {

  public $AutoValue_Product(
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

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Product> {
    /**
     * There is one lazily filled slot per distinct type. string_adapter is shared by name,
     * description, created_at, updated_at and share_url. variant_adapter serves only
     * default_variant; the variants list has its own list adapter.
     */
    private volatile TypeAdapter<ARProduct> ARProduct_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<DiscountCoupon> discountCoupon_adapter;
    private volatile TypeAdapter<EnergyLabel> energyLabel_adapter;
    private volatile TypeAdapter<List<Attribute>> list__attribute_adapter;
    private volatile TypeAdapter<List<Category>> list__category_adapter;
    private volatile TypeAdapter<List<DeliveryOption>> list__deliveryOption_adapter;
    private volatile TypeAdapter<List<InfoTag>> list__infoTag_adapter;
    private volatile TypeAdapter<List<StoreSupply>> list__storeSupply_adapter;
    private volatile TypeAdapter<List<Variant>> list__variant_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Variant> variant_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product object) throws IOException {
      // A null Product is written as JSON null, which read turns back into null, so null
      // round-trips.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is a primitive long and is always written. Gson's Long adapter writes it as a JSON
      // number, or as a string if the Gson uses LongSerializationPolicy.STRING.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getDescription());
      }
      // created_at and updated_at are carried as raw strings. No date parsing or format check
      // happens here, so any string is kept as it is.
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUpdatedAt());
      }
      // default_variant and each element of variants are encoded separately, so a Variant that
      // appears in both places is written out twice in full.
      jsonWriter.name("default_variant");
      if (object.getDefaultVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> adapter = this.variant_adapter;
        if (adapter == null) {
          this.variant_adapter = adapter = gson.getAdapter(Variant.class);
        }
        adapter.write(jsonWriter, object.getDefaultVariant());
      }
      // The discountCoupon property uses the JSON key coupon. The same literal appears in read, so
      // renaming it on one side only would stop the field from round-tripping.
      jsonWriter.name("coupon");
      if (object.getDiscountCoupon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DiscountCoupon> adapter = this.discountCoupon_adapter;
        if (adapter == null) {
          this.discountCoupon_adapter = adapter = gson.getAdapter(DiscountCoupon.class);
        }
        adapter.write(jsonWriter, object.getDiscountCoupon());
      }
      jsonWriter.name("variants");
      if (object.getVariants() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Variant>> adapter = this.list__variant_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized builds List<Variant> at runtime so Gson applies the Variant
          // element adapter to each entry. A raw List would lose the element type.
          this.list__variant_adapter = adapter = gson.getAdapter((TypeToken<List<Variant>>) TypeToken.getParameterized(List.class, Variant.class));
        }
        adapter.write(jsonWriter, object.getVariants());
      }
      // hasManyVariants is a primitive boolean, so false is written explicitly rather than left
      // out.
      jsonWriter.name("has_many_variants");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.getHasManyVariants()));
      }
      // This key keeps its Java casing, ARProduct, unlike the snake_case keys around it. The type
      // is the one imported from the ar package.
      jsonWriter.name("ARProduct");
      if (object.getARProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ARProduct> adapter = this.ARProduct_adapter;
        if (adapter == null) {
          this.ARProduct_adapter = adapter = gson.getAdapter(ARProduct.class);
        }
        adapter.write(jsonWriter, object.getARProduct());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Category>> adapter = this.list__category_adapter;
        if (adapter == null) {
          this.list__category_adapter = adapter = gson.getAdapter((TypeToken<List<Category>>) TypeToken.getParameterized(List.class, Category.class));
        }
        adapter.write(jsonWriter, object.getCategories());
      }
      // categories, attributes and delivery_options each get their own parameterized list adapter.
      // An empty list is written as [], while a null one takes the null branch.
      jsonWriter.name("attributes");
      if (object.getAttributes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Attribute>> adapter = this.list__attribute_adapter;
        if (adapter == null) {
          this.list__attribute_adapter = adapter = gson.getAdapter((TypeToken<List<Attribute>>) TypeToken.getParameterized(List.class, Attribute.class));
        }
        adapter.write(jsonWriter, object.getAttributes());
      }
      jsonWriter.name("delivery_options");
      if (object.getDeliveryOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DeliveryOption>> adapter = this.list__deliveryOption_adapter;
        if (adapter == null) {
          this.list__deliveryOption_adapter = adapter = gson.getAdapter((TypeToken<List<DeliveryOption>>) TypeToken.getParameterized(List.class, DeliveryOption.class));
        }
        adapter.write(jsonWriter, object.getDeliveryOptions());
      }
      // The infoTags list is stored under the key extra. Each element is encoded by whatever
      // adapter the Gson resolves for InfoTag.
      jsonWriter.name("extra");
      if (object.getInfoTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InfoTag>> adapter = this.list__infoTag_adapter;
        if (adapter == null) {
          this.list__infoTag_adapter = adapter = gson.getAdapter((TypeToken<List<InfoTag>>) TypeToken.getParameterized(List.class, InfoTag.class));
        }
        adapter.write(jsonWriter, object.getInfoTags());
      }
      jsonWriter.name("energy_label");
      if (object.getEnergyLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<EnergyLabel> adapter = this.energyLabel_adapter;
        if (adapter == null) {
          this.energyLabel_adapter = adapter = gson.getAdapter(EnergyLabel.class);
        }
        adapter.write(jsonWriter, object.getEnergyLabel());
      }
      jsonWriter.name("share_url");
      if (object.getShareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getShareUrl());
      }
      // storeSupply is stored under the key available_in_shops, and read uses the same mapping.
      jsonWriter.name("available_in_shops");
      if (object.getStoreSupply() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StoreSupply>> adapter = this.list__storeSupply_adapter;
        if (adapter == null) {
          this.list__storeSupply_adapter = adapter = gson.getAdapter((TypeToken<List<StoreSupply>>) TypeToken.getParameterized(List.class, StoreSupply.class));
        }
        adapter.write(jsonWriter, object.getStoreSupply());
      }
      jsonWriter.endObject();
    }

    @Override
    public Product read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null consumes the token and yields a null Product. When this adapter
      // reads the elements of a list, a null entry therefore becomes a null element rather than an
      // exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product.Builder builder = Product.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are dropped before the switch. For example, "variants": null leaves the
        // builder's variants unset and never reaches a nested adapter, and id and
        // has_many_variants are never handed a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // Gson's Long adapter also accepts a quoted number such as "42". A fractional or
            // non-numeric value such as 4.5 makes the read fail with a JsonSyntaxException.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.description(adapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.createdAt(adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(adapter.read(jsonReader));
            break;
          }
          case "default_variant": {
            TypeAdapter<Variant> adapter = this.variant_adapter;
            if (adapter == null) {
              this.variant_adapter = adapter = gson.getAdapter(Variant.class);
            }
            builder.defaultVariant(adapter.read(jsonReader));
            break;
          }
          case "coupon": {
            TypeAdapter<DiscountCoupon> adapter = this.discountCoupon_adapter;
            if (adapter == null) {
              this.discountCoupon_adapter = adapter = gson.getAdapter(DiscountCoupon.class);
            }
            builder.discountCoupon(adapter.read(jsonReader));
            break;
          }
          case "variants": {
            TypeAdapter<List<Variant>> adapter = this.list__variant_adapter;
            if (adapter == null) {
              this.list__variant_adapter = adapter = gson.getAdapter((TypeToken<List<Variant>>) TypeToken.getParameterized(List.class, Variant.class));
            }
            builder.variants(adapter.read(jsonReader));
            break;
          }
          case "has_many_variants": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            // Gson's Boolean adapter also reads a JSON string through Boolean.parseBoolean. "true"
            // gives true, and any other string, such as "yes", quietly becomes false instead of
            // raising an error.
            builder.hasManyVariants(adapter.read(jsonReader));
            break;
          }
          case "ARProduct": {
            TypeAdapter<ARProduct> adapter = this.ARProduct_adapter;
            if (adapter == null) {
              this.ARProduct_adapter = adapter = gson.getAdapter(ARProduct.class);
            }
            builder.ARProduct(adapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<Category>> adapter = this.list__category_adapter;
            if (adapter == null) {
              this.list__category_adapter = adapter = gson.getAdapter((TypeToken<List<Category>>) TypeToken.getParameterized(List.class, Category.class));
            }
            builder.categories(adapter.read(jsonReader));
            break;
          }
          case "attributes": {
            TypeAdapter<List<Attribute>> adapter = this.list__attribute_adapter;
            if (adapter == null) {
              this.list__attribute_adapter = adapter = gson.getAdapter((TypeToken<List<Attribute>>) TypeToken.getParameterized(List.class, Attribute.class));
            }
            builder.attributes(adapter.read(jsonReader));
            break;
          }
          case "delivery_options": {
            TypeAdapter<List<DeliveryOption>> adapter = this.list__deliveryOption_adapter;
            if (adapter == null) {
              this.list__deliveryOption_adapter = adapter = gson.getAdapter((TypeToken<List<DeliveryOption>>) TypeToken.getParameterized(List.class, DeliveryOption.class));
            }
            builder.deliveryOptions(adapter.read(jsonReader));
            break;
          }
          // Reading extra uses the same cached List<InfoTag> adapter as write, so both directions
          // agree on the element format.
          case "extra": {
            TypeAdapter<List<InfoTag>> adapter = this.list__infoTag_adapter;
            if (adapter == null) {
              this.list__infoTag_adapter = adapter = gson.getAdapter((TypeToken<List<InfoTag>>) TypeToken.getParameterized(List.class, InfoTag.class));
            }
            builder.infoTags(adapter.read(jsonReader));
            break;
          }
          case "energy_label": {
            TypeAdapter<EnergyLabel> adapter = this.energyLabel_adapter;
            if (adapter == null) {
              this.energyLabel_adapter = adapter = gson.getAdapter(EnergyLabel.class);
            }
            builder.energyLabel(adapter.read(jsonReader));
            break;
          }
          case "share_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.shareUrl(adapter.read(jsonReader));
            break;
          }
          case "available_in_shops": {
            TypeAdapter<List<StoreSupply>> adapter = this.list__storeSupply_adapter;
            if (adapter == null) {
              this.list__storeSupply_adapter = adapter = gson.getAdapter((TypeToken<List<StoreSupply>>) TypeToken.getParameterized(List.class, StoreSupply.class));
            }
            builder.storeSupply(adapter.read(jsonReader));
            break;
          }
          // The switch compares keys exactly, so any key not listed, including a differently cased
          // one such as arproduct, is skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // build() runs only after every member has been consumed. What happens to fields that were
      // never set, such as a missing id, is decided by Product.Builder.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Product)";
    }
  }
}
