/*
 * Adds a Gson adapter for InfoState. write emits title, icon, description, color and actions in
 * that order. read accepts the keys in any order, gathers them into locals and builds the value
 * once at the end. The actions list goes through a delegate that Gson resolves for List of
 * InfoAction, which in turn uses whatever InfoAction adapter that Gson instance provides.
 */
package com.raldarel.android.senukai.base.infostate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_InfoState extends $$AutoValue_InfoState {

  $AutoValue_InfoState(
      String title,
      int icon,
      String description,
      int color,
      List<InfoAction> actions) {
    super(title, icon, description, color, actions);
  }

  /**
   * Reads and writes InfoState under the property names. Delegate adapters are looked up from Gson
   * on first use and cached.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<InfoState> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Cached adapter for the parameterized list type. Keeping InfoAction as the element type lets
     * Gson build InfoAction values instead of generic maps.
     */
    private volatile TypeAdapter<List<InfoAction>> list__infoAction_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoState object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("icon");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.getIcon());
      }
      jsonWriter.name("description");
      {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("color");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.getColor());
      }
      jsonWriter.name("actions");
      {
        TypeAdapter<List<InfoAction>> list__infoAction_adapter = this.list__infoAction_adapter;
        if (list__infoAction_adapter == null) {
          // The cast is needed because getParameterized returns a wildcard TypeToken.
          this.list__infoAction_adapter = list__infoAction_adapter = gson.getAdapter((TypeToken<List<InfoAction>>) TypeToken.getParameterized(List.class, InfoAction.class));
        }
        list__infoAction_adapter.write(jsonWriter, object.getActions());
      }
      jsonWriter.endObject();
    }

    @Override
    public InfoState read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      int icon = 0;
      String description = null;
      int color = 0;
      // Defaults to an immutable empty list, so an absent or null actions key still passes the
      // constructor's null check. Title and description have no such default and make the
      // constructor throw when absent.
      List<InfoAction> actions = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so {"actions":null} keeps the empty default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "icon": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the delegate is unboxed into the int local.
            icon = int__adapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(jsonReader);
            break;
          }
          case "color": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            color = int__adapter.read(jsonReader);
            break;
          }
          case "actions": {
            TypeAdapter<List<InfoAction>> list__infoAction_adapter = this.list__infoAction_adapter;
            if (list__infoAction_adapter == null) {
              this.list__infoAction_adapter = list__infoAction_adapter = gson.getAdapter((TypeToken<List<InfoAction>>) TypeToken.getParameterized(List.class, InfoAction.class));
            }
            // Replaces the default with the list the delegate builds.
            actions = list__infoAction_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // When several keys repeat, each one's last occurrence is the value used.
      return new AutoValue_InfoState(title, icon, description, color, actions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InfoState" + ")";
    }
  }

}
