/*
 * Serializes AdvertPresentationModel as a JSON object with keys sliderItems, sliderUrls,
 * categories, lists, listNames, currentList and arPromos, and reads it back through the model's
 * builder. Six cached adapters cover the seven properties because sliderUrls and listNames share
 * the List<String> adapter. Every key except currentList can be null; currentList is a primitive
 * int that write always emits as a number. read accepts keys in any order, skips nulls and unknown
 * names, and leaves absent properties to the builder.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertPresentationModel extends $$AutoValue_AdvertPresentationModel {

  public $AutoValue_AdvertPresentationModel(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<String> sliderUrls,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists,
      @Nullable List<String> listNames,
      int currentList,
      @Nullable List<ARPromo> arPromos) {
    super(sliderItems, sliderUrls, categories, lists, listNames, currentList, arPromos);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertPresentationModel> {
    /**
     * Used only for currentList. Like the other adapter fields, it is fetched from gson when first
     * needed and cached, and volatile makes the stored value visible to other threads.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<List<ARPromo>> list__ARPromo_adapter;
    private volatile TypeAdapter<List<AdvertCategory>> list__advertCategory_adapter;
    private volatile TypeAdapter<List<AdvertItemList>> list__advertItemList_adapter;
    private volatile TypeAdapter<List<ResourceItem>> list__resourceItem_adapter;
    /**
     * Shared by sliderUrls and listNames, so handling either one first fills it for the other.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    /**
     * Every nested adapter comes from this Gson instance, so its registered adapters decide how
     * ResourceItem, AdvertCategory and the other elements are encoded.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order that follows the constructor's parameter order. read
      // matches by name, so it does not depend on that order.
      jsonWriter.beginObject();
      jsonWriter.name("sliderItems");
      if (object.getSliderItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
        if (adapter == null) {
          this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        adapter.write(jsonWriter, object.getSliderItems());
      }
      // sliderUrls and listNames both go through list__string_adapter. Changing the element type
      // of one list means splitting that field.
      jsonWriter.name("sliderUrls");
      if (object.getSliderUrls() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getSliderUrls());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertCategory>> adapter = this.list__advertCategory_adapter;
        if (adapter == null) {
          this.list__advertCategory_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertCategory>>) TypeToken.getParameterized(List.class, AdvertCategory.class));
        }
        adapter.write(jsonWriter, object.getCategories());
      }
      // lists holds AdvertItemList entries and has its own adapter, distinct from the ResourceItem
      // list used by sliderItems.
      jsonWriter.name("lists");
      if (object.getLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertItemList>> adapter = this.list__advertItemList_adapter;
        if (adapter == null) {
          this.list__advertItemList_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertItemList>>) TypeToken.getParameterized(List.class, AdvertItemList.class));
        }
        adapter.write(jsonWriter, object.getLists());
      }
      jsonWriter.name("listNames");
      if (object.getListNames() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getListNames());
      }
      // There is no null branch because getCurrentList returns an int. Integer.valueOf boxes it
      // for the Integer adapter, so 2 is written as 2.
      jsonWriter.name("currentList");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getCurrentList()));
      }
      jsonWriter.name("arPromos");
      if (object.getArPromos() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ARPromo>> adapter = this.list__ARPromo_adapter;
        if (adapter == null) {
          this.list__ARPromo_adapter = adapter = gson.getAdapter((TypeToken<List<ARPromo>>) TypeToken.getParameterized(List.class, ARPromo.class));
        }
        adapter.write(jsonWriter, object.getArPromos());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder per call, so nothing from a previous read carries into this one.
      AdvertPresentationModel.Builder builder = AdvertPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored. For currentList this means currentList: null
        // never reaches builder.currentList, so no null Integer is passed to it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Each case mirrors a name written by write. If the two fall out of step, that property
          // is dropped on the way back.
          case "sliderItems": {
            TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
            if (adapter == null) {
              this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.sliderItems(adapter.read(jsonReader));
            break;
          }
          case "sliderUrls": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            builder.sliderUrls(adapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<AdvertCategory>> adapter = this.list__advertCategory_adapter;
            if (adapter == null) {
              this.list__advertCategory_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertCategory>>) TypeToken.getParameterized(List.class, AdvertCategory.class));
            }
            builder.categories(adapter.read(jsonReader));
            break;
          }
          case "lists": {
            TypeAdapter<List<AdvertItemList>> adapter = this.list__advertItemList_adapter;
            if (adapter == null) {
              this.list__advertItemList_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertItemList>>) TypeToken.getParameterized(List.class, AdvertItemList.class));
            }
            builder.lists(adapter.read(jsonReader));
            break;
          }
          case "listNames": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            builder.listNames(adapter.read(jsonReader));
            break;
          }
          // Gson's Integer adapter returns a boxed value that goes straight to
          // builder.currentList. A value that is not a whole number, such as 2.5, makes it throw
          // instead of being truncated.
          case "currentList": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.currentList(adapter.read(jsonReader));
            break;
          }
          // arPromos uses its own List<ARPromo> adapter, and its key is camelCase like the rest of
          // this model.
          case "arPromos": {
            TypeAdapter<List<ARPromo>> adapter = this.list__ARPromo_adapter;
            if (adapter == null) {
              this.list__ARPromo_adapter = adapter = gson.getAdapter((TypeToken<List<ARPromo>>) TypeToken.getParameterized(List.class, ARPromo.class));
            }
            builder.arPromos(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with their entire value, nested arrays included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Properties whose keys were absent or null stay at whatever the builder holds when build
      // runs.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertPresentationModel)";
    }
  }
}
