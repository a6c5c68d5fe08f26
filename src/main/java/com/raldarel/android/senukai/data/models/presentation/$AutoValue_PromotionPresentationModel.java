/*
 * Reads and writes a PromotionPresentationModel as a flat JSON object with nine keys: type,
 * category_id, title, leaf, header, promotions, products, current_page and next_page. The
 * constructor forwards the nine values in that order to $$AutoValue_PromotionPresentationModel.
 * GsonTypeAdapter keeps one lazily fetched adapter per distinct Java type. One Integer adapter
 * serves type and both page numbers. write always emits every key in the fixed order above. read
 * accepts keys in any order, skips null and unknown members, and leaves anything absent to the
 * builder's defaults.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PromotionPresentationModel extends $$AutoValue_PromotionPresentationModel {

  public $AutoValue_PromotionPresentationModel(
      int type,
      long categoryId,
      @Nullable String title,
      boolean leaf,
      PromotionHeader header,
      List<Promotion> promotions,
      List<Product> products,
      int currentPage,
      int nextPage) {
    super(type, categoryId, title, leaf, header, promotions, products, currentPage, nextPage);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<PromotionPresentationModel> {
    /**
     * Seven cached adapters cover nine keys. integer__adapter is shared by type, current_page and
     * next_page; each of the others serves exactly one key.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<List<Product>> list__product_adapter;
    private volatile TypeAdapter<List<Promotion>> list__promotion_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<PromotionHeader> promotionHeader_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The Gson instance supplies every nested adapter, so header, promotion and product JSON
     * follows whatever adapters that Gson has registered for those types.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // type is a primitive int, so it has no null branch and is always written as a number.
      jsonWriter.name("type");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getType()));
      }
      // category_id goes through the Long adapter because the value is a long; values above the
      // int range are written in full.
      jsonWriter.name("category_id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getCategoryId()));
      }
      jsonWriter.name("title");
      // title is written as an explicit null when absent, so the key appears even for untitled
      // promotions.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTitle());
      }
      // leaf is a primitive boolean and is always written as true or false.
      jsonWriter.name("leaf");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isLeaf()));
      }
      jsonWriter.name("header");
      // header, promotions and products each write their key followed by null when empty, which
      // keeps the set of keys the same for every model.
      if (object.getHeader() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PromotionHeader> adapter = this.promotionHeader_adapter;
        if (adapter == null) {
          this.promotionHeader_adapter = adapter = gson.getAdapter(PromotionHeader.class);
        }
        adapter.write(jsonWriter, object.getHeader());
      }
      jsonWriter.name("promotions");
      if (object.getPromotions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Promotion>> adapter = this.list__promotion_adapter;
        if (adapter == null) {
          this.list__promotion_adapter = adapter = gson.getAdapter((TypeToken<List<Promotion>>) TypeToken.getParameterized(List.class, Promotion.class));
        }
        adapter.write(jsonWriter, object.getPromotions());
      }
      jsonWriter.name("products");
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Product>> adapter = this.list__product_adapter;
        if (adapter == null) {
          this.list__product_adapter = adapter = gson.getAdapter((TypeToken<List<Product>>) TypeToken.getParameterized(List.class, Product.class));
        }
        adapter.write(jsonWriter, object.getProducts());
      }
      // The page numbers reuse the Integer adapter that the type field may already have cached.
      // With type 1 and pages 2 and 3, all three lookups after the first find the cached adapter.
      jsonWriter.name("current_page");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getCurrentPage()));
      }
      jsonWriter.name("next_page");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getNextPage()));
      }
      jsonWriter.endObject();
    }

    @Override
    public PromotionPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionPresentationModel.Builder builder = PromotionPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are skipped before the switch. For {"type":1,"title":null,"leaf":true},
        // type becomes 1 and leaf becomes true, title stays at the builder default, and every
        // other key is left unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.type(adapter.read(jsonReader));
            break;
          }
          // The Long adapter reads category_id, so a JSON number such as 5 becomes 5L before it
          // reaches builder.categoryId.
          case "category_id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.categoryId(adapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.title(adapter.read(jsonReader));
            break;
          }
          case "leaf": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.leaf(adapter.read(jsonReader));
            break;
          }
          // The header object is parsed by the PromotionHeader adapter from Gson, which owns its
          // inner structure.
          case "header": {
            TypeAdapter<PromotionHeader> adapter = this.promotionHeader_adapter;
            if (adapter == null) {
              this.promotionHeader_adapter = adapter = gson.getAdapter(PromotionHeader.class);
            }
            builder.header(adapter.read(jsonReader));
            break;
          }
          // Both lists are parsed through parameterized List adapters, so each element goes
          // through the Promotion or Product adapter from the same Gson.
          case "promotions": {
            TypeAdapter<List<Promotion>> adapter = this.list__promotion_adapter;
            if (adapter == null) {
              this.list__promotion_adapter = adapter = gson.getAdapter((TypeToken<List<Promotion>>) TypeToken.getParameterized(List.class, Promotion.class));
            }
            builder.promotions(adapter.read(jsonReader));
            break;
          }
          case "products": {
            TypeAdapter<List<Product>> adapter = this.list__product_adapter;
            if (adapter == null) {
              this.list__product_adapter = adapter = gson.getAdapter((TypeToken<List<Product>>) TypeToken.getParameterized(List.class, Product.class));
            }
            builder.products(adapter.read(jsonReader));
            break;
          }
          case "current_page": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.currentPage(adapter.read(jsonReader));
            break;
          }
          case "next_page": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.nextPage(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, so added fields do not stop the
            // remaining keys from being read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys missing from the input leave the builder's own defaults in place, and build() decides
      // whether those are acceptable.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionPresentationModel)";
    }
  }
}
